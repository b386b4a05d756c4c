/*
 * Keeps a layout modifier in snapshot state and delegates pointer input to a node built around
 * this one. setModifierValue writes each new value into that state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.LayoutModifier;

public final class SelectionModifierNode extends DelegatingNode implements ModifierNodeTrait, PositionAwareNode {
    public final RangeLabelSource contextMenuState;
    public Function2 owner;

    public SelectionModifierNode(Function2 function2) {
        this.owner = function2;
        // contextMenuState starts null. setModifierValue casts it to MutableValueState, so the
        // object created here must implement that type.
        this.contextMenuState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, EqualityPolicies.DEFAULT_POLICY);
        // Delegation happens once in the constructor, and the handler object is handed this node.
        delegate(new androidx.compose.ui.input.pointer.d(null, null, null, new androidx.compose.foundation.text.contextmenu.modifier.a(this)));
    }

    /**
     * Passing null stores null, the same value the state starts with.
     */
    @Override
    public final void setModifierValue(LayoutModifier modifier) {
        ((MutableValueState) this.contextMenuState).setValue(modifier);
    }
}
