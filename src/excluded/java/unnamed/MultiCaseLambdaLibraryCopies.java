/*
 * Lets one object carry one of many three-argument bodies, picked by an integer index fixed at
 * construction, and run it on a single captured value. Most bodies are Compose content: each
 * checks the change bits passed in the third argument, then either emits layout nodes, text, lists
 * or badges or tells the composer to skip its group. A few bodies return a Modifier built from the
 * incoming one. Others return a Boolean selection result or run side effects on a captured object.
 * invoke reads the two final fields, so which body runs and what it captures cannot change after
 * construction.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.text.HandleState;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.ui.components.PagerIndicatorPlaceholder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import net.obvario.clupy.model.AcademyOverviewModel;
import net.obvario.clupy.model.AcademyScoutsOverviewModel;
import net.obvario.clupy.model.PlayerLastTrainDetailsModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerParamsGrowthModel;
import net.obvario.clupy.model.PlayerPost;
import net.obvario.clupy.ui.academy.scout.AcademyHireScoutDialog;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import net.obvario.clupy.ui.academy.train.AcademyCoachHiringDialogFragment;
import net.obvario.clupy.ui.academy.upgrade.AcademyUpgradeDialogFragment;
import net.obvario.clupy.ui.transfer.purchase.filter.impl.RangeFilter;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into MultiCaseLambda, split out
// verbatim: the cases of MultiCaseLambda that the build keeps are left out here.

/**
 * Three-argument lambda bodies; {@link #caseIndex} selects which body runs on the captured value.
 */
public final class MultiCaseLambdaLibraryCopies implements ComposableSlot {
    /**
     * Chooses the switch branch in invoke; an index with no case falls to the default branch,
     * which does nothing and returns Unit.
     */
    public final int caseIndex;
    /**
     * The one value each body works on. Its runtime type must match the cast in the branch chosen
     * by caseIndex, or invoke throws ClassCastException on first use.
     */
    public final Object captured;

    /**
     * Builds a body from its captured value and case index with no checks, so the caller has to
     * pair them so that the branch's cast succeeds.
     */
    public MultiCaseLambdaLibraryCopies(Object obj, int cases) {
        this.caseIndex = cases;
        this.captured = obj;
    }

    /**
     * Stores only the first argument and fixes the index at 17, so invoke always runs that branch
     * on it; the second argument is not kept.
     */
    public MultiCaseLambdaLibraryCopies(kotlinx.coroutines.sync.a mutex, MutexWaiter waiter) {
        this.caseIndex = 17;
        this.captured = mutex;
    }

