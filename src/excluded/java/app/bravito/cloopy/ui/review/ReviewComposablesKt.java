package app.bravito.cloopy.ui.review;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import app.bravito.cloopy.R;

import java.util.List;

import unnamed.AlignmentDefaults;
import unnamed.AppTheme;
import kotlin.collections.ArraysKt;
import unnamed.BiasAlignment;
import unnamed.BorderStrokeHolder;
import unnamed.BoxKt;
import unnamed.BoxMeasure;
import unnamed.BuildersKt;
import unnamed.CircularLayoutLambda;
import unnamed.ClupyColors;
import unnamed.ColorUtils;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComponentSizes;
import unnamed.ComposeNodes;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentScaleHolder;
import unnamed.CoroutineBuilders;
import unnamed.DimensionUnits;
import unnamed.EmptyArrays;
import unnamed.FillModifier;
import unnamed.FocusUtil;
import unnamed.FragmentViewBinding;
import unnamed.IconKt;
import unnamed.ItemAdder;
import unnamed.LayerModifiers;
import unnamed.LayoutDirectionFunction;
import unnamed.MathUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierHolder;
import unnamed.MultiLambda;
import unnamed.OffsetMappingUtils;
import unnamed.Painter;
import unnamed.ShapeDefaults;
import unnamed.ShapeValue;
import unnamed.SolidColor;
import unnamed.StringResources;
import unnamed.TextAlignHolder;
import unnamed.TextKt;
import unnamed.UpdateLambda;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ReviewComposablesKt {

    /**
     * Star card with a rate action and a skip action. The caller's flags arrive in i and are
     * extended below with one bit pair per action.
     */
    public static final void RatingCard(final Function0 onRate, final Function0 onSkip,
                                        Composer composer, final int i) {
        composer.startRestartGroup(-1861246585);

        // onRate takes bits 4/2 and onSkip takes 32/16, each pair meaning changed or unchanged.
        // For example, with both unchanged and i = 0, dirty is 2 | 16 = 18.
        int dirty = i | (composer.changed(onRate) ? 4 : 2) |
            (composer.changed(onSkip) ? 32 : 16);

        // With both actions unchanged, dirty & 19 equals 18 and the body may be skipped; bit 1
        // from i is passed separately.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The animatable is created only once, starting at 0, and is reused on every later
            // composition.
            if (rememberedValue == empty) {
                rememberedValue = CoroutineBuilders.createAnimatable(0f);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.animation.core.a animatable =
                (androidx.compose.animation.core.a) rememberedValue;

            boolean changedInstance = composer.changed(animatable);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt only when the animatable instance changes, so the effect always drives the
            // animatable currently in use.
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new RatingCardKt$RatingCard$3$1(animatable, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on a constant, so the key never changes between compositions.
            MathUtils.LaunchedEffect((Function2) rememberedValue2, composer, Unit.INSTANCE);

            Modifier.Companion modifiers = Modifier.Companion;
            FillModifier fillMaxSize = ComponentSizes.Fill;
            BiasAlignment center = AlignmentDefaults.centerAlignment;

            MeasurePolicy measurePolicyRemember =
                BoxMeasure.rememberBox(center, false);

            // Hash of the 64-bit compound key, folded to an int
            long compoundKeyHash = composer.getCompoundKeyHash();
            int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);

            CompositionLocalMap compositionLocalMap =
                composer.getCurrentCompositionLocalMap();

            Modifier materializedBackground =
                ComposedModifierKt.materializeModifier(composer, fillMaxSize);

            // Each reusable node opened here needs a matching end. The three nodes are closed by
            // the three end(true) calls below, innermost first.
            composer.startReusableNode();

            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only its properties are set again.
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
            ComposeNodes.endNode(composer);

            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(),
                composer, materializedBackground);
            // Flags value 6 gives (6 & 3) == 2 inside StarsBackground, so that call may skip on
            // recomposition.
            StarsBackground(ComponentSizes.Height(modifiers, 100f),
                composer, 6);

            LayoutDirectionFunction boxAlignment =
                AlignmentDefaults.boxDirection;
            ColumnMeasurePolicy measurePolicyBox =
                BoxKt.rememberBoxMeasurePolicy(ModifierHolder.Empty, boxAlignment,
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
            ViewUtils.setCompositeKeyHash(currentCompositeKeyHash2, composer,
                ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(),
                composer, materializedRow);

            SpacerKt.Spacer(ComponentSizes.Height(modifiers, 35f), composer, 0);

            Modifier ratingCardBackground = OffsetMappingUtils.background(
                EmptyArrays.clip(ComponentSizes.Width(modifiers, 130f), ShapeDefaults.DEFAULT_SHAPE),
                ColorUtils.BACKGROUND, ShapeDefaults.DEFAULT_SHAPE);
            // The border uses the same shape as the clip, so its outline follows the clipped card.
            BorderStrokeHolder cardBorder =
                new BorderStrokeHolder(4f, new SolidColor(FocusUtil.fromLong(4294956800L)), ShapeDefaults.DEFAULT_SHAPE);
            Modifier ratingCardBorder = ratingCardBackground.then(cardBorder);
            MeasurePolicy rememberedMeasurePolicy = BoxMeasure.rememberBox(center, false);

            long compoundKeyHash3 = composer.getCompoundKeyHash();
            int currentCompositeKeyHash3 = (int) (compoundKeyHash3 ^ compoundKeyHash3 >>> 32);
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, ratingCardBorder);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor()); else composer.useNode();
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberedMeasurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, map2);
            ViewUtils.setCompositeKeyHash(currentCompositeKeyHash3, composer,
                ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);

            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedBox);

            Painter iconPainter =
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_star_review, composer, 0);
            float f = 20f;
            Modifier iconModifier = BuildersKt.size(ComponentSizes.Icon, f);
            float rotation = ((Number) animatable.e()).floatValue();

            // The layer is only applied while the star is rotated
            IconKt.Icon(iconPainter, null,
                rotation != 0.0f
                    ? LayerModifiers.graphicsLayer(iconModifier, 0f, 0f, 0f, 0f, 0f, 0f, rotation, 0L, null,
                        false, 0L, 0L, 1048319)
                    : iconModifier,
                null, ContentScaleHolder.Fit, 0f, null, composer, 24632, 104);

            // Closes the star box; the text and buttons below are its siblings inside the column.
            composer.endNode();
            SpacerKt.Spacer(ComponentSizes.Height(modifiers, 36f), composer, 0);

            String stringResource = StringResources.stringResource(2132018335, composer);
            long clupyColors = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).textPrimary;
            TextKt.Text(stringResource, BuildersKt.paddingHorizontal(modifiers, 16f, 0f, 2), clupyColors,
                DimensionUnits.sp(16), ShapeValue.Default, 0L, new TextAlignHolder(3), 0L, 0,
                false, 0, 0, null, composer, 199728, 0, 130512);

            SpacerKt.Spacer(ComponentSizes.Height(modifiers, 36f), composer, 0);

            float f2 = 16f;
            // dirty & 14 passes on only onRate's change bits.
            androidx.compose.material.b.a(onRate, BuildersKt.paddingHorizontal(ComponentSizes.Fill, f2, 0f, 2),
                false, null, ShapeDefaults.DEFAULT_SHAPE, null, null, null,
                ItemAdder.rateButtonContent, composer, (dirty & 14) | 805306416, 476);

            // Shifting by 3 moves onSkip's bits into the same slots: 32 >> 3 = 4 and 16 >> 3 = 2.
            androidx.compose.material.b.f(onSkip, BuildersKt.size(modifiers, f2), null, ItemAdder.skipButtonContent,
                composer, ((dirty >> 3) & 14) | 805306416, 508);

            // Closes the column, then the outer box. Dropping or reordering either call unbalances
            // the nodes opened above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope currentRecomposeScope =
            composer.endRestartGroup();
        // When no scope is returned, nothing is registered. Otherwise the restart re-runs this
        // with the same actions and flags.
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(
                new MultiLambda(onRate, onSkip, i, 0));
        }
    }

    /**
     * Fills the given modifier's bounds with a canvas drawn from the three values in colors.
     */
    public static final void StarsBackground(Modifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(2059500410);

        // Only bit 1 and the low pair of i decide skipping; (i & 3) == 2 allows it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            List colors = ArraysKt.asList(new ColorUtils[]{
                new ColorUtils(FocusUtil.fromLong(4294956800L)),
                new ColorUtils(ColorUtils.withAlpha(FocusUtil.fromLong(4294959206L), 0.8f)),
                new ColorUtils(ColorUtils.withAlpha(FocusUtil.fromLong(4294963873L), 0.6f))
            });

            Modifier fillMaxSize = modifier.then(ComponentSizes.Fill);
            Object rememberedValue = composer.rememberedValue();
            // The draw callback is stored once and reused on later passes, so it keeps the list
            // captured on the first pass.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CircularLayoutLambda(colors, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineBuilders.drawCanvas(48, (Function1) rememberedValue, composer, fillMaxSize);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart re-invokes this with the same modifier and flags.
            scope.updateScope(new UpdateLambda(modifier, i, 7));
        }
    }
}
