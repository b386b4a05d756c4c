/*
 * Composable body that emits one layout node and then calls two helpers in
 * androidx.compose.foundation.text.d, depending on the handle state. When the composer decides to
 * run, it wraps the captured fields into a measure policy, creates or reuses a ComposeUiNode, and
 * sets the policy, the current composition locals, a folded key hash and the resolved modifier on
 * it. Afterward it works out a visibility flag for d.c, and it calls d.d only in the Cursor handle
 * state with showHandles set. All fields are final and fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.HandleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class SelectionHandlesContent implements Function2 {
    public final Callback1 colors;
    public final OffsetProvider handleOffset;
    public final r23 handleState;
    public final OffsetMappingState handleStyle;
    public final CoroutineScope offset;
    public final androidx.compose.foundation.text.selection.f offsetMapping;
    public final SelectionRegistry selectionRegistrar;
    public final androidx.compose.foundation.relocation.a textLayout;
    public final TextSegment viewConfig;
    public final boolean showHandles;
    public final int flags;

    public SelectionHandlesContent(androidx.compose.foundation.text.selection.f offsetMapping, r23 handleState, boolean showHandles, OffsetMappingState handleStyle, CoroutineScope offset, Callback1 colors, TextSegment viewConfig, SelectionRegistry selectionRegistrar, OffsetProvider handleOffset, androidx.compose.foundation.relocation.a textLayout, int flags) {
        this.offsetMapping = offsetMapping;
        this.handleState = handleState;
        this.showHandles = showHandles;
        this.handleStyle = handleStyle;
        this.offset = offset;
        this.colors = colors;
        this.viewConfig = viewConfig;
        this.selectionRegistrar = selectionRegistrar;
        this.handleOffset = handleOffset;
        this.textLayout = textLayout;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean visible = true;
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping. Otherwise skipToGroupEnd keeps the output of the previous pass.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            r23 state = this.handleState;
            androidx.compose.foundation.text.selection.f manager = this.offsetMapping;
            androidx.compose.foundation.text.b content = new androidx.compose.foundation.text.b(state, manager, this.handleStyle, this.offset, this.colors, this.viewConfig, this.selectionRegistrar, this.handleOffset, this.textLayout, this.flags);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            // For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ResolvedModifier resolveModifier = ComponentUtils.resolveModifier(composer, PlatformPolicy.INSTANCE);
            ComposeUiNode.Companion.getClass();
            // While inserting, a new node is created from the ComposeUiNode constructor; during
            // recomposition the existing node is reused. Either way, the setters below apply to
            // whichever node is current between startReusableNode and endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, content);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hash));
            ComposeNodes.commit(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, resolveModifier);
            composer.endNode();
            boolean showHandles = this.showHandles;
            // visible stays true only when the handle state is not None, a text layout is present
            // and valid, and showHandles is true. If any of these fails, it becomes false.
            if (state.getHandleState() != HandleState.None && state.getValidTextLayout() != null) {
                TextMapper validTextLayout = state.getValidTextLayout();
                if (!validTextLayout.isValid() || !showHandles) {
                    visible = false;
                }
            } else {
                visible = false;
            }
            androidx.compose.foundation.text.d.c(manager, visible, composer, 0);
            // The two replace groups have distinct keys, so the composer can tell the cursor
            // branch from the empty branch across recompositions. The empty branch still opens and
            // closes its group.
            if (state.getHandleState() == HandleState.Cursor && showHandles) {
                composer.startReplaceGroup(-713510518);
                androidx.compose.foundation.text.d.d(manager, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-713433638);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
