/*
 * Composable lambda that renders BoxContent either inside a box node sized from a packed width and
 * height, or directly with the given modifier when the size is unspecified. In the sized branch it
 * emits the node inline. It applies the size to the modifier and takes a top-start box measure
 * policy. It then sets the policy, composition locals, key hash and modifier on the node before
 * rendering content into it. Each branch sits in its own replace group with a distinct key, so
 * switching between sized and unspecified replaces the subtree instead of reusing it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class SizedContentLayout implements Function2 {
    public final long size;
    public final Modifier modifier;

    public SizedContentLayout(long j, Modifier modifier2) {
        this.size = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs when the low two bits of the changed flags are not 2, or when the composer
        // otherwise requires it; a skipped call jumps to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long j = this.size;
            Modifier modifier = this.modifier;
            // 0x7FC000007FC00000 marks an unspecified size
            if (j != 9205357640488583168L) {
                composer.startReplaceGroup(-1244013944);
                Modifier sized = ComponentSizes.withSize(modifier, PackedDpSize.unpackWidth(j), PackedDpSize.unpackHeight(j), 0.0f, 0.0f, 12);
                LayoutPolicy policy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
                long keyHash = composer.getCompoundKeyHash();
                // The 64-bit compound key is folded to an int by XOR-ing it with its high half,
                // e.g. 0x0000000100000002 becomes 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                UiNode.Companion.getClass();
                composer.startReusableNode();
                // While inserting, a new UI node is created from the node constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer valueOf = hash;
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                ComposeNodes.applyPending(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The content is rendered with a null modifier because the size is already on the
                // node.
                BoxContent.render(0, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1243644858);
                // With an unspecified size no node is emitted and BoxContent receives the caller's
                // modifier itself.
                BoxContent.render(0, 0, composer, modifier);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
