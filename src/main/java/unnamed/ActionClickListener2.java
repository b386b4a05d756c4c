/*
 * Handles a click by reading the clicked view's tag and passing the value of the tagged filter
 * option to a selector view's callback.
 */
package unnamed;

import android.view.View;


import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code mode} selects the action and {@code payload} holds its target.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    public ActionClickListener2(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        // There is only a default branch, so every mode runs the same handling, and payload must
        // be a PostSelectorView or the cast throws ClassCastException.
        switch (this.mode) {
            default:
                PostSelectorView actionHolder = (PostSelectorView) this.payload;
                Object actionTagValue = view.getTag();
                FilterOption actionTag = null;
                // If the tag is missing or is not a FilterOption, the callback receives null
                // rather than the raw tag.
                if (actionTagValue instanceof FilterOption) {
                    actionTag = (FilterOption) actionTagValue;
                }
                Function1 actionCallback = actionHolder.callback;
                // With no callback set, the click does nothing.
                if (actionCallback != null) {
                    if (actionTag != null) {
                        actionTagValue = actionTag.value;
                    } else {
                        actionTagValue = null;
                    }
                    actionCallback.invoke(actionTagValue);
                    return;
                }
                return;
        }
    }
}
