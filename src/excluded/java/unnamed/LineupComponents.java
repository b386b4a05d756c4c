/*
 * Compose UI pieces: a tinted full-width card around a list, a row per preparation task, and an
 * info row with an icon and a caption. A task row shows a check icon when the task is done and an
 * action button otherwise. Each function opens a restart group, decides from its change mask
 * whether to run or skip, and on exit registers a lambda that recomposes it with the same
 * arguments. The row functions emit a layout node directly: they create or reuse it, set its
 * measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import com.jalvaren.obvario.model.Action;

import java.util.ArrayList;
import java.util.List;

import net.obvario.clupy.model.PreparationTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LineupComponents {

    static {
        List list = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            list.add(new PreparationTask(0, 0, "بازیکن قابل انتقال نداری", false, null, new Action("انتقال", null, false)));
        }
    }

    /**
     * Draws a full-width card padded 16 on each side and tinted with a theme tone at 10% alpha.
     * Its content is a remembered lambda built from list and callback2.
     */
    public static final void expiredPlayersSection(List list, Function1 callback2, Composer composer, int i) {
        composer.startRestartGroup(-1812610839);
        // In the change mask, 4 or 2 marks list as changed or unchanged, and 32 or 16 does the
        // same for callback2. With both unchanged (18) and bit 1 clear, the body is skipped.
        int i2 = (composer.changed(list) ? 4 : 2) | i | (composer.changedInstance(callback2) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier cardModifier = LayoutHelpers.padding(ComponentSizes.fillMaxWidth, 16.0f);
            BundleFactory.card(100663302, 238, ColorUtils.withAlpha(((ClupyColors) composer.consume(AppTheme.typographyLocal)).getMaterialTone3(), 0.1f), 0L, null, null, composer, cardModifier, null, AppUtils.rememberComposableLambda(658819355, new LineupLambda(list, callback2, 0, (byte) 0), composer), false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda that reruns this function with the same
        // arguments, so a later recomposition can restart just this group.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new LineupLambda(list, callback2, i));
        }
    }

    /**
     * Lays out the task title first, taking the free width, then either a check icon or an action
     * button that calls action2.
     */
    public static final void taskRow(PreparationTask preparationTask, Function0 action2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(251199261);
        // When bits 6 are clear the caller gave no change state, so the task is compared here: by
        // changedInstance when bit 8 is set, and by changed otherwise.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(preparationTask) : composer.changedInstance(preparationTask)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(action2) ? 32 : 16;
        }
        // Runs the body unless both arguments are known to be unchanged (mask 18) and bit 1 does
        // not force execution.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            DensityScale density = ComponentSizes.fillMaxWidth;
            LocalKey scope = AppTheme.typographyLocal;
            Modifier rowModifier = LayoutHelpers.paddingPair(OffsetMappingUtils.background(density, ((ClupyColors) composer.consume(scope)).getMaterialTone4(), ComponentUtils.rectangleShape), 8.0f, 8.0f);
            IntSizeFunction alignment = AlignmentDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer, 54);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash to an int by xoring its two halves, the form the
            // key-hash setter takes.
            int i3 = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            // On first composition a fresh layout node is created; afterwards the existing one is
            // reused. The setters below then push the measure policy, locals, key hash and
            // modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i3));
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = preparationTask.getTitle();
            Modifier titleModifier = LayoutHelpers.paddingEdges(new WeightModifier(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11);
            Body titleStyle = ((Typography) composer.consume(TextStyleDefaults.defaultParagraphStyle)).caption;
            TextComponents.text(title, titleModifier, 0L, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65020);
            boolean done = preparationTask.isDone();
            Modifier.Companion modifiers = Modifier.Companion;
            // The two branches sit in separate replace groups with distinct keys, so switching
            // between done and not done replaces the content instead of reusing the other branch's
            // slots.
            if (done) {
                composer.startReplaceGroup(-926460240);
                Modifier iconModifier = OffsetMappingUtils.background(ComponentSizes.size(modifiers, 24.0f), ((ClupyColors) composer.consume(scope)).getMaterialTone2(), RoundShapes.circle);
                IconComponents.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_club_check_alt, composer, 0), null, iconModifier, ColorUtils.tintColor, composer, 3128);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-926121689);
                String text = preparationTask.getAction().getText();
                Modifier buttonModifier = ComponentSizes.sizeRange(LayoutHelpers.paddingEdges(modifiers, 8.0f, 0.0f, 0.0f, 0.0f, 14), Float.NaN, 32.0f);
                // True only when the caller reported action2 as changed, that is when bits 112
                // equal 32.
                boolean actionChanged = (i2 & 112) == 32;
                Object remembered = composer.rememberedValue();
                // The click lambda is rebuilt when action2 changed or nothing has been remembered
                // yet; otherwise the stored one is reused, so the button keeps the same instance
                // across recompositions.
                if (actionChanged || remembered == Dispatchers.EMPTY) {
                    remembered = new TaskClickLambda(0, action2);
                    composer.updateRememberedValue(remembered);
                }
                AppUtils.actionButton(text, buttonModifier, null, null, false, (Function0) remembered, null, composer, 48, 188);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new TaskLambda(preparationTask, action2, i, 1));
        }
    }

    /**
     * Shows a row with a 24-square info image, an 8 gap and a caption from a string resource; i is
     * only the change mask.
     */
    public static final void infoBanner(int i, Composer composer) {
        composer.startRestartGroup(-1063525281);
        // With i == 0 nothing forces a rerun, so the composer may skip the body.
        if (composer.shouldExecute(i != 0, i & 1)) {
            DensityScale density = ComponentSizes.fillMaxWidth;
            IntSizeFunction alignment = AlignmentDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            long keyHash = composer.getCompoundKeyHash();
            int i2 = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, density);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i2));
            ComposeNodes.applyKeyHash(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ImagePainter infoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_club_info, composer, 0);
            Modifier.Companion modifiers = Modifier.Companion;
            ImageComponents.image(infoPainter, "Info", ComponentSizes.size(modifiers, 24.0f), null, null, 0.0f, null, composer, 440, 120);
            SpacerKt.Spacer(ComponentSizes.width(modifiers, 8.0f), composer, 0);
            String label = StringResources.get(2132017239, composer);
            ((TypeScaleProvider) composer.consume(AppTheme.shapesLocal)).getClass();
            Body body = TypeScaleProvider.current().caption;
            TextComponents.text(label, null, 0L, 0L, ShapeValue.preset, 0L, null, 0L, 0, false, 0, 0, body, composer, 196608, 0, 65502);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new ClubUiLambda(i));
        }
    }
}
