/*
 * Renders one of ten Compose bodies from a single Function2 object. A constructor stores an id and
 * four captured values, and invoke(composer, changed) switches on the id, casts the slots to the
 * types that case needs and emits UI into the given Composer. Ids 0, 5 and the default build
 * layout nodes directly: they open a reusable node, set its measure policy, composition locals,
 * key hash and modifier, emit children, then close the node. The other ids hand off to a scaffold,
 * fragment, dialog, renderer, flow row, swipe view or theme. Several bodies keep click or state
 * callbacks in the composer's remembered slots and rebuild them when their inputs change.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import java.util.List;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.DeeplinkAction;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.common.ClubBalanceBar;
import net.obvario.clupy.ui.academy.inbox.AcademyInboxFragment;
import net.obvario.clupy.ui.academy.scout.AcademyPlayerScoutMissionsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One composable lambda type that serves several screens. `id` picks which body `invoke` runs, and
 * what each of `first`..`fourth` holds depends on that id. Every constructor must store the values
 * in the slots that the matching case casts from, or the cast fails with ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke. Ids 0 through 8 have their own cases, and any other value
     * runs the default body with the two amounts and the slider.
     */
    public final int id;
    /**
     * Slot types are fixed per id. For id 0, first is the content lambda, second the ClubMessage,
     * third the delete callback and fourth the action callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the id 5 body. Content goes in `first`, not `second`, because case 5 reads it from
     * there.
     */
    public ScreenContentLambda(Modifier modifier, RangeLabelSource rangeLabelSource, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.foundation.text.contextmenu.provider.a menuProvider) {
        // The id is fixed here, so this argument list can only ever build the id 5 body.
        this.id = 5;
        this.second = modifier;
        this.third = rangeLabelSource;
        this.first = content;
        this.fourth = menuProvider;
    }

    /**
     * Builds the id 8 body. Colors, typography and shapes go in `second`..`fourth` and content in
     * `first`, matching case 8.
     */
    public ScreenContentLambda(ClipPainter colors, Typography typography, ThemeShapes shapes,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, int flags) {
        this.id = 8;
        this.second = colors;
        this.third = typography;
        this.fourth = shapes;
        this.first = content;
    }

    /**
     * Stores each value in the slot its parameter names, with no checks. The caller must pass an
     * id whose case casts these slots to matching types; for example, id 2 needs an
     * AcademyInboxFragment in first and a Function0 in fourth.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slot layout as the five-argument constructor, but id comes first in the argument list.
     */
    public ScreenContentLambda(int flags, int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The arguments arrive in the order (first, second, fourth, third). The callback is the fourth
     * argument but is stored in `third`.
     */
    public ScreenContentLambda(Object first, Object second, Object fourth, Function1 third, int id) {
        // Because third is typed Function1 here, this form fits the cases that cast third to
        // Function1: ids 0, 1, 2 and 6.
        this.id = id;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Function2 is untyped, so the Composer and the Integer change mask both arrive as Object.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        // These values are fetched once before the switch because several cases use them. The
        // start arrangement serves the outer row of id 0 and the default row, the node constructor
        // serves each createNode call, and EMPTY is the sentinel for the remembered-value checks.
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        EmptySlot empty = Slots.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals so each case can cast them under its own names and
        // types.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each id selects one composable body; the captured values are cast per case.
        switch (id) {
            case 0:
                {
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) first;
                    ClubMessage message = (ClubMessage) second;
                    Function1 onDelete = (Function1) third;
                    Function1 onAction = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Integer placeholder = R.drawable.ic_club_message;
                    // The body runs only when `shouldExecute` allows it, based on bit 0 and on
                    // whether the low two bits equal 2. Otherwise `skipToGroupEnd` keeps the
                    // composer positioned past this group.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        // The outer row lays out children from the start with top alignment; it
                        // holds the whole message column as its only child.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int. For example,
                        // 0x0000000100000002 becomes 0x00000003.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        // The locals map and the key hash are captured before the node opens, so
                        // they belong to this group's position in the composition.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifiers = Modifier.Companion;
                        // The outer row gets the bare Modifier. Padding and width filling are
                        // applied to the inner column instead.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifiers);
                        // Calling getClass on the companion throws NullPointerException if it is
                        // null. The returned class is discarded.
                        UiNodes.companion.getClass();
                        // Each `startReusableNode` must be closed by exactly one `end(true)`.
                        // While inserting, a new node is created; on recomposition the existing
                        // node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Order matters: measure policy, local map and key hash are set before the
                        // modifier.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocalMap, composer, localMap);
                        Integer hashValue = hash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, hashValue);
                        // Only the outer node calls finishKeyHash after setting the key hash. The
                        // inner nodes pass the same setKeyHash setter to
                        // ComposeHelpers.applyKeyHash instead.
                        ComposeNodes.finishKeyHash(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, materialized);
                        ((Dimens) composer.consume(AppTheme.localDimens)).getClass();
                        Modifier padded = BuildersKt.padding(modifiers, 8.0F);
                        FillModifier fillWidth = Sizes.fillMaxWidth;
                        // The column modifier chains padding 8 and then fillMaxWidth, in that
                        // order.
                        Modifier columnModifier = padded.then(fillWidth);
                        // The column's children are start-aligned, and its policy is built from a
                        // BorderStroke(8.0F, true, ErrorReporter(4)) value.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                                new BorderStroke(8.0F, true, new ErrorReporter(4)), Alignment.Companion.getStart(), composer, 6);
                        // Repeats the node setup for the column: a fresh key hash and locals map,
                        // and the padded full-width modifier materialized at this position.
                        long columnKeyHash = composer.getCompoundKeyHash();
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocalMap, composer, columnLocalMap);
                        ComposeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        // SpaceBetween pushes the header's two children, the 24-size image and the
                        // delete icon, to opposite ends of the full-width header row.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), top, composer, 6);
                        long headerKeyHash = composer.getCompoundKeyHash();
                        int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        // The header fills the width through the shared fillWidth modifier, which
                        // lets SpaceBetween spread its children across the whole column.
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
                        ComposeNodes.set(setLocalMap, composer, headerLocalMap);
                        ComposeHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, headerMaterialized);
                        String imageUrl = message.getImageUrl();
                        // The same drawable serves as both placeholder and error image.
                        UiUtils.RemoteImage(Sizes.size(modifiers, 24.0F), imageUrl, new ImageShape(24.0F), "image", null, null, 0.0F,
                                placeholder, placeholder, composer, 3462, 240);
                        // The delete icon's modifier is a size of 32 with a padding of 6, and it
                        // is then made clickable.
                        IconVector deleteIcon = BuildersKt.deleteIcon();
                        Modifier iconModifier = BuildersKt.padding(Sizes.size(modifiers, 32.0F), 6.0F);
                        // The click lambda is rebuilt when either `onDelete` or `message` changes.
                        // Otherwise the remembered one is reused, so it keeps the current pair
                        // bound.
                        boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(message);
                        Object onDeleteClick = composer.rememberedValue();
                        if (deleteChanged || onDeleteClick == empty) {
                            // Binds onDelete to this message, so a click is tied to the message
                            // shown in this composition.
                            onDeleteClick = new BoundCallback(3, onDelete, message);
                            composer.updateRememberedValue(onDeleteClick);
                        }
                        // The icon is drawn with the iconTint of the theme's local colors and
                        // clicks through the remembered lambda, cast to Function0.
                        IconViews.Icon(deleteIcon, "Delete icon",
                                ClickModifiers.clickable(iconModifier, false, null, (Function0) onDeleteClick, 15),
                                ((ThemeColors) composer.consume(AppTheme.localColors)).iconTint, composer, 48);
                        // Closes the header row. The content slot and the actions row then go
                        // inside the column, below the header.
                        composer.endNode();
                        content.invoke(composer, 0);
                        // The actions row uses RowPolicies.rowPolicy with a BorderStroke(8.0F,
                        // true, ErrorReporter(3)) value and top alignment. Like the header, it
                        // fills the width.
                        MeasurePolicy actionsPolicy = RowPolicies.rowPolicy(new BorderStroke(8.0F, true, new ErrorReporter(3)), top,
                                composer, 6);
                        long actionsKeyHash = composer.getCompoundKeyHash();
                        int actionsHash = (int) (actionsKeyHash ^ actionsKeyHash >>> 32);
                        CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy);
                        ComposeNodes.set(setLocalMap, composer, actionsLocalMap);
                        ComposeHelpers.applyKeyHash(actionsHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, actionsMaterialized);
                        // Null actions and a non-null list use distinct replace-group keys, so
                        // switching between them replaces the group rather than reusing its slots.
                        // An empty list still opens the non-null group with no buttons.
                        List actions = message.getActions();
                        if (actions == null) {
                            composer.startReplaceGroup(1392720541);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1392720542);
                            // Buttons are emitted in list order. Each one is 100 wide and shows
                            // the action's title.
                            for (DeeplinkAction action : (List<DeeplinkAction>) actions) {
                                String title = action.getTitle();
                                Modifier buttonModifier = Sizes.width(modifiers, 100.0F);
                                // The remembered click lambda sits inside the loop, so each action
                                // gets its own slot, bound to that action.
                                boolean actionChanged = composer.changed(onAction) | composer.changedInstance(action);
                                Object onActionClick = composer.rememberedValue();
                                if (actionChanged || onActionClick == empty) {
                                    // Binds onAction to this one action, so each button calls back
                                    // with its own DeeplinkAction.
                                    onActionClick = new BoundCallback(4, onAction, action);
                                    composer.updateRememberedValue(onActionClick);
                                }
                                // The title, the fixed-width modifier and the remembered click
                                // lambda go to ActionButton with the composer.
                                AppUtils.ActionButton(title, buttonModifier, (Function0) onActionClick, null, composer, 48);
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes, in order, the actions row, the column and the outer row.
                        // Removing one leaves the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // For id 1, the list state is in fourth and the Function1 callback in third.
                    // This matches the constructor that takes its arguments in the order first,
                    // second, fourth, third.
                    Hook hook = (Hook) first;
                    AcademyInboxFragment fragment = (AcademyInboxFragment) second;
                    androidx.compose.foundation.lazy.c listState = (androidx.compose.foundation.lazy.c) fourth;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The back handler is rebuilt only when the fragment instance changes.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object onBack = composer.rememberedValue();
                        if (fragmentChanged || onBack == empty) {
                            // KeyedLambda is built around the fragment with tag 1. It is passed to
                            // the scaffold as its Function0 action.
                            onBack = new KeyedLambda(fragment, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        // The scaffold gets the hook, the remembered action,
                        // MiscUtils.headerLambda and a body from
                        // AppUtils.rememberComposableLambda. That body wraps an
                        // AcademyInboxContent holding the list state, callback and fragment.
                        Scaffolds.ScreenScaffold(hook, null, (Function0) onBack, false, MiscUtils.headerLambda, null,
                                AppUtils.rememberComposableLambda(-1358972124,
                                        new AcademyInboxContent(listState, callback, fragment, 0), composer),
                                composer, 12779520, 90);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    AcademyInboxFragment fragment = (AcademyInboxFragment) first;
                    Hook hook = (Hook) second;
                    Function1 callback = (Function1) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // No shouldExecute check wraps this call, so the fragment's drawInboxContent
                    // runs every time invoke runs with id 2.
                    fragment.drawInboxContent(hook, callback, action, composer, UiHelpers.interleaveBits(1));
                    return unit;
                }
            case 3:
                {
                    AcademyPlayerScoutMissionsDialog dialog = (AcademyPlayerScoutMissionsDialog) first;
                    List list = (List) second;
                    Function2 function = (Function2) third;
                    Function0 action = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same pattern as id 2. The dialog gets the missions list, the Function2, the
                    // action and the composer, with interleaveBits(1) as its flags.
                    dialog.renderMissions(list, function, action, composer, UiHelpers.interleaveBits(1));
                    return unit;
                }
            case 4:
                {
                    PlayerModel model = (PlayerModel) first;
                    List list = (List) second;
                    Function0 action = (Function0) third;
                    Function2 function = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // FaceRenderer draws the player with three fixed booleans. Its slot
                        // content is a remembered PlayerCardContent built from the list, the
                        // action and the function.
                        FaceRenderer.render(model, false, true, false,
                                AppUtils.rememberComposableLambda(-1626840184, new PlayerCardContent(list, action, function, 1), composer),
                                composer, PlayerModel.$stable | 0x6d80, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) second;
                    RangeLabelSource source = (RangeLabelSource) third;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) first;
                    androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Remembered only while the slot is empty and never rebuilt, so it keeps
                        // the `source` from first composition.
                        Object placedCallback = composer.rememberedValue();
                        if (placedCallback == empty) {
                            placedCallback = new StateCallback(source, 3);
                            composer.updateRememberedValue(placedCallback);
                        }
                        // The placement callback is attached to the caller's modifier, so it sees
                        // the box's own placement.
                        Modifier boxModifier = ClickModifiers.onPlaced(modifier, (Function1) placedCallback);
                        // Top-start alignment puts the content at the box origin, and the box's
                        // modifier carries the placement callback.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), true);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are fetched inline here rather than from hoisted locals as
                        // in id 0, but the order is the same: policy, locals, key hash, modifier.
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = hash;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        ComposeNodes.finishKeyHash(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Content is emitted inside the box before the menu provider.
                        content.invoke(composer, 0);
                        // Like the placement callback, this is created once and keeps its first
                        // `source`.
                        Object dismissCallback = composer.rememberedValue();
                        if (dismissCallback == empty) {
                            // ThreadTask is built around the same source with tag 1 and is handed
                            // to the menu provider as a Function0.
                            dismissCallback = new ThreadTask(source, 1);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        // The box is closed only after the menu provider has been called.
                        menuProvider.b(6, (Function0) dismissCallback, composer);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    PaddingSpec padding = (PaddingSpec) first;
                    List list = (List) second;
                    ItemConfig config = (ItemConfig) fourth;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The flow row's modifier merges a weight of 1 with the padding spec
                        // through OffsetMappingUtils.applyModifiers. Its items come from a
                        // remembered ComposeContentLambda over the list, config, callback and
                        // padding.
                        FlowLayouts.flowRow(OffsetMappingUtils.applyModifiers(new WeightModifier(1.0F, true), padding), null,
                                new BorderStroke(16.0F, true, new ErrorReporter(4)), null, 3, 0,
                                AppUtils.rememberComposableLambda(-349255817,
                                        new ComposeContentLambda(list, config, callback, padding, 1), composer),
                                composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function0 action = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    SwipeSpec spec = (SwipeSpec) third;
                    FrameFactory factory = (FrameFactory) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Hands the action, modifier, spec and frame factory to SwipeableContent. As
                    // in ids 2, 3 and 8, the flags passed are interleaveBits(1), not the caller's
                    // change bits.
                    UiUtils.SwipeableContent(action, modifier, spec, factory, composer, UiHelpers.interleaveBits(1));
                    return unit;
                }
            case 8:
                {
                    ClipPainter colors = (ClipPainter) second;
                    Typography typography = (Typography) third;
                    ThemeShapes shapes = (ThemeShapes) fourth;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Wraps the content lambda in the theme built from colors, typography and
                    // shapes. The theme call receives the composer directly, with no skip check.
                    BuildersKt.theme(colors, typography, shapes, content, composer, UiHelpers.interleaveBits(1));
                    return unit;
                }
            // Every id not in 0..8 lands here, not only one specific value.
            default:
                {
                    Assets assets = (Assets) first;
                    // `second` must be a RangeLabelSource, or this cast throws.
                    ValueState maskState = (RangeLabelSource) second;
                    SliderModel slider = (SliderModel) third;
                    // The two Assets slots, first and fourth, feed the left and right amounts, and
                    // the slider sits between them.
                    Assets otherAssets = (Assets) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion modifiers = Modifier.Companion;
                        // The row modifier starts with a top padding of 16 and then adds symmetric
                        // padding of 8 and 0. The dimens local read next is discarded.
                        Modifier topPadded = BuildersKt.paddingDefaults(modifiers, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        ((Dimens) composer.consume(AppTheme.localDimens)).getClass();
                        Modifier rowModifier = BuildersKt.paddingSymmetric(topPadded, 8.0F, 0.0F, 2);
                        // Vertical centering lines up the two amount texts with the middle of the
                        // slider.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = hash;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        ComposeNodes.finishKeyHash(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Both amounts read the same mask flag, so both are masked or neither is.
                        // Each goes through `positiveOrZero` before English number formatting.
                        Texts.Text(MiscUtils.formatNumberEnglish(ClubBalanceBar.positiveOrZero(ClubBalanceBar.maskDimension(assets,
                                (Boolean) maskState.getValue()))), BuildersKt.paddingSymmetric(modifiers, 16.0F, 0.0F, 2), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                        // The position is read at composition time. A later change to the model is
                        // shown only when this body recomposes.
                        float position = slider.getPosition();
                        boolean sliderChanged = composer.changed(slider);
                        Object onValueChange = composer.rememberedValue();
                        // Rebuilt when the slider instance changes, so updates go to the current
                        // model.
                        if (sliderChanged || onValueChange == empty) {
                            // ClickCallback is built around the slider model with tag 0 and is
                            // passed as the slider's value-change Function1.
                            onValueChange = new ClickCallback(slider, 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The slider value range is 0 to 1, and its weight of 1 takes the width
                        // left between the two texts.
                        androidx.compose.material.k.b(position, (Function1) onValueChange, new WeightModifier(1.0F, true), false,
                                new FloatRange(0.0F, 1.0F), null, composer, 0);
                        // The second amount reads otherAssets through the same mask flag and
                        // formatting as the first, so the row reads: left amount, slider, right
                        // amount.
                        Texts.Text(MiscUtils.formatNumberEnglish(ClubBalanceBar.positiveOrZero(ClubBalanceBar.maskDimension(otherAssets,
                                (Boolean) maskState.getValue()))), BuildersKt.paddingSymmetric(modifiers, 16.0F, 0.0F, 2), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                        // Closes the row opened above; it contains both texts and the slider.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