    /**
     * Each branch casts the captured value and the three arguments to the types it needs and
     * returns either Unit, a Modifier or a Boolean. Arguments a branch doesn't need are ignored,
     * so callers must pass the types each case expects in the positions it reads.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (this.caseIndex) {
            case 0: {
                AcademyScoutsOverviewModel scoutsModel = (AcademyScoutsOverviewModel) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                // shouldExecute gets a first argument that is false only when changed & 0x11
                // equals 16, and the composer may then skip. For example, changed = 16 gives 16
                // and may skip, while changed = 17 gives 17 and runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    BoxLayoutPolicy boxPolicy = Boxes.boxPolicy(Alignment.Companion.getTopStart(), false);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR-ing its upper half
                    // into its lower half. For example, 0x0000000100000002 gives 2 ^ 1 = 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactories.materialize(composer, fillWidth);
                    // The node has to be started, and then either created while inserting or
                    // reused, before the setters below can apply the measure policy, locals, key
                    // hash and modifier; endNode closes it after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Builds the header as text, then count, then capacity. With three scouts and
                    // a capacity of five it ends in " (3/5)".
                    String title = StringResources.get(2132017264, composer) + " (" + scoutsModel.getScouts().size() + "/" + scoutsModel.getCapacity() + ")";
                    composer.consume(AppTheme.TYPOGRAPHY);
                    TextAppearance style = WindowHelper.defaultStyle();
                    long textColor = ((ClupyColors) composer.consume(AppTheme.COLORS)).textColor;
                    TextHelper.text(title, Layouts.paddingSymmetric(EmptyModifier.INSTANCE, 8.0F, 0.0F, 2), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    List scoutNames = scoutsModel.getScoutNames();
                    // A null list, or a null result from the helper, sends the code down the empty
                    // branch below, so no name list is emitted.
                    List scout = scoutNames != null ? (List) CollectionUtils.nullIfEmpty((Collection) scoutNames) : null;
                    if (scout == null) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the composer can tell the two shapes apart and the group structure
                        // stays balanced even when nothing is emitted.
                        composer.startReplaceGroup(753559490);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(753559491);
                        String namesTitle = StringResources.get(2132017264, composer);
                        Iterable names = (Iterable) scout;
                        // The size hint only sets the initial capacity. Each element is turned
                        // into a String through toString, so a null element would throw here.
                        ArrayList<String> nameStrings = new ArrayList<>(CollectionHelpers.sizeOrDefault(names, 10));
                        for (CharSequence name : (Iterable<CharSequence>) names) {
                            nameStrings.add(name.toString());
                        }
                        // The list is aligned to the bottom-end corner of the surrounding box,
                        // while the header text above sits at its top-start policy.
                        ListHelpers.nameList(namesTitle, nameStrings, BoxContentScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, Alignment.Companion.getBottomEnd()), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier indicatorModifier = SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH, 2);
                    // The page count is read from the pager each time the body runs, so the dot
                    // count follows the pager on every recomposition.
                    int pageCount = pagerState.n();
                    long selectedColor = ((ClupyColors) composer.consume(AppTheme.COLORS)).indicatorColor();
                    AccentColors accent = ((ClupyColors) composer.consume(AppTheme.COLORS)).accent;
                    PagerIndicatorPlaceholder.dotsIndicator(indicatorModifier, pagerState, pageCount, 10.0F, null, 0.0F, selectedColor,
                            accent != null ? accent.secondary() : ColorUtils.UNSPECIFIED, null, composer, 3078, 816);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoachPagerState pagerState = (CoachPagerState) this.captured;
                List coaches = (List) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                // When the bits for the first argument are 0, its change state is computed here: 4
                // if the list differs from last time, 2 if not. changedInstance is used only when
                // bit 8 is set. For example, changed = 0 and an unchanged list gives 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(coaches) : composer.changedInstance(coaches)) ? 4 : 2;
                }
                // The composer may skip only when changed & 0x13 equals 18, which means the list
                // was marked unchanged (2) and bit 16 is set without bit 1.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Picks the entry for the pager's current page. A page index at or past the
                    // list's size throws IndexOutOfBoundsException.
                    AcademyCoachModelHolder coachModelHolder = (AcademyCoachModelHolder) coaches.get(pagerState.currentPage());
                    // Case 5 in that class is built with the current holder and drives the padded
                    // box's modifier through a FactoryModifier.
                    MultiCaseLambda indicatorFactory = new MultiCaseLambda(coachModelHolder, 5);
                    Modifier indicatorModifier = Layouts.paddingAll(new FactoryModifier(indicatorFactory), 4.0F).then(SizeModifiers.FILL_MAX_HEIGHT);
                    AccentColors accent = ((ClupyColors) composer.consume(AppTheme.COLORS)).accent;
                    // Uses the accent's primary color at half alpha, or the unspecified color when
                    // there is no accent.
                    long backgroundColor = ColorUtils.withAlpha(accent != null ? accent.primary() : ColorUtils.UNSPECIFIED, 0.5F);
                    composer.consume(AppTheme.SHAPES);
                    // The ratio of 1.0 is applied last, on top of the padded, full-height modifier
                    // with its background.
                    Boxes.box(UiUtils.background(indicatorModifier, backgroundColor, AppShapes.DEFAULT.rounded).then(new RatioModifier(1.0F)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List headers = (List) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the start and end sides get 16 units of padding on the full-width row.
                    // The trailing 5 is passed through unchanged to the helper.
                    Modifier rowModifier = Layouts.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 16.0F, 0.0F, 16.0F, 5);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactories.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String title = StringResources.get(2132017917, composer);
                    composer.consume(AppTheme.TYPOGRAPHY);
                    StyledText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, WindowHelper.defaultStyle(), composer, 0, 0, 65534);
                    // The weighted, filling spacer takes all free width, so the name list that
                    // follows is pushed to the row's end.
                    SpacerKt.Spacer(new WeightModifier(1.0F, true), composer, 0);
                    // A null header list still opens and closes an empty group, so the slot layout
                    // matches the non-null branch.
                    if (headers == null) {
                        composer.startReplaceGroup(-1822585091);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1822585090);
                        ListHelpers.nameList(StringResources.get(2132017267, composer), headers, null, composer, 0, 4);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AcademyUpgradeDialogFragment fragment = (AcademyUpgradeDialogFragment) this.captured;
                List benefits = (List) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(benefits) : composer.changedInstance(benefits)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactories.materialize(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    SectionHeaders.header(StringResources.get(2132017272, composer), composer, 0);
                    ContentPadding contentPadding = new ContentPadding(8.0F, 8.0F, 8.0F, 8.0F);
                    SpacedArrangement itemSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                    // The list counts as changed when its bits already say so (value 4), or when
                    // bit 8 is set and changedInstance reports a new instance.
                    boolean changedInstance = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(benefits);
                    boolean invalid = composer.changedInstance(fragment) | changedInstance;
                    Object content = composer.rememberedValue();
                    // The lazy-row content lambda is rebuilt only when the fragment or the list
                    // changes, or when nothing is stored yet. Otherwise the remembered instance is
                    // reused, which keeps the callback identity stable across recompositions.
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = new LambdaSwitch(6, benefits, fragment);
                        composer.updateRememberedValue(content);
                    }
                    // The content callback receives the list and the fragment through the
                    // remembered LambdaSwitch, so row items see the current values after any
                    // change.
                    Layouts.lazyRow(fillSize, null, contentPadding, itemSpacing, null, null, false, null, (Callback) content, composer, 24966, 490);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AcademyCoachModelHolder coachModelHolder = (AcademyCoachModelHolder) this.captured;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                // A Modifier-returning body: it wraps its reads in a replace group and returns the
                // extended modifier instead of Unit.
                composer.startReplaceGroup(-398757863);
                float targetExtent = coachModelHolder.extent;
                EasingCurve easing = Easings.STANDARD;
                // Both states are built from the holder's current targets with the same tween
                // spec, so extent and alpha change together.
                MutableValue extentState = androidx.compose.animation.core.b.a(targetExtent, AnimationSpecs.tween(250, 2, easing), composer, 0);
                MutableValue alphaState = androidx.compose.animation.core.b.a(coachModelHolder.alpha, AnimationSpecs.tween(250, 2, easing), composer, 0);
                Modifier wrapped = SizeModifiers.wrapContentSize(modifier.then(SizeModifiers.FILL_MAX_WIDTH), Alignment.Companion.getCenter(), 2);
                boolean alphaChanged = composer.changed(alphaState);
                Object layerBlock = composer.rememberedValue();
                // The layer block is recreated only when the alpha state object changes, or on
                // first use.
                if (alphaChanged || layerBlock == Composer.Companion.getEmpty()) {
                    layerBlock = new ClipLambda(alphaState, 14);
                    composer.updateRememberedValue(layerBlock);
                }
                // The width comes from the extent state's current Dp value, so every read of the
                // state feeds into this modifier's width.
                Modifier padding = SizeModifiers.width(GraphicsModifiers.graphicsLayer(wrapped, (Callback) layerBlock), ((DpValue) extentState.getValue()).value);
                composer.endReplaceGroup();
                return padding;
            }
            case 6: {
                AcademyCoachHiringDialogFragment fragment = (AcademyCoachHiringDialogFragment) this.captured;
                List benefits = (List) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(benefits) : composer.changedInstance(benefits)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Unlike case 4, the column uses the empty modifier, so it is sized by its
                    // content, not stretched to fill.
                    Modifier materialized = ModifierFactories.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    SectionHeaders.header(StringResources.get(2132017847, composer), composer, 0);
                    // Each consume reads a composition local for its side effect of registering
                    // the dependency; the returned values are not used, and fixed 8-unit values
                    // are passed below instead.
                    composer.consume(AppTheme.SPACING);
                    SpacerKt.Spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F), composer, 0);
                    composer.consume(AppTheme.SPACING);
                    SpacedArrangement itemSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                    composer.consume(AppTheme.SPACING);
                    Modifier listModifier = Layouts.paddingSymmetric(EmptyModifier.INSTANCE, 8.0F, 0.0F, 2);
                    boolean changedInstance = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(benefits);
                    boolean invalid = composer.changedInstance(fragment) | changedInstance;
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        // Same remember pattern as case 4 but with content index 1, so this
                        // dialog's rows render through a different body of the content lambda.
                        content = new LambdaSwitch(1, benefits, fragment);
                        composer.updateRememberedValue(content);
                    }
                    Layouts.lazyRow(listModifier, null, null, itemSpacing, null, null, false, null, (Callback) content, composer, 0, 494);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AcademyOverviewModel overviewModel = (AcademyOverviewModel) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The badge is drawn only when the model reports one, and it is offset by -4
                    // on x and 4 on y from its anchor.
                    if (overviewModel.hasBadge()) {
                        composer.startReplaceGroup(-765918232);
                        Badges.badge(GraphicsModifiers.offset(-4.0F, 4.0F), 0L, 0L, null, composer, 6, 14);
                        composer.endReplaceGroup();
                    } else {
                        // Keeps an empty group with its own key on the no-badge path so both
                        // branches leave balanced groups.
                        composer.startReplaceGroup(-765813483);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AcademyHireScoutDialog dialog = (AcademyHireScoutDialog) this.captured;
                List benefits = (List) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(benefits) : composer.changedInstance(benefits)) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    long keyHash = composer.getCompoundKeyHash();
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactories.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                    NodeUpdater.updateCompositeKeyHash(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    SectionHeaders.header(StringResources.get(2132017256, composer), composer, 0);
                    SpacedArrangement itemSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                    // Only the top side is padded, by 8 units; the symmetric horizontal padding is
                    // then layered on top of it.
                    Modifier topPadded = Layouts.padding(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    composer.consume(AppTheme.SPACING);
                    Modifier listModifier = Layouts.paddingSymmetric(topPadded, 8.0F, 0.0F, 2);
                    boolean changedInstance = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(benefits);
                    // The remembered content is keyed on the dialog and on the list's change
                    // state, so it is rebuilt when either one changes.
                    boolean invalid = composer.changedInstance(dialog) | changedInstance;
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        content = new LambdaSwitch(3, benefits, dialog);
                        composer.updateRememberedValue(content);
                    }
                    Layouts.lazyRow(listModifier, null, null, itemSpacing, null, null, false, null, (Callback) content, composer, 24576, 494);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AcademySquadFragment fragment = (AcademySquadFragment) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Delegates the whole header to the fragment, passing 0 as the change bits and
                    // the current composer.
                    fragment.renderHeader(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Forwards the Throwable in the first argument to the captured callback and
                // ignores the other two arguments.
                ErrorCallback task = (ErrorCallback) this.captured;
                Throwable error = (Throwable) param1;
                task.invoke(error);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableValue target = (MutableValue) this.captured;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                composer.startReplaceGroup(1002211939);
                // Reads the state's current value on each call, as a Number converted to float,
                // and applies it as the modifier's alpha.
                Modifier result = LayoutUtils.alpha(modifier, ((Number) target.getValue()).floatValue());
                composer.endReplaceGroup();
                return result;
            }
            case 13: {
                MutableValue clipToBounds = (SettableValue) this.captured;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                composer.startReplaceGroup(1285745688);
                // Takes the clip shape from the state each time the modifier is built, so a new
                // shape in the state leads to a new clip.
                ClipShape shape = (ClipShape) clipToBounds.getValue();
                Modifier result = GraphicsModifiers.clip(modifier, shape);
                composer.endReplaceGroup();
                return result;
            }
            case 14: {
                // The first two arguments are offsets and the third says whether the request came
                // from a handle. The result reports whether a new selection was sent.
                SelectionState selectionState = (SelectionState) this.captured;
                int start = (Integer) param1;
                int end = (Integer) param2;
                boolean isFromHandle = (Boolean) param3;
                // Offsets go through the offset mapping only when the request did not come from a
                // handle; handle offsets are used as given.
                if (!isFromHandle) {
                    start = selectionState.offsetMapping.mapOffset(start);
                }
                if (!isFromHandle) {
                    end = selectionState.offsetMapping.mapOffset(end);
                }
                // When the state is disabled, nothing is changed and false is returned.
                if (selectionState.enabled) {
                    long selection = selectionState.value.selection;
                    int noneIndex = TextRanges.NONE;
                    // The current selection packs its start into the upper 32 bits and its end
                    // into the lower 32. A request equal to the current range gives false without
                    // calling onValueChange.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        return Boolean.FALSE;
                    }
                    // Both ends must lie between 0 and the text length. For example, with "hello"
                    // (length 5) the range 1–3 passes, while 2–6 fails and drops to the calls
                    // below.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionState.value.text.text.length()) {
                        // Handle requests and collapsed ranges (start equal to end) take one path
                        // on the manager; a non-empty range from outside a handle takes the other.
                        if (isFromHandle || start == end) {
                            androidx.compose.foundation.text.selection.f manager = selectionState.manager;
                            manager.u(false);
                            manager.r(HandleState.None);
                        } else {
                            selectionState.manager.h(true);
                        }
                        // Sends a new value with the same text and the packed start and end, then
                        // returns true.
                        selectionState.state.onValueChange.invoke(new TextValue(selectionState.value.text, LayoutUtils.packRange(start, end), null));
                        return Boolean.TRUE;
                    }
                    androidx.compose.foundation.text.selection.f manager = selectionState.manager;
                    manager.u(false);
                    manager.r(HandleState.None);
                }
                return Boolean.FALSE;
            }
            case 15: {
                TypingEvents typingEvents = (TypingEvents) this.captured;
                ViewLifecycleScope scope = (ViewLifecycleScope) param2;
                // Emits the scope's timestamp with the TYPING state; the first and third arguments
                // are not read.
                long timestamp = scope.timestamp;
                typingEvents.input.emit(timestamp, TypingState.TYPING);
                return Unit.INSTANCE;
            }
            case 17: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) this.captured;
                // Sets the static field h for the captured object to null and then calls c(null)
                // on it, in that order, and returns Unit.
                kotlinx.coroutines.sync.a.h.set(mutex, null);
                mutex.c(null);
                return Unit.INSTANCE;
            }
            case 18: {
                PlayerModel playerModel = (PlayerModel) this.captured;
                FlowContentScope rowScope = (FlowContentScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if ((changed & 6) == 0) {
                    // Computes the change bits for the row scope when none were passed: 4 if it
                    // changed, 2 if not.
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // This remembered map is computed only while the slot is empty, that is on the
                    // first composition. After that the stored map, or null, is reused even if the
                    // model changes.
                    Object growthByKey = composer.rememberedValue();
                    if (growthByKey == Composer.Companion.getEmpty()) {
                        PlayerLastTrainDetailsModel lastTrainDetails = playerModel.getLastTrainDetails();
                        PlayerParamsGrowthModel growth;
                        // When there are no training details or no growth data, the map stays null
                        // and no row later shows a growth value.
                        if (lastTrainDetails != null && (growth = lastTrainDetails.getParamsGrowth()) != null) {
                            Float speed = growth.getSpeed();
                            Drawable item;
                            // With a context, each icon must load or requireNonNull throws.
                            // Without a context, icon and label are null.
                            if (context != null) {
                                item = Drawables.get(context, R.drawable.ic_club_player_speed);
                                Objects.requireNonNull(item);
                            } else {
                                item = null;
                            }
                            String str = context != null ? context.getString(2132017768) : null;
                            StatItem statItem = new StatItem("speed", speed, item, str);
                            Float control = growth.getControl();
                            Drawable item2;
                            if (context != null) {
                                item2 = Drawables.get(context, R.drawable.ic_club_player_control);
                                Objects.requireNonNull(item2);
                            } else {
                                item2 = null;
                            }
                            String str2 = context != null ? context.getString(2132017764) : null;
                            StatItem statItem2 = new StatItem("control", control, item2, str2);
                            Float pass = growth.getPass();
                            Drawable item3;
                            if (context != null) {
                                item3 = Drawables.get(context, R.drawable.ic_club_player_passing);
                                Objects.requireNonNull(item3);
                            } else {
                                item3 = null;
                            }
                            String str3 = context != null ? context.getString(2132017766) : null;
                            StatItem statItem3 = new StatItem("pass", pass, item3, str3);
                            Float flexibility = growth.getFlexibility();
                            Drawable item4;
                            if (context != null) {
                                item4 = Drawables.get(context, R.drawable.ic_club_player_flexibility);
                                Objects.requireNonNull(item4);
                            } else {
                                item4 = null;
                            }
                            String str4 = context != null ? context.getString(2132017765) : null;
                            StatItem statItem4 = new StatItem("flexibility", flexibility, item4, str4);
                            Float strength = growth.getStrength();
                            Drawable item5;
                            if (context != null) {
                                item5 = Drawables.get(context, R.drawable.ic_club_player_strength);
                                Objects.requireNonNull(item5);
                            } else {
                                item5 = null;
                            }
                            String str5 = context != null ? context.getString(2132017769) : null;
                            StatItem statItem5 = new StatItem("strength", strength, item5, str5);
                            Float technique = growth.getTechnique();
                            Drawable item6;
                            if (context != null) {
                                item6 = Drawables.get(context, R.drawable.ic_club_player_technique);
                                Objects.requireNonNull(item6);
                            } else {
                                item6 = null;
                            }
                            String str6 = context != null ? context.getString(2132017770) : null;
                            StatItem statItem6 = new StatItem("technique", technique, item6, str6);
                            Float shooting = growth.getShoot();
                            Drawable item7;
                            if (context != null) {
                                item7 = Drawables.get(context, R.drawable.ic_club_player_shooting);
                                Objects.requireNonNull(item7);
                            } else {
                                item7 = null;
                            }
                            String str7 = context != null ? context.getString(2132017767) : null;
                            Iterable statItems = (Iterable) ListHelpers.listOf(new StatItem[]{statItem, statItem2, statItem3, statItem4, statItem5, statItem6,
                                    new StatItem("shoot", shooting, item7, str7)});
                            ArrayList<Pair> pairs = new ArrayList<>(CollectionHelpers.sizeOrDefault(statItems, 10));
                            // Keys each growth value by the stat key used when the StatItem was
                            // built, so lookups below must use the same keys.
                            for (StatItem growthItem : (Iterable<StatItem>) statItems) {
                                pairs.add(new Pair(growthItem.key, growthItem.value));
                            }
                            growthByKey = MapsKt.toMap(pairs);
                        } else {
                            growthByKey = null;
                        }
                        composer.updateRememberedValue(growthByKey);
                    }
                    Map map = (Map) growthByKey;
                    // A second remembered slot, read right after the first. Compose reads
                    // remembered values in call order, so the two reads must keep this order and
                    // must run on every pass.
                    Object statsHolder = composer.rememberedValue();
                    if (statsHolder == Composer.Companion.getEmpty()) {
                        // The stat rows are built once from the player's stats and context, then
                        // reused from the slot on later compositions.
                        statsHolder = ClupyUiHelper.statRows(playerModel.getStats(), context);
                        composer.updateRememberedValue(statsHolder);
                    }
                    List allStats = (List) statsHolder;
                    composer.startReplaceGroup(197593166);
                    int i = 0;
                    for (Object statObject : allStats) {
                        int i2 = i + 1;
                        // The counter only guards against int overflow of the index. It throws
                        // once more than Integer.MAX_VALUE rows have been counted.
                        if (i < 0) {
                            ListHelpers.throwIndexOverflow();
                            throw null;
                        }
                        PostStat postStat = (PostStat) statObject;
                        String title = postStat.title;
                        String level = String.valueOf(postStat.level);
                        Drawable icon = postStat.icon;
                        String growthText;
                        if (map != null) {
                            // Looks up growth by the row's key. A missing key, a null map or a
                            // value of zero or less all lead to a row without growth text.
                            Number number = (Float) map.get(postStat.key);
                            if (number != null) {
                                // only growth above zero is shown
                                if (!(number.floatValue() > 0.0F)) {
                                    number = null;
                                }
                                if (number != null) {
                                    // Formats positive growth with a "+" prefix and up to two
                                    // decimals, with no forced decimals. For example, 1.5 gives
                                    // "+1.5", 2.0 gives "+2" and 0.333 gives "+0.33".
                                    DecimalFormat decimalFormat = new DecimalFormat();
                                    decimalFormat.setPositivePrefix("+");
                                    decimalFormat.setNegativePrefix("-");
                                    decimalFormat.setMaximumFractionDigits(2);
                                    decimalFormat.setMinimumFractionDigits(0);
                                    growthText = decimalFormat.format(number);
                                } else {
                                    growthText = null;
                                }
                            } else {
                                growthText = null;
                            }
                        } else {
                            growthText = null;
                        }
                        // Every row gets weight 1 in the row scope, so the stat rows share the
                        // width equally.
                        MenuRowHelper.statRow(title, level, icon, rowScope.weight(1.0F), growthText, 0L, composer, 0, 32);
                        i = i2;
                    }
                    composer.endReplaceGroup();
                    String upgradeTitle = StringResources.get(2132017241, composer);
                    String upgradeLabel = playerModel.getUpgradeLabel();
                    Context context2 = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // The hex string is parsed into an ARGB int and used as the upgrade icon's
                    // tint.
                    int parseColor = Color.parseColor("#56E6BF");
                    Drawable upgradeIcon = Drawables.get(context2, R.drawable.ic_club_upgrade);
                    Drawable drawable;
                    if (upgradeIcon == null) {
                        drawable = null;
                    } else {
                        // mutate gives this drawable its own state, so the color filter does not
                        // change other users of the same resource.
                        drawable = upgradeIcon.mutate();
                        drawable.setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
                    }
                    // A missing upgrade icon makes requireNonNull throw here, before the upgrade
                    // row is emitted.
                    Objects.requireNonNull(drawable);
                    // The upgrade row shows the model's label as its value, with no growth text,
                    // and shares the width with the stat rows.
                    MenuRowHelper.statRow(upgradeTitle, upgradeLabel, drawable, rowScope.weight(1.0F), null, 0L, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PlayerPost post = (PlayerPost) this.captured;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The label is derived from the post by the helper and drawn in white caption
                    // style, with 2 units of top padding.
                    String label = ClupyUiHelper.postLabel(post);
                    long textColor = ColorUtils.WHITE;
                    composer.consume(AppTheme.TYPOGRAPHY);
                    TextAppearance style = WindowHelper.captionStyle();
                    StyledText.text(label, Layouts.padding(EmptyModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 432, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                kotlinx.coroutines.sync.b semaphore = (kotlinx.coroutines.sync.b) this.captured;
                // Calls d on the captured object and returns Unit; the arguments are not read.
                semaphore.d();
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.foundation.text.selection.f manager = (androidx.compose.foundation.text.selection.f) this.captured;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                composer.startReplaceGroup(1980580247);
                ProvidedLocal density = (ProvidedLocal) composer.consume(UiLocals.DENSITY);
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == Composer.Companion.getEmpty()) {
                    // The size state starts from a zero packed size and uses structural equality,
                    // so writing an equal size does not trigger a new read.
                    stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new LayoutCoordinatesSize(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateHolder);
                }
                SettableValue sizeState = (SettableValue) stateHolder;
                boolean managerChanged = composer.changedInstance(manager);
                Object positionBlock = composer.rememberedValue();
                // The position block is rebuilt when the captured object changes instance, or on
                // first use, and it holds both that object and the size state.
                if (managerChanged || positionBlock == Composer.Companion.getEmpty()) {
                    positionBlock = new PositionLambda(13, manager, sizeState);
                    composer.updateRememberedValue(positionBlock);
                }
                ComposeFunction position = (ComposeFunction) positionBlock;
                boolean densityChanged = composer.changed(density);
                Object sizeBlock = composer.rememberedValue();
                // The size block is rebuilt when the density local changes, or on first use. It
                // writes into the same size state the position block reads.
                if (densityChanged || sizeBlock == Composer.Companion.getEmpty()) {
                    sizeBlock = new DensitySizeLambda(density, sizeState, 0);
                    composer.updateRememberedValue(sizeBlock);
                }
                Callback sizeCallback = (Callback) sizeBlock;
                ShapeHolder shapeHolder = ComposeDefaults.DEFAULT;
                // Both blocks are handed to a composed modifier on top of the incoming one, so the
                // modifier is built per use site.
                Modifier result = ModifierFactories.composed(modifier, new androidx.compose.foundation.text.selection.d(position, sizeCallback));
                composer.endReplaceGroup();
                return result;
            }
            // Any index without a branch of its own ends here, doing nothing and returning Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
