/*
 * Turns a three-argument callback into an update chosen by caseIndex; the second and third
 * arguments are integers, and the first is never read. Cases 10 and 20, and any other index, store
 * a new ValueRange built from the two integers into a MutableStateFlow. Case 16 instead copies the
 * pair into a RangeInputView's text fields, then notifies that view's listener and formatter.
 */
package unnamed;

import androidx.compose.ui.Modifier;






import net.obvario.clupy.ui.transfer.purchase.filter.impl.RangeFilter;
import kotlin.Unit;

/**
 * Three-argument lambda bodies; {@link #caseIndex} selects which body runs on the captured value.
 */
public final class MultiCaseLambda implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    /**
     * The receiver of the chosen body, cast in each branch: a RangeFilter for 10 and default, a
     * RangeInputView for 16, a MutableStateFlow for 20. A mismatch throws ClassCastException.
     */
    public final Object captured;

    public MultiCaseLambda(Object obj, int cases) {
        this.caseIndex = cases;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Every branch unboxes both integer arguments before changing any state, so a null
        // argument fails early.
        switch (this.caseIndex) {
            case 10: {
                RangeFilter rangeFilter = (RangeFilter) this.captured;
                int max = (Integer) param2;
                int min = (Integer) param3;
                kotlinx.coroutines.flow.MutableStateFlow rangeState = rangeFilter.selectedState;
                // The range takes param2 first and param3 second; invoked with (x, 5, 40) it
                // publishes ValueRange(5, 40, 1) to selectedState.
                ValueRange minRange = new ValueRange(max, min, 1);
                rangeState.setValue(minRange);
                return Unit.INSTANCE;
            }
            case 16: {
                RangeInputView rangeInputView = (RangeInputView) this.captured;
                Integer max = (Integer) param2;
                int maxValue = max;
                Integer min = (Integer) param3;
                int minValue = min;
                // The flag is true only while the fields are set and the listener runs, so a
                // nested call of this case during that time does nothing.
                if (!rangeInputView.updatingValues) {
                    rangeInputView.updatingValues = true;
                    // The slider reports (view, lower, upper): param2, named max here, is the lower
                    // bound, so it goes to the min field and param3 to the max field.
                    rangeInputView.maxInput.setText(String.valueOf(minValue));
                    rangeInputView.minInput.setText(String.valueOf(maxValue));
                    kotlin.jvm.functions.Function3 rangeListener = rangeInputView.rangeListener;
                    if (rangeListener != null) {
                        RangeConfig rangeModel = rangeInputView.rangeModel;
                        // rangeModel is needed only when a listener exists; if it is unset,
                        // Kotlin's uninitialized-property error is thrown.
                        if (rangeModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("param");
                            throw null;
                        }
                        rangeListener.invoke(rangeModel.getKey(), max, min);
                    }
                    // The flag is cleared before the formatter call, so the formatter is outside
                    // the guard.
                    rangeInputView.updatingValues = false;
                    ComponentWrapper formatter = rangeInputView.formatter;
                    if (formatter != null) {
                        RangeConfig rangeModel2 = rangeInputView.rangeModel;
                        if (rangeModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("param");
                            throw null;
                        }
                        formatter.trackFilterInteraction(rangeModel2.getKey(), "slider");
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The flow itself is captured here, so no RangeFilter is involved.
                kotlinx.coroutines.flow.MutableStateFlow rangeState = (kotlinx.coroutines.flow.MutableStateFlow) this.captured;
                int max = (Integer) param2;
                int min = (Integer) param3;
                ValueRange range = new ValueRange(max, min, 1);
                rangeState.setValue(range);
                return Unit.INSTANCE;
            }
            // Same body as case 10.
            default: {
                RangeFilter rangeFilter = (RangeFilter) this.captured;
                int max = (Integer) param2;
                int min = (Integer) param3;
                kotlinx.coroutines.flow.MutableStateFlow rangeState = rangeFilter.selectedState;
                ValueRange minRange = new ValueRange(max, min, 1);
                rangeState.setValue(minRange);
                return Unit.INSTANCE;
            }
        }
    }
}
