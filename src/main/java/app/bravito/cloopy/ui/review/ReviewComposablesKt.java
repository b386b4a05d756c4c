/*
 * Compose UI for the review dialog. RatingCard keeps an Animatable that starts at 0 and launches
 * an effect once with it. It builds a full-width Box that holds a StarsBackground strip with a
 * centered Column laid over it. The Column contains a circular badge whose star icon is rotated by
 * the Animatable's value, a prompt text, a Rate button that calls onRate and a text button that
 * calls onSkip. StarsBackground draws on a Canvas with a remembered CircularLayoutLambda. Both
 * functions use restart groups, so Compose can skip them when their inputs are unchanged and run
 * them again through their update lambdas.
 */
package app.bravito.cloopy.ui.review;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.bravito.cloopy.R;

import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.AppTheme;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.ComposeBridges;
import unnamed.CircularLayoutLambda;
import unnamed.ClupyColors;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.animation.core.Animatable;
import unnamed.ComposeNodes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.animation.core.Spring;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MultiLambda;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.UpdateLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ReviewComposablesKt {

    public static final void RatingCard(final Function0 onRate, final Function0 onSkip,
                                        Composer composer, final int i) {
        composer.startRestartGroup(-1861246585);

        // Each parameter gets a three-bit change field: onRate uses bits 1 to 3 (4 means changed,
        // 2 means same) and onSkip uses bits 4 to 6 (32 changed, 16 same). For example, with
        // onRate changed, onSkip the same and i = 0, dirty = 4 | 16 = 20.
        int dirty = i | (composer.changed(onRate) ? 4 : 2) |
            (composer.changed(onSkip) ? 32 : 16);

        // Mask 19 keeps bits 0, 1 and 4, and 18 means both parameters are the same with bit 0
        // clear. For dirty = 20, 20 & 19 = 16, so the body runs; for dirty = 18, the result is 18,
        // so the group may be skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created on first composition only, so the animation's progress survives
            // recomposition.
            if (rememberedValue == empty) {
                rememberedValue = AnimatableKt.Animatable(0f, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedValue);
            }
            Animatable animatable =
                (Animatable) rememberedValue;

            boolean changedInstance = composer.changed(animatable);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect lambda is rebuilt only on first composition or when the Animatable
            // instance changes.
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new RatingCardKt$RatingCard$3$1(animatable, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on Unit.INSTANCE, the effect starts once while RatingCard stays in the
            // composition and is not restarted when it recomposes.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue2, composer, 6);

            Modifier.Companion modifiers = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxWidth(modifiers, 1f);
            Alignment center = Alignment.Companion.getCenter();

            MeasurePolicy measurePolicyRemember =
                BoxKt.maybeCachedBoxMeasurePolicy(center, false);

            // Hash of the 64-bit compound key, folded to an int
            long compoundKeyHash = composer.getCompoundKeyHash();
            int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);

            CompositionLocalMap compositionLocalMap =
                composer.getCurrentCompositionLocalMap();

            Modifier materializedBackground =
                ComposedModifierKt.materializeModifier(composer, fillMaxSize);

            // Each startReusableNode here has a matching endNode further down: this outer Box is
            // closed by the final endNode, after the Column.
            composer.startReusableNode();

            // On first composition a new layout node is created; after that the existing node is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(),
                composer, measurePolicyRemember);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                composer, compositionLocalMap);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(),
                composer, currentCompositeKeyHash);
            // Dropped here: a ComposeNodes.endNode(composer) call that named no library member (the
            // key hash is fully set by the line above, and the nodes are closed below).

            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(),
                composer, materializedBackground);
            // Box draws its children in order, so this 100-high star strip sits behind the Column
            // added next.
            StarsBackground(ComposeBridges.height(modifiers, 100f),
                composer, 6);

            Alignment.Horizontal boxAlignment =
                Alignment.Companion.getCenterHorizontally();
            // The Column stacks children from the top and centers each one horizontally.
            MeasurePolicy measurePolicyBox =
                ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), boxAlignment,
                    composer, 48);

            long compoundKeyHash2 = composer.getCompoundKeyHash();
            int currentCompositeKeyHash2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
            CompositionLocalMap map =
                composer.getCurrentCompositionLocalMap();

            Modifier materializedRow =
                ComposedModifierKt.materializeModifier(composer, fillMaxSize);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(),
                composer, measurePolicyBox);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                composer, map);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(),
                composer, currentCompositeKeyHash2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(),
                composer, materializedRow);

            // A 35-high gap above the badge.
            SpacerKt.Spacer(ComposeBridges.height(modifiers, 35f), composer, 0);

            // A 130-square badge, clipped to a circle and filled. The 4-wide circular border is
            // chained with then, so it follows the same circular outline.
            Modifier ratingCardBackground = ComposeBridges.background(
                ClipKt.clip(ComposeBridges.size(modifiers, 130f), RoundedCornerShapeKt.getCircleShape()),
                ColorKt.Color(4294967295L), RoundedCornerShapeKt.getCircleShape());
            Modifier cardBorder =
                ComposeBridges.border(modifiers, 4f, ColorKt.Color(4294956800L), RoundedCornerShapeKt.getCircleShape());
            Modifier ratingCardBorder = ratingCardBackground.then(cardBorder);
            // This Box policy centers the star inside the badge.
            MeasurePolicy rememberedMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);

            long compoundKeyHash3 = composer.getCompoundKeyHash();
            int currentCompositeKeyHash3 = (int) (compoundKeyHash3 ^ compoundKeyHash3 >>> 32);
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, ratingCardBorder);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor()); else composer.useNode();
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberedMeasurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, map2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(),
                composer, currentCompositeKeyHash3);

            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedBox);

            Painter iconPainter =
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_star_review, composer, 0);
            float f = 20f;
            // 20 of padding on every side leaves 130 - 2 × 20 = 90 for the star inside the badge.
            Modifier iconModifier = ComposeBridges.padding(SizeKt.fillMaxSize(modifiers, 1f), f);
            // Reading the Animatable's value here makes this scope recompose as the effect changes
            // it, so the angle keeps up with the animation.
            float rotation = ((Number) animatable.getValue()).floatValue();

            // The layer is only applied while the star is rotated
            ImageKt.Image(iconPainter, null,
                rotation != 0.0f
                    ? RotateKt.rotate(iconModifier, rotation)
                    : iconModifier,
                null, ContentScale.Companion.getFit(), 0f, null, composer, 24632, 104);

            // Closes the badge Box; the rest of the content goes into the Column.
            composer.endNode();
            SpacerKt.Spacer(ComposeBridges.height(modifiers, 36f), composer, 0);

            String stringResource = StringResources_androidKt.stringResource(2132018335, composer, 0);
            // The text color is the textPrimary of the ClupyColors read from
            // AppTheme.typographyLocal.
            long clupyColors = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).textPrimary;
            ComposeBridges.text(stringResource, ComposeBridges.paddingHorizontal(modifiers, 16f), clupyColors,
                16f, FontWeight.Companion.getNormal(), 3,
                composer, 0);

            SpacerKt.Spacer(ComposeBridges.height(modifiers, 36f), composer, 0);

            float f2 = 16f;
            // The Rate button fills the width, less 16 of horizontal padding. dirty & 14 keeps
            // bits 1 to 3, which carry onRate's change state (for example 4 when it changed), and
            // passes them on as the click handler's bits.
            ButtonKt.Button(onRate, ComposeBridges.paddingHorizontal(SizeKt.fillMaxWidth(modifiers, 1f), f2),
                false, null, null, RoundedCornerShapeKt.getCircleShape(), null, null, null,
                RatingCardButtons.rateButtonContent, composer, (dirty & 14) | 805306416, 476);

            // (dirty >> 3) & 14 moves onSkip's bits 4 to 6 down to bits 1 to 3. For example, 32 >>
            // 3 = 4, which marks the handler as changed.
            ButtonKt.TextButton(onSkip, ComposeBridges.padding(modifiers, f2), false, null, null, null, null, null, null,
                RatingCardButtons.skipButtonContent, composer, ((dirty >> 3) & 14) | 805306416, 508);

            // Closes the Column first, then the outer Box, the reverse of the order they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted nodes unchanged.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope currentRecomposeScope =
            composer.endRestartGroup();
        // A null scope means nothing in this group can trigger a restart. Otherwise the scope gets
        // a MultiLambda built from the same onRate, onSkip and i.
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(
                (Function2) new MultiLambda(onRate, onSkip, i, 0));
        }
    }

    public static final void StarsBackground(Modifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(2059500410);

        // modifier is the only parameter, so the body can be skipped only when bits 0 and 1 read
        // as 2. RatingCard passes 6, and 6 & 3 = 2, so its call may be skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Three colors; the second and third are given 0.8 and 0.6 alpha.
            List colors = ArraysKt.asList(new Color[]{
                ComposeBridges.boxColor(ColorKt.Color(4294956800L)),
                ComposeBridges.boxColor(ComposeBridges.withAlpha(ColorKt.Color(4294959206L), 0.8f)),
                ComposeBridges.boxColor(ComposeBridges.withAlpha(ColorKt.Color(4294963873L), 0.6f))
            });

            // Full width is added after the caller's modifier, so RatingCard's 100 height is kept
            // and the strip spans the whole width.
            Modifier fillMaxSize = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            Object rememberedValue = composer.rememberedValue();
            // The draw lambda is built once from the colors of the first composition and reused
            // afterwards, so Canvas gets the same instance on every recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CircularLayoutLambda(colors, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(fillMaxSize, (Function1) rememberedValue, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets an UpdateLambda holding the same modifier and i.
            scope.updateScope(new UpdateLambda(modifier, i, 7));
        }
    }
}
