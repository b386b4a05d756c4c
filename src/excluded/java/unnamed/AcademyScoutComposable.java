/*
 * Renders an academy scout card in Jetpack Compose as a two-argument lambda that takes a Composer
 * and an int of change flags. The variant field picks the body. Variant 0 wraps a new variant-1
 * instance in a Surface, passing on the same items, model and callbacks. Any other variant emits
 * the card itself: a row holding one weighted column. That column holds a header, one row per
 * ScoutItem, and a footer whose income, countdown, sand-timer animation and button label depend on
 * the model's AcademyScoutStatus. Click callbacks are wrapped in remembered lambdas, so
 * recompositions reuse them until the callback or the scout instance changes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.ColorFilter;

import androidx.compose.foundation.layout.IntrinsicSize;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.ui.components.UiComponentsKt;

import ir.dorravo.sentry.f_2;

import java.util.Arrays;

import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.model.AcademyScoutStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AcademyScoutComposable implements Lambda2 {
    /**
     * Selects the body in invoke: 0 gives the surface wrapper, and every other value gives the
     * card content.
     */
    public final int variant;
    /**
     * Rendered in array order, one row each, between header and footer; an empty array leaves the
     * column with only the header and footer rows.
     */
    public final ScoutItem[] items;
    /**
     * Supplies the name, status and income shown; the status alone decides the fire button, income
     * icons, timer text, animation, button label and button action.
     */
    public final AcademyScoutModel model;
    /**
     * Invoked through a remembered ScoutActionLambda built with tag 0, attached to the fire icon
     * that appears only when the scout is not hireable.
     */
    public final Function1 onFire;
    /**
     * Invoked through a remembered ScoutActionLambda built with tag 1, attached to the primary
     * button, which gets no action while the scout is searching.
     */
    public final Function1 onAction;

    /**
     * Stores each argument as given; the last one becomes variant, so 0 builds the surface wrapper
     * and, for example, 1 builds the bare card.
     */
    public AcademyScoutComposable(ScoutItem[] scoutItemArr, AcademyScoutModel academyScoutModel, Function1 callback2, Function1 callback22, int i) {
        this.variant = i;
        this.items = scoutItemArr;
        this.model = academyScoutModel;
        this.onFire = callback2;
        this.onAction = callback22;
    }

    /**
     * Called by the Compose runtime with the Composer and the changed-flags int; it returns Unit,
     * except that the card branch returns null for a status outside the three it handles.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Only case 0 is spelled out, so any variant other than 0 runs the card branch.
        switch (variant) {
            case 0:
                {
                    // Wraps the card content (variant 1) in a surface
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) flagsObject;
                    // shouldExecute takes whether the low two flag bits differ from 2 and whether
                    // bit 0 is set; when it says no, skipToGroupEnd below keeps the composer's
                    // group structure in step without emitting anything.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        ((AppIcons) composer.consume(AppTheme.iconsLocal)).getClass();
                        Dimension dimension = AppIcons.sizes.medium;
                        IntrinsicSize size = IntrinsicSize.Min;
                        Modifier modifier = FillModifiers.fillMax(Modifier.Companion);
                        AcademyScoutComposable content;
                        // The surface's content is a fresh variant-1 instance with the same
                        // fields, and rememberComposableLambda keeps it under a fixed key across
                        // recompositions.
                        content = new AcademyScoutComposable(items, this.model, onFire, this.onAction, 1);
                        BackgroundComposableKt.Surface(100663686, 242, 0L, 0L, null, null, composer, modifier, dimension, ComposeWidgets.rememberComposableLambda(-2026429792, content, composer), false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Node setters shared by every layout node below; each node is created or
                    // reused, then given its measure policy, locals, compound key hash and
                    // modifier, in that order.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) flagsObject;
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        LocalKey spacingLocal = AppTheme.spacingLocal;
                        ((AppSpacing) composer.consume(spacingLocal)).getClass();
                        ((AppSpacing) composer.consume(spacingLocal)).getClass();
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // Pads the whole card row by 8 dp on both axes.
                        Modifier outerModifier = Paddings.padding(emptyModifier, 8.0F, 8.0F);
                        // SpaceBetween row whose only child is the weighted column opened below.
                        MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                        long outerKey = composer.getCompoundKeyHash();
                        // Folds the 64-bit compound key into an int by XOR of its high and low
                        // halves; for example, a key with high half 1 and low half 2 gives 1 ^ 2 =
                        // 3. Every node below repeats this fold.
                        int outerHash = (int) (outerKey ^ outerKey >>> 32);
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
                        UiNodes.companion.getClass();
                        // Each startNode here must be matched by an endNode; this outer row is the
                        // last one closed, after the footer and the column.
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On the first composition the node is built from the factory; on later
                        // ones the existing node is reused in place.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, outerPolicy);
                        ComposeNodes.set(setLocals, composer, outerLocals);
                        ComposeGroups.setCompositeKeyHash(outerHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, outerMaterialized);
                        // The weight of 1 passes the positive check and stays 1 after the
                        // Float.MAX_VALUE clamp, so the column, as the row's only weighted child,
                        // takes the row's remaining width.
                        if (!(1.0F > 0.0)) {
                            Checks.check("invalid weight; must be greater than zero");
                        }
                        WeightModifier columnWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // Top-start column holding the header row, the item rows and the footer
                        // row.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        long columnKey = composer.getCompoundKeyHash();
                        int columnHash = (int) (columnKey ^ columnKey >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeGroups.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        // Vertically centred header row holding the scout icon, the name, a
                        // weighted gap and, when the scout is not hireable, the fire button.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        long headerKey = composer.getCompoundKeyHash();
                        int headerHash = (int) (headerKey ^ headerKey >>> 32);
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, headerPolicy);
                        ComposeNodes.set(setLocals, composer, headerLocals);
                        ComposeGroups.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, headerMaterialized);
                        // 32 dp scout icon drawn from a fixed drawable.
                        IconViews.Icon(PainterResources.painterResource(R.drawable.ic_club_academy_scout, 0, composer), "coach icon", ComponentSizes.sizeDp(emptyModifier, 32.0F), null,
                                null, 0.0F, null, composer, 440, 120);
                        AcademyScoutModel scout = this.model;
                        String name = scout.getName();
                        // A null name is replaced by a string resource read inside its own group;
                        // the non-null path opens and closes an empty group, so each branch keeps
                        // a distinct group key.
                        if (name == null) {
                            name = ComposeGroups.stringResourceInGroup(composer, 1944897057, 2132017401, composer, false);
                        } else {
                            composer.startReplaceableGroup(1944896623);
                            composer.endReplaceGroup();
                        }
                        ((AppSpacing) composer.consume(spacingLocal)).getClass();
                        // Puts 4 dp of padding beside the name, between it and the icon.
                        Modifier nameModifier = Paddings.paddingWithDefaults(emptyModifier, 4.0F, 0.0F, 2);
                        long nameColor = ((ClupyColors) composer.consume(AppTheme.colorsLocal)).textTitle;
                        ((TextStyles) composer.consume(AppTheme.textStylesLocal)).getClass();
                        Texts.Text(name, nameModifier, nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.headings().medium, composer, 0, 0, 65528);
                        if (!(1.0F > 0.0)) {
                            Checks.check("invalid weight; must be greater than zero");
                        }
                        // This weight also passes the same check and clamp and stays 1.
                        androidx.datastore.preferences.protobuf.m.b(composer,
                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        // Hireable is tested by equality with its singleton instance; every other
                        // status shows the fire button.
                        boolean hireable = Equality.areEqual(scout.getStatus(), AcademyScoutStatus.IsHireable.INSTANCE);
                        Object emptyValue = Composer.Companion.getEmpty();
                        if (!hireable) {
                            composer.startReplaceableGroup(1944911749);
                            PainterData firePainter = PainterResources.painterResource(R.drawable.ic_club_fire, 0, composer);
                            String fireLabel = StringResources.getString(2132017750, composer);
                            Function1 fireCallback = onFire;
                            // The fire lambda is rebuilt only when the onFire reference or the
                            // scout instance has changed, or when the slot still holds the empty
                            // marker on first composition.
                            boolean fireChanged = composer.changed(fireCallback) | composer.changedInstance(scout);
                            Object fireAction = composer.rememberedValue();
                            if (fireChanged || fireAction == emptyValue) {
                                fireAction = new ScoutActionLambda(fireCallback, scout, 0);
                                composer.updateRememberedValue(fireAction);
                            }
                            // The icon's click modifier runs the remembered fire lambda, and the
                            // icon is drawn with a fixed ARGB tint.
                            Buttons.IconButton(firePainter, fireLabel, ClickModifiers.clickable(emptyModifier, false, null, (Function0) fireAction, 15), ColorMath.fromArgb(4294198070L), composer, 3080);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(163036324);
                            composer.endReplaceGroup();
                        }
                        // Closes the header row; the item rows that follow are added to the
                        // column.
                        composer.endNode();
                        // Wraps the whole loop in one group, so a change in the number of items
                        // stays inside it.
                        composer.startReplaceableGroup(204934879);
                        // Each item row shows an icon, the label, a star rating, a weight-1 spacer
                        // and, if present, a note at the end.
                        for (ScoutItem scoutItem : items) {
                            ((AppSpacing) composer.consume(AppTheme.spacingLocal)).getClass();
                            Modifier itemModifier = Paddings.paddingEdges(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            long itemKey = composer.getCompoundKeyHash();
                            int itemHash = (int) (itemKey ^ itemKey >>> 32);
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            UiNodes.companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setPolicy, composer, itemPolicy);
                            ComposeNodes.set(setLocals, composer, itemLocals);
                            ComposeGroups.setCompositeKeyHash(itemHash, composer, setKeyHash, composer);
                            ComposeNodes.set(setModifier, composer, itemMaterialized);
                            // 20 dp item icon taken from the item's own resource id.
                            IconViews.Icon(PainterResources.painterResource(scoutItem.iconRes, 0, composer), "icon", ComponentSizes.sizeDp(emptyModifier, 20.0F), null, null, 0.0F, null, composer, 440, 120);
                            String label = scoutItem.label;
                            ((TextStyles) composer.consume(AppTheme.textStylesLocal)).getClass();
                            TextStyleSpec labelStyle = TextStyles.label();
                            long labelColor = ((ClupyColors) composer.consume(AppTheme.colorsLocal)).textBody;
                            Texts.Text(label, Paddings.paddingEdges(emptyModifier, 4.0F, 0.0F, 4.0F, 0.0F, 10), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    labelStyle, composer, 48, 0, 65528);
                            // The rating is drawn by ClubStatsSection.drawStarRating, directly
                            // after the label.
                            ClubStatsSection.drawStarRating(scoutItem.rating, composer, 0);
                            // The spacer takes the leftover width, which moves the note to the
                            // row's end edge.
                            SpacerKt.Spacer(new WeightModifier(1.0F, true), composer, 0);
                            String note = scoutItem.note;
                            // A null note draws nothing but still opens and closes its own group.
                            if (note == null) {
                                composer.startReplaceableGroup(592834116);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(592834117);
                                ComponentUtils.LabelText(0, 2, composer, null, note);
                                composer.endReplaceGroup();
                            }
                            // Closes this item's row before the next item's row begins.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        ((AppSpacing) composer.consume(AppTheme.spacingLocal)).getClass();
                        // Footer row whose children are spaced 4 dp apart and vertically centred.
                        SpacedArrangement footerArrangement = new SpacedArrangement(4.0F, true, new AlignmentFunction(4));
                        Modifier footerModifier = Paddings.paddingEdges(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, centerVertically, composer, 48);
                        long footerKey = composer.getCompoundKeyHash();
                        int footerHash = (int) (footerKey ^ footerKey >>> 32);
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        UiNodes.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, footerPolicy);
                        ComposeNodes.set(setLocals, composer, footerLocals);
                        ComposeGroups.setCompositeKeyHash(footerHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, footerMaterialized);
                        // Income shows only for a hireable scout, and gems and coins each show
                        // only when above zero; for example, gems 0 and coins 150 show just the
                        // coin icon and "150".
                        if (scout.getStatus() instanceof AcademyScoutStatus.IsHireable) {
                            composer.startReplaceableGroup(1482726242);
                            // The gem count is shown as its decimal string in the small heading
                            // style, ellipsised if it overflows.
                            if (scout.getIncome().getGems() > 0) {
                                composer.startReplaceableGroup(1482760063);
                                IconViews.Icon(PainterResources.painterResource(R.drawable.ic_club_gem, 0, composer), "icon", null, null, null, 0.0F, null, composer,
                                        56, 124);
                                String gems = String.valueOf(scout.getIncome().getGems());
                                ((TextStyles) composer.consume(AppTheme.textStylesLocal)).getClass();
                                TextStyleSpec gemStyle = TextStyles.headings().small;
                                Texts.Text(gems, null, ((ClupyColors) composer.consume(AppTheme.colorsLocal)).textTitle, 0L, TextOverflows.ellipsis, 0L, null, 0L, 0, false, 0, 0, gemStyle, composer,
                                        196608, 0, 65498);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1483357805);
                                composer.endReplaceGroup();
                            }
                            if (scout.getIncome().getCoins() > 0) {
                                composer.startReplaceableGroup(1483433693);
                                IconViews.Icon(PainterResources.painterResource(R.drawable.ic_club_coin, 0, composer), "icon", null, null, null, 0.0F, null, composer,
                                        56, 124);
                                String coins = String.valueOf(scout.getIncome().getCoins());
                                ((TextStyles) composer.consume(AppTheme.textStylesLocal)).getClass();
                                TextStyleSpec coinStyle = TextStyles.headings().small;
                                Texts.Text(coins, null, ((ClupyColors) composer.consume(AppTheme.colorsLocal)).textTitle, 0L, TextOverflows.ellipsis, 0L, null, 0L, 0, false, 0, 0, coinStyle, composer,
                                        196608, 0, 65498);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1484033357);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1484059149);
                            composer.endReplaceGroup();
                        }
                        String timerText;
                        // Both timed statuses follow the same steps. They remember a
                        // ScoutTimerLambda, with tag 0 for a ready report and tag 1 while
                        // searching, and pass it and the remaining value to the countdown state.
                        // They then scale the current value by 1000 into remainingMillis and clamp
                        // it at 0.
                        if (scout.getStatus() instanceof AcademyScoutStatus.ReportIsReady) {
                            composer.startReplaceableGroup(1484185598);
                            long remainingToExpire = ((AcademyScoutStatus.ReportIsReady) scout.getStatus()).getRemainingToExpire();
                            // Rebuilt only when the scout instance changes or the slot is still
                            // empty.
                            boolean timerChanged = composer.changed(null) | composer.changedInstance(scout);
                            Object timerAction = composer.rememberedValue();
                            if (timerChanged || timerAction == emptyValue) {
                                timerAction = new ScoutTimerLambda(scout, 0);
                                composer.updateRememberedValue(timerAction);
                            }
                            // Reading the countdown state's value inside composition makes this
                            // card recompose as the value changes.
                            long remainingMillis = ((Number) UiComponentsKt.rememberCountdownTimerState(remainingToExpire, (Function0) timerAction, composer, 0).getValue())
                                    .longValue() * 1000L;
                            // A negative value is clamped to zero, which then selects the fixed
                            // short-time string below.
                            if (remainingMillis < 0L) {
                                remainingMillis = 0L;
                            }
                            // Values above 60000 are formatted as a duration; for example, 90 from
                            // the countdown becomes 90000 and is formatted, while 45 becomes 45000
                            // and uses the fixed string resource.
                            if (remainingMillis > 60000L) {
                                composer.startReplaceableGroup(1484604594);
                                // For a ready report, the formatted duration is inserted into a
                                // further format string resource.
                                timerText = StringResources.getFormattedString(2132017258, new Object[]{UiUtils2.formatDuration(remainingMillis, StringResources.getString(2132017959, composer))}, composer);
                                composer.endReplaceGroup();
                            } else {
                                timerText = ComposeGroups.stringResourceInGroup(composer, 1485132307, 2132017259, composer, false);
                            }
                            composer.endReplaceGroup();
                        } else if (scout.getStatus() instanceof AcademyScoutStatus.IsSearching) {
                            composer.startReplaceableGroup(1485361676);
                            long remaining = ((AcademyScoutStatus.IsSearching) scout.getStatus()).getRemaining();
                            boolean timerChanged = composer.changed(null) | composer.changedInstance(scout);
                            Object timerAction = composer.rememberedValue();
                            if (timerChanged || timerAction == emptyValue) {
                                timerAction = new ScoutTimerLambda(scout, 1);
                                composer.updateRememberedValue(timerAction);
                            }
                            long remainingMillis = ((Number) UiComponentsKt.rememberCountdownTimerState(remaining, (Function0) timerAction, composer, 0).getValue())
                                    .longValue() * 1000L;
                            if (remainingMillis < 0L) {
                                remainingMillis = 0L;
                            }
                            if (remainingMillis > 60000L) {
                                composer.startReplaceableGroup(1485772705);
                                // While searching, the formatted duration is used directly, with
                                // no outer format string.
                                timerText = UiUtils2.formatDuration(remainingMillis, StringResources.getString(2132017959, composer));
                                composer.endReplaceGroup();
                            } else {
                                timerText = ComposeGroups.stringResourceInGroup(composer, 1486071049, 2132017260, composer, false);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1486232125);
                            composer.endReplaceGroup();
                            // Any other status, hireable included, leaves the timer text empty, so
                            // no muted text is emitted later.
                            timerText = "";
                        }
                        // The sand-timer animation shows only while searching, tinted with the
                        // theme's medalGem colour, or with ThemePalette.fallback when that colour
                        // is null.
                        if (scout.getStatus() instanceof AcademyScoutStatus.IsSearching) {
                            composer.startReplaceableGroup(1486436818);
                            com.airbnb.lottie.compose.d compositionResult = com.airbnb.lottie.compose.b.e(new RawResId(R.raw.lottie_sand_timer),
                                    composer);
                            ColorFilter filterKey = LottieKeys.colorFilter;
                            ColorToken gemColor = ((ClupyColors) composer.consume(AppTheme.colorsLocal)).medalGem;
                            // "**" is Lottie's key-path wildcard, so the tint applies to every
                            // layer of the animation.
                            com.airbnb.lottie.compose.f[] properties = {LottieHelpers.rememberDynamicProperty(filterKey, TintFilters.tint(ColorMath.toColor(gemColor != null ? gemColor.colorValue() : ThemePalette.fallback)),
                                    new String[]{"**"}, composer)};
                            composer.startReplaceGroup(-395574495);
                            // The property holder is remembered against the array's content hash,
                            // so a new LottieArrayHolder is built only when that hash changes.
                            int hashCode = Arrays.hashCode(properties);
                            composer.startReplaceGroup(34468001);
                            boolean propertiesChanged = composer.changed(hashCode);
                            Object holder = composer.rememberedValue();
                            if (propertiesChanged || holder == emptyValue) {
                                holder = new LottieArrayHolder(ArrayOps.asList(properties));
                                composer.updateRememberedValue(holder);
                            }
                            LottieArrayHolder dynamicProperties = (LottieArrayHolder) holder;
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                            // 20 dp box, wrapped to its content, that centres the animation.
                            Modifier boxModifier = ModifierWrappers.wrapContent(ComponentSizes.sizeDp(emptyModifier, 20.0F));
                            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            long boxKey = composer.getCompoundKeyHash();
                            int boxHash = (int) (boxKey ^ boxKey >>> 32);
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setPolicy, composer, boxPolicy);
                            ComposeNodes.set(setLocals, composer, boxLocals);
                            ComposeGroups.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
                            ComposeNodes.set(setModifier, composer, boxMaterialized);
                            // The animation is given a 40 dp height modifier and the remembered
                            // dynamic properties, then the box node is closed.
                            com.airbnb.lottie.compose.b.b((AnimationData) compositionResult.getValue(), ComponentSizes.heightDp(emptyModifier, 40.0F), 0.0F, dynamicProperties, composer, 1572912,
                                    32768, 4177852);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1488000365);
                            composer.endReplaceGroup();
                        }
                        timerText.getClass();
                        // Empty timer text emits no Text node; each branch still opens its own
                        // group.
                        if (timerText.length() > 0) {
                            composer.startReplaceableGroup(1488054584);
                            ((TextStyles) composer.consume(AppTheme.textStylesLocal)).getClass();
                            // Muted style with every other parameter left at its default.
                            Texts.Text(timerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.muted(), composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1488259277);
                            composer.endReplaceGroup();
                        }
                        // Weight-1 spacer that moves the primary button to the footer's end edge.
                        SpacerKt.Spacer(new WeightModifier(1.0F, true), composer, 0);
                        AcademyScoutStatus status = scout.getStatus();
                        int groupKey;
                        int stringRes;
                        // Picks the button label's string resource, and the group key used to read
                        // it, for each of IsHireable, IsSearching and ReportIsReady.
                        if (Equality.areEqual(status, AcademyScoutStatus.IsHireable.INSTANCE)) {
                            groupKey = 1433487831;
                            stringRes = 2132017536;
                        } else if (status instanceof AcademyScoutStatus.IsSearching) {
                            groupKey = 1433491036;
                            stringRes = 2132017884;
                        } else {
                            // Reached only for a status other than the three handled above: it
                            // calls f_2.a() and returns null rather than Unit.
                            if (!(status instanceof AcademyScoutStatus.ReportIsReady)) {
                                composer.startReplaceableGroup(1433485490);
                                composer.endReplaceGroup();
                                f_2.a();
                                return null;
                            }
                            groupKey = 1433494454;
                            stringRes = 2132017886;
                        }
                        String buttonText = ComposeGroups.stringResourceInGroup(composer, groupKey, stringRes, composer, false);
                        // The button is fixed at 120 dp wide, whatever the label.
                        Modifier buttonModifier = ComponentSizes.widthDp(emptyModifier, 120.0F);
                        Function0 buttonAction;
                        // No action while the scout is still searching
                        if (scout.getStatus() instanceof AcademyScoutStatus.IsSearching) {
                            composer.startReplaceableGroup(1488999432);
                            composer.endReplaceGroup();
                            buttonAction = null;
                        } else {
                            composer.startReplaceableGroup(1489046925);
                            Function1 actionCallback = this.onAction;
                            // Rebuilt only when onAction or the scout instance changes; tag 1
                            // sends the click to onAction with this scout.
                            boolean actionChanged = composer.changed(actionCallback) | composer.changedInstance(scout);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == emptyValue) {
                                action = new ScoutActionLambda(actionCallback, scout, 1);
                                composer.updateRememberedValue(action);
                            }
                            buttonAction = (Function0) action;
                            composer.endReplaceGroup();
                        }
                        // buttonAction is null while searching and the remembered lambda for every
                        // other status.
                        ComposeWidgets.PrimaryButton(buttonText, buttonModifier, null, null, false, buttonAction, null, composer, 48, 188);
                        // Closes the footer, the column and the outer row in that order, matching
                        // the three startNode calls still open.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Nothing changed and skipping is allowed, so the previously emitted card
                        // is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
