/*
 * Draws two parts of a scout screen with the Compose runtime: a row of star icons for a fractional
 * rating, and a pair of stat entries for a scout model. Both functions open a restart group and
 * compare their arguments against the composer to build a dirty mask. From that mask they either
 * emit their content or skip to the group end. Layout nodes are emitted by hand: start a node,
 * create it on first insertion or reuse it later, then set measure policy, composition locals, key
 * hash and modifier. After the group closes, each function registers a restart lambda that repeats
 * the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import java.util.Collection;
import java.util.List;

import net.obvario.clupy.model.AcademyScoutModel;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class AcademyScoutViews {
    /**
     * Emits one 14-by-14 star box per started point of rating, so 3.5 gives four boxes with the
     * last one half filled. A rating of zero or less leaves the row empty.
     */
    public static final void drawStarRating(float rating, Composer composer, int changed) {
        // The four node setters are fetched once and shared by the row node and every star node
        // below.
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(1900848999);
        // Bit 4 marks a changed rating and 2 an unchanged one. With changed at 0 and the same
        // rating as last time, dirty is 2.
        int dirty = (composer.changed(rating) ? 4 : 2) | changed;
        // A dirty value whose low two bits read 2 lets the composer skip the body; any other
        // pattern makes it run.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction(4)), Alignments.rowAlignment, composer, 6);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into 32 bits by XORing its upper half into its lower
            // half.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifierRoot);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused and only its properties are set again.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(policySetter, composer, rowPolicy);
            ComposeNodes.set(localsSetter, composer, locals);
            ComposeNodes.set(hashSetter, composer, hash);
            // Policy, locals and hash are set before finishKeyHash and the modifier after it; each
            // star node below follows the same order.
            NodeUpdates.finishKeyHash(composer);
            ComposeNodes.set(modifierSetter, composer, rowModifier);
            // The replace group lets the number of stars differ between compositions without
            // disturbing the groups around it.
            composer.startReplaceGroup(786405879);
            // One star per point; a partial star is shifted so that only its filled part stays inside the clip.
            for (float remaining = rating; remaining > 0.0F; remaining += -1.0F) {
                float fill = 1.0F;
                // Only the last pass can be partial. For 3.5 the passes see 3.5, 2.5, 1.5 and 0.5,
                // so the fills are 1, 1, 1 and 0.5; a remaining value of exactly 1 still gives a
                // full star.
                if (!(remaining > 1.0F)) {
                    fill = remaining;
                }
                float filledSize = ComposeWidgets.toPx(fill * 14.0F, composer);
                float fullSize = ComposeWidgets.toPx(14.0F, composer);
                UiModifier clipped = GeometryUtils.clipToBounds(SizeModifiers.size(modifierRoot, 14.0F, 14.0F));
                // Zero for full stars. For a half star it is the full size minus half of it, which
                // is the size of the unfilled half.
                float offset = fullSize - filledSize;
                UiModifier shifted = ComposeHelpers.graphicsLayer(clipped, 0.0F, 0.0F, 0.0F, offset, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048567);
                BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                long starKeyHash = composer.getCompoundKeyHash();
                int starHash = (int) (starKeyHash ^ starKeyHash >>> 32);
                CompositionLocalMap starLocals = composer.getCurrentCompositionLocalMap();
                UiModifier starModifier = ModifierMaterializer.materialize(composer, shifted);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(policySetter, composer, boxPolicy);
                ComposeNodes.set(localsSetter, composer, starLocals);
                ComposeNodes.set(hashSetter, composer, starHash);
                NodeUpdates.finishKeyHash(composer);
                ComposeNodes.set(modifierSetter, composer, starModifier);
                // The image applies the same layer argument negated, which undoes the box's shift
                // for the image itself while the clip still moves.
                ComposeWidgets.image(PainterLoader.painterResource(R.drawable.ic_club_star, 0, composer), "",
                        ComposeHelpers.graphicsLayer(GeometryUtils.clipToBounds(SizeModifiers.size(modifierRoot, 14.0F, 14.0F)), 0.0F, 0.0F, 0.0F, -offset, 0.0F, 0.0F, 0.0F, 0L, null, false,
                        0L, 0L, 1048567), null, FillScale.INSTANCE, 0.0F, null, composer, 24632, 104);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a StarRatingRestart holding the original changed flags and rating,
        // so a later re-run repeats this exact call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StarRatingRestart(changed, rating));
        }
    }

    /**
     * Builds a power entry and an accuracy entry from model and hands them, with the model and
     * both callbacks, to ScoutStatsContent inside AppTheme. Bit 4 of defaults means
     * secondaryCallback was not supplied, and null is used in its place.
     */
    public static final void drawScoutStats(AcademyScoutModel model, Function1 callback, Function1 secondaryCallback, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1159815436);
        int dirty;
        // The model bits (mask 6) are computed here only when the caller left them at zero: 4 if
        // the model changed, else 2. Bit 8 switches the check from changed to changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The callback bits sit in mask 0x30: 32 when changed, 16 when unchanged.
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        int secondaryDefault = defaults & 4;
        Function1 secondary;
        if (secondaryDefault != 0) {
            // A defaulted secondary callback gets both of its bits set, so it is never compared.
            dirty |= 0x180;
            secondary = secondaryCallback;
        } else if ((changed & 0x180) == 0) {
            secondary = secondaryCallback;
            dirty |= composer.changedInstance(secondaryCallback) ? 256 : 128;
        } else {
            secondary = secondaryCallback;
        }
        int flags = dirty | 0x6c00;
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            String accuracyDescription = null;
            // The default is applied only inside the executed body. When the body is skipped,
            // secondary keeps the passed value, and the restart lambda captures that value.
            if (secondaryDefault != 0) {
                secondary = null;
            }
            String powerTitle = StringResources.string(R.string.scout_stat_power, composer);
            float power = model.getPower();
            String powerDescription = StringResources.formatString(R.string.scout_stat_value_desc, new Object[]{model.getLimit()}, composer);
            StatItem powerItem = new StatItem(R.drawable.ic_club_power_2, powerTitle, power, powerDescription);
            String accuracyTitle = StringResources.string(R.string.scout_stat_accuracy, composer);
            float accuracy = model.getAccuracy();
            List levels = model.getLevels();
            List levelList;
            // Levels are copied before joining. A null list leads to a null accuracy description,
            // not an empty one.
            if (levels != null) {
                levelList = (List) ComposeHelpers.toListCopy((Collection) levels);
            } else {
                levelList = null;
            }
            String joinedLevels;
            // Each branch opens its own replace group, even an empty one, so the group structure
            // stays consistent when levels switch between null and present.
            if (levelList == null) {
                composer.startReplaceGroup(950998814);
                composer.endReplaceGroup();
                joinedLevels = null;
            } else {
                composer.startReplaceGroup(2108887363);
                // For levels [A, B] this yields A, then the divider string, then B.
                joinedLevels = CollectionsKt.joinToString$default((Iterable) levelList, StringResources.string(R.string.scout_stat_accuracy_desc_item_divider, composer), null, null, 0, null, null, 62, null);
                composer.endReplaceGroup();
            }
            if (joinedLevels == null) {
                composer.startReplaceGroup(951049437);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(951049438);
                accuracyDescription = StringResources.formatString(R.string.scout_stat_accuracy_desc, new Object[]{joinedLevels}, composer);
                composer.endReplaceGroup();
            }
            // Power comes first and accuracy second. accuracyDescription stays null when the model
            // has no levels.
            StatItem[] items = {powerItem, new StatItem(R.drawable.ic_club_accuracy, accuracyTitle, accuracy, accuracyDescription)};
            AppTheme.themed(false, ComposableLambdas.remember(1246645138, new ScoutStatsContent(items, model, secondary, callback, 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults values together with the
            // resolved secondary callback.
            scope.updateScope(new ScoutStatsRestart(model, callback, secondary, changed, defaults, 0));
        }
    }
}
