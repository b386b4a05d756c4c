/*
 * A two-argument function object whose kind selects one of many unrelated bodies, each casting the
 * captured object and both arguments to what it needs. Most bodies are composable content taking a
 * Composer and a changed-flags int: they skip when the composer reports nothing to do, and
 * otherwise emit layout nodes in a fixed order of start, create-or-reuse, measure policy, locals,
 * key hash, modifier, children and end. Other bodies handle clicks, navigation, view binding,
 * analytics, rectangle tests, modifier chaining and scope tracking. A kind with no case, such as
 * 27 or 29, measures a three-column grid.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import kotlin.Pair;

import net.obvario.clupy.model.AcademyModel;
import net.obvario.clupy.model.AcademyPlayerModel;
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus;
import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.model.AcademyScoutStatus;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.Preparation;
import net.obvario.clupy.ui.academy.scout.AcademyHireScoutDialog;
import net.obvario.clupy.ui.academy.scout.AcademyPlayerScoutReportFragment;
import net.obvario.clupy.ui.academy.squad.AcademyPlayerDetailDialog;
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment;
import net.obvario.clupy.ui.academy.upgrade.AcademyUpgradeLevelInfoDialog;
import net.obvario.clupy.ui.cup.ccl.ClupyChampionsLeagueFragment;
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment;
import net.obvario.clupy.ui.tops.ClupyTopLeaguesFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.core.os.BundleKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into DispatchingLambda, split out
// verbatim: the cases of DispatchingLambda that the build keeps are left out here.

public final class DispatchingLambdaLibraryCopies implements TwoArgFunction {
    /**
     * Selects the body in invoke; values with no case, including 27 and the 29 set by the grid
     * constructor, run the grid measurement after the switch.
     */
    public final int kind;
    /**
     * Each body casts this to its own type, so it must hold the type the chosen kind expects.
     */
    public final Object captured;

    public DispatchingLambdaLibraryCopies(Object captured, int kind) {
        this.kind = (int) kind;
        this.captured = captured;
    }

    /**
     * The middle argument is ignored; the kind comes from pad.
     */
    public DispatchingLambdaLibraryCopies(Object captured, int kind, int pad) {
        this.kind = (int) pad;
        this.captured = captured;
    }

    /**
     * cells is not stored; kind 29 has no case, so invoke runs the grid measurement with captured
     * as the span provider.
     */
    public DispatchingLambdaLibraryCopies(GridCellSpec cells, GridSpanProvider captured) {
        int kind = 29;
        this.kind = (int) kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object localObj = this.captured;
        switch (this.kind) {
        case 0: {
            AcademyPlayerModel academyPlayerModel = (AcademyPlayerModel) localObj;
            Composer composer = (Composer) obj;
            int i = (Integer) obj2;

            // (i & 3) != 2 tells the composer whether this group may need to run; when
            // shouldExecute returns false the body is skipped with skipToGroupEnd and the earlier
            // output stays in place.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                Alignment.Horizontal horizAlign = Alignment.Companion.getCenterHorizontally();
                Modifier base = ComponentSizes.fill(ComponentSizes.fullWidth);
                ((ClupyDimens) composer.consume(AppTheme.localDimens)).getClass();
                Modifier padwrapped = PaddingModifiers.padding(base, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                // Outer column: children stacked from the top and centered horizontally.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizAlign, composer, 48);
                long j = composer.getCompoundKeyHash();
                // The 64-bit compound key hash is folded to an int by XORing its high and low
                // halves; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                int i2 = (int) (j ^ (j >>> 32));
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier resolved = ComposedModifierKt.materializeModifier(composer, padwrapped);
                UiNode.companion.getClass();
                // The node is created on first composition and reused afterwards, and its measure
                // policy, locals, key hash and modifier must be set before any child is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(nodeUpdater, composer, measurePolicy);
                Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeNodes.set(nodeUpdater2, composer, compositionContext);
                Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeNodes.set(nodeUpdater3, composer, Integer.valueOf(i2));
                ComposeNodes.updateKey(composer);
                Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(nodeUpdater4, composer, resolved);

                String text = StringResources.getString(2132017762, composer);
                Modifier mod = Modifier.Companion;

                Modifier pad = PaddingModifiers.padding(mod, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ThemeLocal typographyLocal = AppTheme.localTypography;
                ClupyTypography clupyTypography = (ClupyTypography) composer.consume(typographyLocal);
                clupyTypography.getClass();
                ReviewStore style = ClupyTypography.styles().titleStyle;
                ThemeLocal colorsLocal = AppTheme.localColors;
                ClupyColors clupyColors = (ClupyColors) composer.consume(colorsLocal);
                long color = clupyColors.textPrimary;

                // Title line of the column, styled from the themed typography and colors read
                // through composer.consume.
                TextComposables.text(text, pad, color, 0L, null, 0L, new TextAlignBox(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016);
                Alignment.Vertical vertAlign = Alignment.Companion.getCenterVertically();
                Modifier pad2 = PaddingModifiers.padding(mod, 0.0f, 16.0f, 0.0f, 0.0f, 13);

                // Inner row holding the timer animation and the countdown, vertically centered.
                MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertAlign, composer, 48);
                long j2 = composer.getCompoundKeyHash();
                int i3 = (int) (j2 ^ (j2 >>> 32));
                CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                Modifier resolved2 = ComposedModifierKt.materializeModifier(composer, pad2);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(nodeUpdater, composer, measurePolicy2);
                ComposeNodes.set(nodeUpdater2, composer, compositionContext2);
                // Nested nodes reuse the setters taken for the column; here the key hash goes
                // through ViewUtils.setCompoundKey instead of ComposeNodes.set.
                ViewUtils.setCompoundKey(i3, composer, nodeUpdater3, composer);
                ComposeNodes.set(nodeUpdater4, composer, resolved2);
                // The timer composition is requested from a raw resource before the box around it
                // is opened; its value is read inside the box.
                com.airbnb.lottie.compose.d compositionResult = com.airbnb.lottie.compose.b.e(new RawResId(R.raw.lottie_sand_timer), composer);

                Modifier base2 = FixedSize.wrap(ComponentSizes.size(mod, 25.0f));
                AlignmentState boxPolicy = AlignmentFactory.boxPolicy(Alignment.Companion.getCenter(), false);

                long j3 = composer.getCompoundKeyHash();
                int i4 = (int) (j3 ^ (j3 >>> 32));
                CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
                Modifier resolved3 = ComposedModifierKt.materializeModifier(composer, base2);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(nodeUpdater, composer, boxPolicy);
                ComposeNodes.set(nodeUpdater2, composer, compositionContext3);
                ViewUtils.setCompoundKey(i4, composer, nodeUpdater3, composer);
                ComposeNodes.set(nodeUpdater4, composer, resolved3);

                LottieAnimationData composition = (LottieAnimationData) compositionResult.getValue();
                Modifier size = ComponentSizes.height(mod, 50.0f);
                com.airbnb.lottie.compose.b.b(composition, size, 0.5f, null, composer, 1769520, 0, 4194204);
                // Closes the box around the animation. The two endNode calls below close the row
                // and then the column, matching the three startReusableNode calls.
                composer.endNode();

                Long remaining = academyPlayerModel.getRemainingTime();
                // A missing remaining time counts down from 0.
                long remainingVal = remaining != null ? remaining.longValue() : 0L;

                ClupyTypography clupyTypography2 = (ClupyTypography) composer.consume(typographyLocal);
                clupyTypography2.getClass();
                // Label style copied with the primary text color applied.
                ReviewStore style2 = ReviewStore.copy(ClupyTypography.styles().labelStyle, ((ClupyColors) composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16744446);

                // The finish callback is remembered without a key, so it is created on the first
                // composition and the same instance is passed on every recomposition.
                Object onFinish = composer.rememberedValue();

                if (onFinish == Composer.Companion.getEmpty()) {
                    onFinish = new TextInputs(1);
                    composer.updateRememberedValue(onFinish);
                }
                // The countdown gets the remaining value, the copied style, the remembered finish
                // callback and a new ActionLambda on each composition.
                ComposableUtils.countdownText(remainingVal, style2, mod, (Function0) onFinish, new ActionLambda(0), composer, 3456, 0);
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 1: {
            ContentHolder slot = (ContentHolder) localObj;
            Composer composer3 = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                // Renders the held content with changed flags 0.
                slot.render(0, composer3);
            } else {
                composer3.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 2: {
            androidx.navigation.NavController dVar = (androidx.navigation.NavController) localObj;
            Composer composer4 = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                String title = StringResources.getString(2132017243, composer4);
                androidx.compose.runtime.internal.ComposableLambdaImpl headerContent = BundleFactory.headerContent;
                // The back action is rebuilt when the navigation controller changes or nothing is
                // remembered yet, so the header's handler follows the current controller.
                boolean changed = composer4.changed(dVar);
                Object onBack = composer4.rememberedValue();
                if (changed || onBack == Composer.Companion.getEmpty()) {
                    onBack = new NavigationAction(dVar, 2);
                    composer4.updateRememberedValue(onBack);
                }
                PanelHeaderKt.header(null, title, headerContent, 0L, 0.0f, 0.0f, (Function0) onBack, composer4, 384);
            } else {
                composer4.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 3: {
            AcademyHireScoutDialog dialog = (AcademyHireScoutDialog) localObj;
            Composer composer5 = (Composer) obj;
            int content = (Integer) obj2;

            if (composer5.shouldExecute((content & 3) != 2, content & 1)) {
                // The state is read once per composition from the view model's current uiState
                // value.
                net.obvario.clupy.ui.academy.scout.HireScoutViewModel viewModel = (net.obvario.clupy.ui.academy.scout.HireScoutViewModel) dialog.viewModel.getValue();
                StateFlowWrapper wrapper = (StateFlowWrapper) viewModel.uiState;
                ClubStateValue state = (ClubStateValue) wrapper.getValue();

                boolean changed = composer5.changed(dialog);
                Object action2 = composer5.rememberedValue();
                // The retry action is re-remembered only when the dialog instance changes.
                if (changed || action2 == Composer.Companion.getEmpty()) {
                    action2 = new net.obvario.clupy.ui.academy.scout.HireScoutAction(dialog, 0);
                    composer5.updateRememberedValue(action2);
                }

                // stateContent gets the state, the retry action and a keyed composable lambda that
                // renders the dialog's content.
                ComposableUtils.stateContent(state, null, (Function0) action2, false, null, null, AppUtils.composableLambda(1078787445, new MultiCaseLambda(dialog, 8), composer5), composer5, 12607488, 106);
            } else {
                composer5.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 4: {
            LabelProvider labelProvider = (LabelProvider) localObj;
            Composer composer2 = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                String str2 = labelProvider.label();
                // A null label is shown as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                ClupyTypography clupyTypography3 = (ClupyTypography) composer2.consume(AppTheme.localTypography);
                clupyTypography3.getClass();
                ReviewStore style3 = ClupyTypography.styles().captionStyle;
                ClupyColors clupyColors3 = (ClupyColors) composer2.consume(AppTheme.localColors);
                long color3 = clupyColors3.textSecondary;
                CurrencyComposables.styledText(str2, null, color3, 0L, 0L, 0L, 0, false, 0, 0, null, null, style3, composer2, 0);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 5: {
            AcademyPlayerDetailDialog originalObject = (AcademyPlayerDetailDialog) localObj;
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                // Renders the player held by the dialog's viewModel property, passing the
                // PlayerModel stability flags.
                originalObject.playerContent((PlayerModel) originalObject.viewModel.getValue(), composer, PlayerModel.$stable);
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 6: {
            AcademyPlayerScoutReportFragment fragment = (AcademyPlayerScoutReportFragment) localObj;
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                ScoutReportViewModel viewModel2 = (ScoutReportViewModel) fragment.viewModel.getValue();

                StateFlowWrapper stateFlow = (StateFlowWrapper) viewModel2.uiState;
                ClubStateValue value2 = (ClubStateValue) stateFlow.getValue();
                boolean changed = composer.changed(fragment);
                Object func = composer.rememberedValue();
                if (changed || func == Composer.Companion.getEmpty()) {
                    // The handler is created once per fragment instance and kept across
                    // recompositions.
                    func = new net.obvario.clupy.ui.academy.scout.ScoutReportAction(fragment);
                    composer.updateRememberedValue(func);
                }
                fragment.scoutReportContent(value2, (Function1) func, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 7: {
            AcademyPurchasingPlayerStatus status = (AcademyPurchasingPlayerStatus) localObj;
            Composer composer2 = (Composer) obj;
            int i = (Integer) obj2;

            if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
                PlayerPurchaseStatusUi.statusContent(status, null, composer2, 0, 2);
            } else {
                composer2.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 8: {
            AcademyScoutModel model = (AcademyScoutModel) localObj;
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;

            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                ThemeLocal dimensLocal = AppTheme.localDimens;
                ((ClupyDimens) composer.consume(dimensLocal)).getClass();
                Modifier mod = Modifier.Companion;

                // A column with horizontal padding holds the scout row and the divider below it.
                Modifier pad = PaddingModifiers.paddingSymmetric(mod, 8.0f, 0.0f, 2);

                MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                long seed = composer.getCompoundKeyHash();
                int id = (int) (seed ^ (seed >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier container = ComposedModifierKt.materializeModifier(composer, pad);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(measureSetter, composer, column);
                Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeNodes.set(localsSetter, composer, locals);
                Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeNodes.set(keySetter, composer, Integer.valueOf(id));
                ComposeNodes.updateKey(composer);
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(modifierSetter, composer, container);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                ((ClupyDimens) composer.consume(dimensLocal)).getClass();

                // Row layout: icon, name, a weighted spacer that pushes the status text to the
                // end, then optional report text.
                Modifier modifier2 = PaddingModifiers.padding(mod, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                long seed2 = composer.getCompoundKeyHash();
                int id2 = (int) (seed2 ^ (seed2 >>> 32));
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier container2 = ComposedModifierKt.materializeModifier(composer, modifier2);

                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(measureSetter, composer, row);
                ComposeNodes.set(localsSetter, composer, locals2);
                ViewUtils.setCompoundKey(id2, composer, keySetter, composer);
                ComposeNodes.set(modifierSetter, composer, container2);

                ComposableUtils.image(DrawableHolder.painter(R.drawable.ic_club_find_person, 0, composer), "", ComponentSizes.size(mod, 32.0f), null, null, 0.0f, null, composer, 440, 120);

                // A null scout name shows as empty text.
                String nickname = model.getName();
                if (nickname == null) {
                    nickname = "";
                }

                Modifier pad2 = PaddingModifiers.padding(mod, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                ThemeLocal typographyLocal = AppTheme.localTypography;
                ClupyTypography clupyTypography2 = (ClupyTypography) composer.consume(typographyLocal);
                clupyTypography2.getClass();
                ReviewStore style2 = ClupyTypography.styles().titleStyle;
                ThemeLocal colorsLocal = AppTheme.localColors;
                ClupyColors clupyColors3 = (ClupyColors) composer.consume(colorsLocal);
                long color = clupyColors3.textPrimary;
                LabelComposables.label(nickname, pad2, color, 0L, 0L, null, 0L, 0, false, 0, 0, style2, composer, 48, 0, 131064);

                // Weight 1 with fill lets the spacer take the row's free width.
                SpacerKt.Spacer(new SpacerSpec(1.0f, true), composer, 0);
                AcademyScoutStatus status = model.getStatus();
                // The status is narrowed to ReportIsReady; any other status, including null, shows
                // no report text.
                AcademyScoutStatus.ReportIsReady reportIsReady = null;
                if (status instanceof AcademyScoutStatus.ReportIsReady) {
                    reportIsReady = (AcademyScoutStatus.ReportIsReady) status;
                }
                if (reportIsReady == null) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two layouts apart when the status changes.
                    composer.startReplaceGroup(-1793457103);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1793457102);
                    // The remaining time is scaled by 1000 before formatting, so 90 becomes 90000.
                    long durationMillis = reportIsReady.getRemainingTime() * 1000L;
                    String duration = UiUtils2.formatDuration(durationMillis, StringResources.getString(2132017959, composer));

                    Object[] args = new Object[1];
                    // A newline and a space before the duration put it on its own line in the
                    // formatted text.
                    args[0] = "\n ".concat(duration);

                    String reportText = StringResources.getFormattedString(2132017258, args, composer);
                    ClupyColors clupyColors4 = (ClupyColors) composer.consume(colorsLocal);
                    long color2 = clupyColors4.textSecondary;
                    TextAlignBox align = new TextAlignBox(6);
                    ClupyTypography clupyTypography4 = (ClupyTypography) composer.consume(typographyLocal);
                    clupyTypography4.getClass();
                    LabelComposables.label(reportText, null, color2, 0L, 0L, align, 0L, 0, false, 0, 0, ClupyTypography.footnoteStyle(), composer, 0, 0, 130042);
                    composer.endReplaceGroup();
                }

                // Closes the row; the divider is emitted inside the column, which the second
                // endNode closes.
                composer.endNode();

                Modifier pad3 = PaddingModifiers.paddingSymmetric(mod, 0.0f, 4.0f, 1);
                float cardElevation = 1.0f;
                ClupyColors clupyColors4b = (ClupyColors) composer.consume(colorsLocal);
                long color3 = clupyColors4b.divider;

                // Divider under the row, in the theme's divider color.
                AppUtils.divider(pad3, cardElevation, color3, composer, 54);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 9: {
            Assets assets = (Assets) localObj;
            Composer composer = (Composer) obj;
            int i = (Integer) obj2;

            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // Row with top-aligned, start-arranged children: prefix text, amount and suffix.
                MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                long seed = composer.getCompoundKeyHash();
                int id = (int) (seed ^ (seed >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier mod = Modifier.Companion;
                Modifier rowScope = ComposedModifierKt.materializeModifier(composer, mod);
                UiNode.companion.getClass();
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(id));
                ComposeNodes.updateKey(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowScope);
                String prefix = StringResources.getString(2132017938, composer);
                TextComposables.text(prefix, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                ClupyTypography clupyTypography = (ClupyTypography) composer.consume(AppTheme.localTypography);
                clupyTypography.getClass();

                // The amount is rendered from the captured Assets in the amount style.
                CurrencyComposables.assetsText(assets, null, null, null, ClupyTypography.amountStyle(), 0L, composer, Assets.$stable, 47);
                String suffix = StringResources.getString(2132017297, composer);
                TextComposables.text(suffix, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.endNode();
                // The description is emitted after the row's endNode, so it is a sibling of the
                // row, not part of it.
                String description = StringResources.getString(2132017786, composer);
                Modifier modWithPadding = PaddingModifiers.padding(mod, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                TextComposables.text(description, modWithPadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 10: {
            PlayerModel model0 = (PlayerModel) localObj;
            Composer composer0 = (Composer) obj;
            int i0 = (Integer) obj2;

            if (composer0.shouldExecute((i0 & 3) != 2, i0 & 1)) {
                Alignment.Vertical intFunc0 = Alignment.Companion.getCenterVertically();
                Modifier mod0 = Modifier.Companion;
                Modifier padMod0 = PaddingModifiers.padding(mod0, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                MeasurePolicy remWrapper0 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), intFunc0, composer0, 48);
                long seed0 = composer0.getCompoundKeyHash();
                int seedInt0 = (int) (seed0 ^ (seed0 >>> 32));
                CompositionLocalMap compCtx0 = composer0.getCurrentCompositionLocalMap();
                Modifier modNew0 = ComposedModifierKt.materializeModifier(composer0, padMod0);
                UiNode.companion.getClass();
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer0.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer0, remWrapper0);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer0, compCtx0);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer0, Integer.valueOf(seedInt0));
                ComposeNodes.updateKey(composer0);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer0, modNew0);
                ImageSource drawable0 = DrawableHolder.painter(R.drawable.ic_club_upgrade, 0, composer0);
                // The hex string is parsed to an ARGB int, converted to a color value and used as
                // a tint filter for the icon.
                int color0 = Color.parseColor("#56E6BF");
                long colorLong0 = FocusUtil.toColor(color0);
                TintFilter tf0 = new TintFilter(colorLong0, 5);
                ComposableUtils.image(drawable0, "", ComponentSizes.size(mod0, 16.0f), null, null, 0.0f, tf0, composer0, 440, 56);
                String info0 = StringResources.getString(2132017241, composer0);
                Object formatObj0 = model0.getUpgradeInfo();
                // The label and the upgrade info are joined with ": " between them.
                String text0 = FormatUtils.join(info0, ": ", formatObj0);
                ClupyTypography typo0 = (ClupyTypography) composer0.consume(AppTheme.localTypography);
                typo0.getClass();
                ReviewStore revStore0 = ClupyTypography.styles().bodyStyle;
                ClupyColors colorProvider0 = (ClupyColors) composer0.consume(AppTheme.localColors);
                long colorVal0 = colorProvider0.textSecondary;
                // The body style is copied with only the secondary text color changed.
                ReviewStore customStyle0 = ReviewStore.copy(revStore0, colorVal0, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                // padMod0 is reassigned: the row already used the top padding, and the text gets
                // its own start padding.
                padMod0 = PaddingModifiers.padding(mod0, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                TextComposables.text(text0, padMod0, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, customStyle0, composer0, 48, 0, 65532);
                composer0.endNode();
            } else {
                composer0.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 11: {
            AcademyTrainFragment fragment = (AcademyTrainFragment) localObj;
            Composer composer2 = (Composer) obj;
            int i2 = (Integer) obj2;

            if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                ClubStateValue state2 = fragment.getViewModel().uiState();

                // Same remember-by-fragment pattern as the other state screens: the retry handler
                // changes only with the fragment.
                boolean dirty = composer2.changed(fragment);
                Object nextRow2 = composer2.rememberedValue();

                if (dirty || (nextRow2 == Composer.Companion.getEmpty())) {
                    nextRow2 = new TrainClickHandler(fragment, 0);
                    composer2.updateRememberedValue(nextRow2);
                }
                ComposableUtils.stateContent(state2, null, (Function0) nextRow2, false, null, null,
                        AppUtils.composableLambda(-1945614829, new net.obvario.clupy.ui.academy.train.TrainContent(fragment), composer2),
                        composer2, 12582912, 122);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        case 12: {
            AcademyUpgradeLevelInfoDialog context = (AcademyUpgradeLevelInfoDialog) localObj;
            Composer composer3 = (Composer) obj;
            int flag = (Integer) obj2;

            if (composer3.shouldExecute(((flag & 3) != 2), flag & 1)) {
                // The academy model is read from the arguments bundle under "academy_id"; a
                // missing bundle leaves it null.
                Bundle args = context.g_2;

                AcademyModel academyModel = null;

                if (args != null) {
                    Parcelable parcelable = (Parcelable) BundleUtils.getParcelable(args, "academy_id", AcademyModel.class);
                    academyModel = (AcademyModel) parcelable;
                }
                // Fails fast when the dialog was opened without an academy argument
                academyModel.getClass();

                int expected = AcademyModel.$stable | 0x40;

                context.showLevelInfoContent(academyModel, composer3, expected);
            } else {
                composer3.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        case 13: {
            RectComparison comparison = (RectComparison) localObj;
            RectF wrapped = (RectF) obj;
            RectF unwrapped = (RectF) obj2;
            // Both RectF values are converted before comparing.
            FloatRect rectWrapped = ComposableUtils.toFloatRect(wrapped);
            FloatRect rectUnwrapped = ComposableUtils.toFloatRect(unwrapped);

            boolean result;
            // Mode 14 asks whether the second rect wholly contains the first; every other mode
            // only asks whether it contains the first rect's center. For a second rect of
            // (0,0,10,10) and a first of (6,6,12,12), mode 14 gives false, while other modes test
            // the center (9,9) and give true.
            switch (comparison.mode) {
                case 14:
                    result = rectUnwrapped.containsRect(rectWrapped);
                    break;
                default:
                    result = rectUnwrapped.containsPoint(rectWrapped.center());
                    break;
            }

            return Boolean.valueOf(result);
        }

        case 15: {
            ClickBinding configFunc = (ClickBinding) localObj;
            CheckableItem item = (CheckableItem) obj;
            View view = (View) obj2;

            // The getClass calls are null checks on both arguments; only the item is passed on to
            // onClick.
            item.getClass();
            view.getClass();

            Function1 callback = (Function1) configFunc.onClick;
            callback.invoke(item);
            return Unit.INSTANCE;
        }

        case 16: {
            ClupyMyCupFragment fragment2 = (ClupyMyCupFragment) localObj;
            Integer arg1 = (Integer) obj;
            Integer arg2 = (Integer) obj2;

            PropertyRef[] bindingProps = ClupyMyCupFragment.bindingProperties;

            SingletonObject companionObj = ClupyChampionsLeagueFragment.Companion;

            androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment2);

            companionObj.getClass();
            navController.getClass();

            // Navigation happens only when both values are present; otherwise the call does
            // nothing.
            if ((arg1 != null) && (arg2 != null)) {
                // The route is built by filling the placeholders, with the second argument as the
                // type and the first as the id, so arg1 42 and arg2 3 give ccl/3/42.
                String template = "ccl/{ccl_type}/{ccl_id}";

                String replacedStr = "{ccl_type}";

                String value2 = String.valueOf(arg2.intValue());

                String staticFunc = StringTemplates.replace(template, replacedStr, value2);

                String replaceStr2 = "{ccl_id}";

                String value3 = String.valueOf(arg1.intValue());

                String final_ = StringTemplates.replace(staticFunc, replaceStr2, value3);

                navController.navigate(final_);
                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        }

        case 17: {
            ClupyTopLeaguesFragment clupyTopLeaguesFragment = (ClupyTopLeaguesFragment) localObj;
            int intValue1 = ((Integer) obj).intValue();
            SimpleChipData simpleChip = (SimpleChipData) obj2;

            ComponentWrapper wrapper = clupyTopLeaguesFragment.analytics;

            // An unset analytics field throws before anything is logged or changed.
            if (wrapper == null) {
                KotlinChecks.throwUninitialized("analytics");
                throw null;
            }

            // A null chip or title is logged as the text "null", because String.valueOf turns null
            // into that text.
            String title = String.valueOf(simpleChip != null ? simpleChip.title : null);

            wrapper.logEvent(BundleKt.bundleOf(new Pair<>("content", title)), "top_leagues_visit");
            // The tab index is stored before the selection is re-emitted.
            clupyTopLeaguesFragment.selectedTab = intValue1;

            ObservableValue mutableData = ((ViewModelBox) clupyTopLeaguesFragment.viewModel.getValue()).selection;
            mutableData.getClass();
            Object value = mutableData.getValue();

            // Re-emit the current value so observers refresh for the new tab
            if (value != null) {
                mutableData.setValue(value);
            }

            return Unit.INSTANCE;
        }

        case 18: {
            ViewGroup rootView = (ViewGroup) localObj;
            ClubModel club = (ClubModel) obj;
            View sourceParam2 = (View) obj2;
            club.getClass();
            sourceParam2.getClass();
            rootView.getClass();

            // The navigation controller is found from the root of rootView's view tree, not from
            // the clicked view.
            androidx.navigation.NavController navController2 = PanelHeaderKt.findNavController(ViewTreeHelper.findRoot(rootView));

            UiUtils.openClub(navController2, club.getClubId());
            return Unit.INSTANCE;
        }

        case 19: {
            ClubInfoBinding binding = (ClubInfoBinding) localObj;
            CharSequence text2 = (CharSequence) obj;
            ClubInfoBinding clubInfoBinding = (ClubInfoBinding) obj2;
            text2.getClass();
            clubInfoBinding.getClass();
            // Sets the captured binding's text; the binding passed as the second argument is only
            // null-checked.
            binding.textView.setText(text2);
            return Unit.INSTANCE;
        }

        case 20: {
            PreparationViewHolder this0 = (PreparationViewHolder) localObj;
            Preparation property = (Preparation) obj;
            PreparationViewHolder holder = (PreparationViewHolder) obj2;

            property.getClass();
            holder.getClass();

            Context context2 = this0.root.getContext();
            TextView textView2 = this0.title;
            context2.getClass();
            // A language of "fa" (Persian) selects the alternate title through getTitle(true).
            String language = BundleFactory.currentLocale(context2).getLanguage();
            language.getClass();

            boolean isPersian = StringUtils.equalsText(language, "fa");
            String finalText = property.getTitle(isPersian);

            textView2.setText(finalText);
            // The rounded progress drives both the percent text and the indicator.
            int notesProgress = MathRounding.roundToInt(property.getProgress());

            String msg = notesProgress + context2.getString(2132017737);

            TextView progressText = this0.percentText;
            progressText.setText(msg);

            LinearProgressIndicator progressIndicator = this0.progress;
            progressIndicator.setProgress(notesProgress);

            // The color is picked by progress bucket: up to 20, 40, 60 and 99 pick colors 1 to 4,
            // and anything above 99 picks 5. For example, 73 falls in the fourth bucket and 100 in
            // the fifth; negative values take the first.
            int colorRes = notesProgress <= 20 ? R.color.club_preparation_progress_1 : notesProgress <= 40 ? R.color.club_preparation_progress_2 : notesProgress <= 60 ? R.color.club_preparation_progress_3 : notesProgress <= 99 ? R.color.club_preparation_progress_4 : R.color.club_preparation_progress_5;

            int[] indicatorColors = new int[1];
            // The resolved color is the single indicator color and, with alpha 51, the track
            // color.
            int resolvedColor = indicatorColors[0] = ContextCompat.getColor(context2, colorRes);
            progressIndicator.setIndicatorColor(indicatorColors);

            int trackAlpha = MathRounding.roundDouble(51.0);

            int trackColor = ColorAlpha.withAlpha(resolvedColor, trackAlpha);

            progressIndicator.setTrackColor(trackColor);

            return Unit.INSTANCE;
        }

        case 21: {
            Renderer wrapper = (Renderer) localObj;
            Composer parent = (Composer) obj;
            ((Integer) obj2).getClass();

            // The incoming flags only get a null check; the renderer is called with
            // updateChangedFlags(1).
            wrapper.render(UiHelpers.updateChangedFlags(1), parent);
            return Unit.INSTANCE;
        }

        case 22: {
            Composer inputComposer = (Composer) localObj;
            Modifier hostMod = (Modifier) obj;
            Modifier defaultModifier = (ModifierElement) obj2;

            // A wrapped element carries a three-argument composable factory. Its arity is checked,
            // it is called with the empty Modifier, the composer and 0, and the result is
            // materialized before chaining.
            if (defaultModifier instanceof ModifierWrapper) {
                ComposableSlot slot = ((ModifierWrapper) defaultModifier).factory;
                TypeChecks.checkArity(3, slot);
                defaultModifier = ComposedModifierKt.materializeModifier(inputComposer, (Modifier) slot.apply(Modifier.Companion, inputComposer, 0));
            }
            // Any other element is chained as it is.
            return hostMod.then(defaultModifier);
        }

        case 23: {
            ScopeTracker tracker = (ScopeTracker) localObj;
            ((Integer) obj).getClass();

            // One argument may match several of these checks, and each matching branch runs.
            if (obj2 instanceof ObservableKey) {
                ObservableKey translation = (ObservableKey) obj2;
                ScopeSet scopes = (ScopeSet) tracker.scopes;

                // The scope set is created on first use and stored on the tracker; each key goes
                // into it and into the observed buffer.
                if (scopes == null) {
                    ScopeSet emptySet = EmptySetHolder.empty;
                    scopes = new ScopeSet();

                    tracker.scopes = scopes;
                }
                scopes.add(translation);

                ((NodeBuffer) tracker.observed).add(translation);
            }

            if (obj2 instanceof SlotWrapper) {
                tracker.register((SlotWrapper) obj2);
            }

            if (obj2 instanceof InvalidationScope) {
                ((InvalidationScope) obj2).invalidate();
            }

            return Unit.INSTANCE;
        }

        case 24: {
            androidx.compose.foundation.text.selection.f actualParam = (androidx.compose.foundation.text.selection.f) localObj;
            Composer configurator = (Composer) obj;
            ((Integer) obj2).getClass();

            // Same forwarding as kind 21: the flags are null-checked and replaced with
            // updateChangedFlags(1).
            androidx.compose.foundation.text.d.d(actualParam, configurator, UiHelpers.updateChangedFlags(1));
            return Unit.INSTANCE;
        }

        case 25: {
            Binder2 parser = (Binder2) localObj;
            Composer builder = (Composer) obj;
            ((Integer) obj2).getClass();

            // The text is read between an opening and closing replace group and returned as the
            // result instead of Unit.
            builder.startReplaceGroup(666084174);

            String text = parser.text;

            builder.endReplaceGroup();
            return text;
        }

        case 26: {
            ContentRenderer registrationSource = (ContentRenderer) localObj;
            Composer mainContext = (Composer) obj;
            ((Integer) obj2).getClass();

            // Same forwarding as kind 21.
            registrationSource.render(UiHelpers.updateChangedFlags(1), mainContext);
            return Unit.INSTANCE;
        }

        case 28: {
            androidx.compose.animation.core.c state3 = (androidx.compose.animation.core.c) localObj;
            Composer wrapper = (Composer) obj;
            ((Integer) obj2).getClass();

            // Same forwarding as kind 21.
            state3.a(UiHelpers.updateChangedFlags(1), wrapper);
            return Unit.INSTANCE;
        }
        default:
            break;
        }

        GridSpanProvider gridSpanProvider = (GridSpanProvider) localObj;
        DensityScope measure = (DensityScope) obj;
        ConstraintsHolder constraints = (ConstraintsHolder) obj2;

        // An unbounded width only reports an error; measuring carries on with Integer.MAX_VALUE as
        // the width.
        int maxWidth = ConstraintsHolder.getMaxWidth(constraints.value);

        if (maxWidth == Integer.MAX_VALUE) {
            WarningLogger.reportError("LazyVerticalGrid's width should be bound by parent.");
        }

        int width = ConstraintsHolder.getMaxWidth(constraints.value);

        int gridSpans = 3;

        // Three columns have two gaps, each the spacing rounded to pixels.
        int contentSpace = measure.roundToPx(gridSpanProvider.spacing()) * (gridSpans - 1);
        int totalContentWidth = width - contentSpace;
        // The width left after the gaps is split evenly. With width 1000 and spacing 10 px, 980 is
        // left, giving 326 each with remainder 2, so the sizes are 327, 327, 326.
        int baseSpan = totalContentWidth / gridSpans;
        int remainder = totalContentWidth % gridSpans;

        ArrayList sizes = new ArrayList(gridSpans);

        int idx = 0;

        // The first `remainder` columns take one extra pixel each
        while (idx < gridSpans) {
            int extra = idx < remainder ? 1 : 0;
            int size = baseSpan + extra;

            Integer integer = size;
            sizes.add(integer);
            idx++;
        }

        // The boxed sizes become a plain int array for arrange.
        int[] sizesArray = CollectionsKt.toIntArray(sizes);

        int[] positions = new int[sizesArray.length];

        // arrange fills the offsets from the width and sizes, always laid out left to right.
        gridSpanProvider.arrange(measure, width, sizesArray, LayoutDirection.Ltr, positions);

        // The returned table carries the column sizes with their offsets.
        IndexTable table = new IndexTable(16, sizesArray, positions);
        return table;
    }
}
