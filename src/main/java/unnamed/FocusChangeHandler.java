/*
 * Normalises the two text fields of a RangeInputView when focus leaves. Each field is parsed as an
 * int, and empty or unparseable text takes the range's own bound. Both values are then clamped
 * into the range and written back. kind is ignored, because every value reaches the same branch.
 */
package unnamed;

import android.view.View;
import kotlin.ranges.RangesKt;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                RangeInputView rangeInputView = (RangeInputView) target;
                if (!hasFocus) {
                    // updatingValues is true while the texts are rewritten and is cleared at the
                    // end.
                    rangeInputView.updatingValues = true;
                    AppEditText appEditText = rangeInputView.minInput;
                    String minText = String.valueOf(appEditText.getText());
                    AppEditText appEditText2 = rangeInputView.maxInput;
                    String maxText = String.valueOf(appEditText2.getText());
                    // Empty or invalid input falls back to the range bounds.
                    Integer parsedMin = kotlin.text.StringsKt.toIntOrNull(minText);
                    int intValue;
                    if (parsedMin != null) {
                        intValue = parsedMin;
                    } else {
                        RangeConfig param = rangeInputView.rangeModel;
                        if (param == null) {
                            // rangeModel must be set before focus is lost; otherwise this throws
                            // an UninitializedPropertyAccessException naming param.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("param");
                            throw null;
                        }
                        intValue = param.getMin();
                    }
                    Integer parsedMax = kotlin.text.StringsKt.toIntOrNull(maxText);
                    int intValue2;
                    if (parsedMax != null) {
                        intValue2 = parsedMax;
                    } else {
                        RangeConfig param = rangeInputView.rangeModel;
                        if (param == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("param");
                            throw null;
                        }
                        intValue2 = param.getMax();
                    }
                    RangeConfig param = rangeInputView.rangeModel;
                    if (param == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("param");
                        throw null;
                    }
                    // Min and max are clamped separately and never compared with each other.
                    // Within 0 to 100, min 80 and max 20 remain 80 and 20, while the texts abc and
                    // 150 become 0 and 100.
                    int clampedMin = RangesKt.coerceIn(intValue, param.getMin(), param.getMax());
                    int clampedMax = RangesKt.coerceIn(intValue2, param.getMin(), param.getMax());
                    // A field is rewritten only when its text differs from the clamped number, so
                    // 007 becomes 7 while 7 stays untouched.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(clampedMin), minText)) {
                        appEditText.setText(String.valueOf(clampedMin));
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(clampedMax), maxText)) {
                        appEditText2.setText(String.valueOf(clampedMax));
                    }
                    rangeInputView.updatingValues = false;
                    return;
                }
                // Gaining focus changes nothing.
                return;
        }
    }
}
