/*
 * Composable renderer that emits one layout node for each item in a list. Each node's content slot
 * receives the item's start-to-end slice of an annotated text. Change flags for the two parameters
 * decide whether the body runs or the group is skipped, and a restart callback lets the runtime
 * re-run it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ListItemsRenderer {

    /**
     * A pair of two empty lists, shared as a constant.
     */
    public static final Pair EMPTY_PAIR = new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);

    /** Emits one layout node per item, each showing the item's slice of {@code text}. */
    public static final void renderItems(
            AnnotatedText text,
            List composableItems,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Bits 1–2 of changed describe text. When the caller left them at 0, the composer is
        // asked, giving 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 describe composableItems the same way: 32 for changed, 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(composableItems) ? 32 : 16;
        }
        // Mask 0x13 keeps the two unchanged markers and bit 0. The result equals 18 only when both
        // parameters are unchanged (2 + 16) and bit 0 is clear, the one case in which execution
        // may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int size = ((Collection) composableItems).size();
            for (int index = 0; index < size; index++) {
                OrderedItem item = (OrderedItem) composableItems.get(index);
                ComposableSlot slot = (ComposableSlot) item.content;
                int start = item.start;
                int end = item.end;
                // Each item's first composition stores the default measure policy in its slot, and
                // later passes reuse it.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = LayoutPolicies.DEFAULT;
                    composer.updateRememberedValue(remembered);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
                long keyHash = composer.getCompoundKeyHash();
                // Folds the 64-bit key hash into an int by xoring its high and low halves.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                UiNode.Companion.getClass();
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer valueOf = hash;
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                ComposeNodes.prepare(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                slot.invoke(text.subSequence(start, end).text, composer, 0);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart callback receives the original changed flags, not dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartCallback(text, composableItems, changed, 11));
        }
    }

}
