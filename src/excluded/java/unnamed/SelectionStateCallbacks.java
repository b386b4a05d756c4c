/*
 * Callbacks on a text field selection state, chosen by kind: storing layout coordinates, handling
 * a new edit value, passing key input to the key handler, and recording focus. Kind 1 is the value
 * path. It may hide the handles, then resets both offsets, forwards the value to onValueChange and
 * invalidates the restart scope.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateCallbacks implements Function1 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public SelectionStateCallbacks(TextFieldSelectionState selectionState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionState selectionState = this.selectionState;
        switch (kind) {
            case 0:
                {
                    Coordinates coordinates = (Coordinates) o;
                    LayoutState layoutState = selectionState.layoutState();
                    // Without layout state the coordinates are dropped.
                    if (layoutState != null) {
                        layoutState.coordinates = coordinates;
                    }
                    return unit;
                }
            case 1:
                {
                    MutableValue primaryVisible = selectionState.primaryVisible;
                    EditValue value = (EditValue) o;
                    String text = value.annotatedText.text;
                    // With no lastText, the new text is compared against null.
                    AnnotatedText lastText = selectionState.lastText;
                    // A changed text hides the handles.
                    if (!RuntimeUtils.areEqual(text, lastText != null ? lastText.text : null)) {
                        HandleState handleState = HandleState.None;
                        ((SnapshotState) selectionState.handleState).setValue(handleState);
                        // Only one visibility flag is cleared: the primary one if it is shown,
                        // otherwise the secondary one.
                        if ((Boolean) ((SnapshotState) primaryVisible).getValue()) {
                            Boolean hidden = Boolean.FALSE;
                            ((SnapshotState) primaryVisible).setValue(hidden);
                        } else {
                            MutableValue secondaryVisible = selectionState.secondaryVisible;
                            Boolean hidden = Boolean.FALSE;
                            ((SnapshotState) secondaryVisible).setValue(hidden);
                        }
                    }
                    // Both offsets are reset on every value, whether or not the text changed.
                    long zero = TextRangeUtil.ZERO;
                    selectionState.setFirstOffset(zero);
                    selectionState.setSecondOffset(zero);
                    selectionState.onValueChange.invoke(value);
                    // The restart scope is invalidated only when it has an owner.
                    RestartScope scope = selectionState.restartScope;
                    CompositionOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    return unit;
                }
            case 2:
                {
                    KeyInput input = (KeyInput) o;
                    // Kind 2 discards the handler's result and returns Unit, while kind 3 below
                    // returns that result.
                    selectionState.keyHandler.handle(input.nativeEvent);
                    return unit;
                }
            case 3:
                {
                    KeyInput input = (KeyInput) o;
                    return selectionState.keyHandler.handle(input.nativeEvent);
                }
            default:
                {
                    Boolean focused = (Boolean) o;
                    ((SnapshotState) selectionState.hasFocus).setValue(focused);
                    return unit;
                }
        }
    }
}
