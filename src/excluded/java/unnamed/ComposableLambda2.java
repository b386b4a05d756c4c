/*
 * Composable body that emits one column layout node whose modifier makes it selectable and fills
 * its space, and whose children stack from the top, centred horizontally. It reads the composer
 * and the change flags from its two arguments and runs the captured content inside the node. When
 * recomposition may be skipped, it jumps past its group instead.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableLambda2 implements BinaryLambdaInvoker {
    public final Modifier $text;
    public final boolean $enabled;
    public final InteractionHandle $scaffoldPadding;
    public final boolean $active;
    public final Function0 $shape;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;

    public ComposableLambda2(Modifier text, boolean enabled, MutableInteractionHandle scaffoldPadding, boolean active, Function0 shape, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.$text = text;
        this.$enabled = enabled;
        this.$scaffoldPadding = scaffoldPadding;
        this.$active = active;
        this.$shape = shape;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        int $dirty = ((Number) object2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if (composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            SemanticRole role = new SemanticRole(4);
            Function0 shape = this.$shape;
            // The fill modifier is chained after the selectable one, and the combined modifier is
            // materialized against the composer before it is set on the node.
            Modifier modifier = FaceRenderer.selectableModifier(this.$text, this.$enabled, this.$scaffoldPadding, this.$active, role, shape).then(SizeModifiers.fill);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer2, 54);
            int keyHash = ComposeKeys.currentKeyHash(composer2);
            CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
            Modifier fillMaxSize = ComposedModifierKt.materializeModifier(composer2, modifier);
            NodeDescriptors.INSTANCE.getClass();
            // startNode must come before creating or reusing the node and setting its properties.
            // A new node is made only while inserting; otherwise the existing one is reused.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, compositionLocals);
            NodeSetter keyHashSetter = DisplayMetricsProvider.DENSITY_XXXHIGH;
            // The key hash is rewritten only on insert or when it differs from the remembered
            // value, which avoids a redundant node update on unchanged recompositions.
            if (composer2.getInserting() || !ObjectUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                MiscUtils2.applyKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, fillMaxSize);
            Integer changed = 6;
            // Content runs between startNode and endNode, so anything it emits becomes a child of
            // this column. It receives the column scope and a fixed change mask.
            this.$content.invoke(ColumnScopes.INSTANCE, composer2, changed);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
