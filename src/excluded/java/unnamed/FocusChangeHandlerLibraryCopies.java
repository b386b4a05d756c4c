package unnamed;

import android.view.View;
import kotlin.ranges.RangesKt;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into FocusChangeHandler, split out
// verbatim: the cases of FocusChangeHandler that the build keeps are left out here.

/**
 * Focus listener. kind chooses the target type: ue0, AutoCompleteHelper, or RangeInputView.
 */
public final class FocusChangeHandlerLibraryCopies implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandlerLibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ue0 delegate = (ue0) target;
                delegate.s(delegate.t());
                return;
            case 1:
                AutoCompleteHelper autoCompleteHelper = (AutoCompleteHelper) target;
                // The focus flag is stored before refreshState so the refresh sees the new state.
                // Losing focus also unchecks the icon and clears popupDirty.
                autoCompleteHelper.editTextFocused = hasFocus;
                autoCompleteHelper.refreshState();
                if (!hasFocus) {
                    autoCompleteHelper.setIconChecked(false);
                    autoCompleteHelper.popupDirty = false;
                    return;
                }
                return;
        }
    }
}
