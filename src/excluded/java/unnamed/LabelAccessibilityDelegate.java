/*
 * Makes a view's accessibility node report the edit text of its owner's text input layout as its
 * label. The owner is read each time a node is initialized, so the delegate picks up whichever
 * edit text the layout holds at that moment.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final HelperErrorController owner;

    public LabelAccessibilityDelegate(HelperErrorController helperErrorController) {
        this.owner = helperErrorController;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        AccessibilityNodeInfo labelAccessibilityDelegate = accessibilityNodeInfo;
        // Base initialization runs first, and the label is then set on the node it filled.
        super.onInitializeAccessibilityNodeInfo(view, labelAccessibilityDelegate);
        EditText editText = this.owner.textInputLayout.getEditText();
        // Without an edit text the node gets no label.
        if (editText != null) {
            labelAccessibilityDelegate.setLabeledBy(editText);
        }
    }
}
