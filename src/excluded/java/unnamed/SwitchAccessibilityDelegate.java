/*
 * Adds accessibility behaviour to three kinds of target picked by kind: 0 for a dismiss target, 1
 * for a CancelableDialog and any other value for a CheckableImageButton. Node setup advertises
 * action 1048576 and the dismissable flag, which performAccessibilityAction then handles for kinds
 * 0 and 1. The button kind copies its checkable and checked state into node info and, for kind 2
 * only, into events. The initialize methods call the superclass before adding their own changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.CheckableImageButton;

public final class SwitchAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Must agree with the type of target, because each branch casts target and throws
     * ClassCastException on a mismatch.
     */
    public final int kind;
    public final Object target;

    public SwitchAccessibilityDelegate(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.addAction(1048576);
                nodeInfo.info.setDismissable(true);
                return;
            case 1:
                CancelableDialog dialog = (CancelableDialog) this.target;
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Dismissable is set in both branches so the node always reflects the dialog's
                // current cancelable value; the action is added only when cancelling is allowed.
                if (dialog.cancelable) {
                    nodeInfo.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                }
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                nodeInfo.info.setCheckable(checkableImageButton.e);
                nodeInfo.info.setChecked(checkableImageButton.d);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Kind 0 consumes action 1048576 by dispatching a dismiss with argument 3 and
                // returning true; every other action goes to the superclass.
                if (action == 1048576) {
                    ((AccessibleSnackbar) (DismissTarget) this.target).dispatchDismiss(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 1:
                if (action != 1048576) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                CancelableDialog dialog = (CancelableDialog) this.target;
                // A non-cancelable dialog does not consume the action, so it falls through to the
                // superclass instead of returning true.
                if (dialog.cancelable) {
                    dialog.cancel();
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            // Only kind 2 sets the event's checked state; kinds other than 0, 1 and 2 get button
            // node info from the default branch above but no checked state on events.
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}
