/*
 * Bundles many small Compose bodies into one two-argument lambda type. Each constructor captures
 * three values and a kind number, and invoke casts those values back to the types that kind
 * expects. Most kinds treat their arguments as a Composer and a changed-flags Int: they emit
 * layout nodes directly, remember callbacks across recompositions, or forward the captures to
 * another composable with fixed flags. Kind 1 picks a purchase card from a transfer request's
 * status. The fallback kind instead takes a Float scroll delta and updates a shared offset. If the
 * captured values don't match the kind, invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.ui.tooling.PreviewActivity
import app.bravito.cloopy.ui.auth.AuthComposables
import com.skydoves.balloon.BalloonAlign
import ir.dorravo.sentry.f_2
import java.util.ArrayList
import java.util.Arrays
import kotlin.jvm.internal.Ref
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import net.obvario.clupy.model.Assets
import net.obvario.clupy.ui.academy.common.PriceRows
import net.obvario.clupy.ui.academy.scout.AcademyPlayerScoutReportFragment
import net.obvario.clupy.ui.academy.scout.AcademyScoutReportedPlayerDialog
import net.obvario.clupy.ui.academy.scout.ScoutReportedPlayerViewModel
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Shared two-argument lambda; `kind` selects which captured body runs.
class ScoutReportLambda : Lambda2 {
    /**
     * Selects the branch of invoke. The constructors that take an explicit kind accept any Int,
     * and any value outside 0..21 falls through to the scroll-delta branch.
     */
    val kind: Int
    /**
     * The captured values are untyped. Each kind's branch casts them, so first, second and third
     * must be supplied in the order and types that branch reads.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: DialogText?, second: UiModifier?, third: androidx.compose.runtime.internal.ComposableLambdaImpl?, flags: Int) {
        kind = 15
        val align = BalloonAlign.TOP
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 20. The String goes into third and the Lambda2 into second, which matches branch
     * 20 reading text from third and content from second.
     */
    constructor(first: UiModifier?, third: String?, second: Lambda2?, flags: Int) {
        kind = 20
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * General form: the caller picks kind directly, so the captures must already be in the order
     * that branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Behaves like the four-argument form; the extra flags argument is not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * For the Compose kinds arg1 is the Composer and arg2 the changed bitmask. The fallback branch
     * treats arg1 as a Float delta and ignores arg2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Factory used whenever a branch creates a new layout node while the composer is
        // inserting.
        val nodeFactory: NodeFactory = ComposeUiNode.Constructor
        // Sentinel that rememberedValue returns when nothing has been stored in the slot yet; it
        // is compared by identity below.
        val empty = Composer.Empty
        val unit = Unit
        when (kind) {
            0 -> {
                val item = first as SwitchItem
                val onToggle = second as Lambda2
                val config = third as SwitchConfig
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Passes bit 0 of changed and whether the low two bits differ from 2. When the
                // composer declines, the body is skipped through skipToGroupEnd. For example,
                // changed = 2 gives (0, false), and changed = 3 gives (1, true).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val verticalAlign = Alignment.CenterVertically
                    val base = ModifierRoot.INSTANCE
                    // The row has 16 horizontal and 0 vertical padding, then fills the full width.
                    val modifier = LayoutHelpers.paddingSymmetricDefault(base, 16.0f, 0.0f, 2).then(SizeModifiers.fillMaxWidth)
                    val rowPolicy: RowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlign, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    // Folds the 64-bit compound key into an Int by xoring its high and low halves.
                    // For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val hash = ((keyHash ushr 32) xor keyHash).toInt()
                    val locals: LocalMap = composer.currentLocals()
                    val materialized = ComposeUtils.materializeModifier(composer, modifier)
                    // Nodes are emitted in a fixed order: startNode, then create the node on
                    // insertion or reuse it on recomposition, then set the policy, locals, key
                    // hash and modifier. A later endGroup(true) closes the node, and the same
                    // pattern repeats in kinds 1 and 8.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                    ComposeNodes.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                    ComposeNodes.set(ComposeUiNode.SetCompositeKeyHash, composer, hash)
                    NodeUpdater.updateCompositeKey(composer)
                    ComposeNodes.set(ComposeUiNode.SetModifier, composer, materialized)
                    // The icon is optional. A distinct replace-group key for each case lets the
                    // composer tell the with-icon and without-icon layouts apart.
                    val iconRes: Number? = item.iconRes
                    val titleRes = item.titleRes
                    if (iconRes == null) {
                        composer.startReplaceGroup(493292763)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(493292764)
                        // The title string doubles as the icon's content description, and the icon
                        // is drawn at size 32.
                        ImageComposables.image(
                            ResourceLoaders.painterResource(iconRes.toInt(), 0, composer),
                            StringResources.stringResource(titleRes, composer),
                            SizeModifiers.size(base, 32.0f), null, null, 0.0f, null,
                            composer, 392, 120,
                        )
                        composer.endGroup(false)
                    }
                    val title = StringResources.stringResource(titleRes, composer)
                    val titlePadding = LayoutHelpers.paddingEdgesDefault(base, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    val colorsKey: LocalKey = ThemeLocals.localColors
                    val textColor = (composer.consume(colorsKey) as ThemeColors).textColor
                    composer.consume(ThemeLocals.localTypography) as ThemeTypography
                    TextComposables.text(
                        title, titlePadding, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ThemeTypography.styles().bodyText, composer, 48, 0, 65528,
                    )
                    androidx.datastore.preferences.protobuf.m.b(composer, LayoutWeight(1.0f, true))
                    val switchColors: SwitchColorSet = SwitchColorFactory.colors((composer.consume(colorsKey) as ThemeColors).accent(), composer, 30)
                    val checked = item.checked
                    // The callback is rebuilt only when onToggle changes or item is a different
                    // instance; otherwise the remembered one is reused. The non-short-circuit or
                    // makes both changed checks run every time.
                    val invalid = composer.changed(onToggle) or composer.changedInstance(item)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === empty) {
                        callback = ItemToggleCallback(onToggle, item, 0)
                        composer.updateRememberedValue(callback)
                    }
                    // The switch receives the remembered callback and the captured SwitchConfig.
                    UiComponents.switchToggle(checked, callback as Lambda1, null, false, config, switchColors, composer, 24576, 12)
                    // Closes the row node opened by startNode.
                    composer.endGroup(true)
                } else {
                    // No relevant change, so the previously composed content is kept.
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                // The dialog is used only to reach its view model's arguments, in the
                // RequestAccepted case.
                val model = first as AcademyTransferPlayerRequestModel
                val onAction = second as Lambda1
                val dialog = third as AcademyScoutReportedPlayerDialog
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillModifier = SizeModifiers.fillMaxWidth
                    val dimensKey: LocalKey = ThemeLocals.localDimens
                    composer.consume(dimensKey) as ThemeDimens
                    composer.consume(dimensKey) as ThemeDimens
                    // The column is padded 16 on both axes and centers its children horizontally.
                    val modifier = LayoutHelpers.paddingSymmetric(fillWidth, 16.0f, 16.0f)
                    val horizontalAlign = Alignment.CenterHorizontally
                    val columnPolicy: ColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlign, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: LocalMap = composer.currentLocals()
                    val materialized = ComposeUtils.materializeModifier(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeNodes.set(setLocals, composer, locals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    ComposeNodes.set(setCompositeKeyHash, composer, hash)
                    NodeUpdater.updateCompositeKey(composer)
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeNodes.set(setModifier, composer, materialized)
                    // An inner box is nested in the column; the column node stays open until the
                    // second endGroup(true) at the end of this branch.
                    val boxPolicy: BoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals: LocalMap = composer.currentLocals()
                    val boxModifier = ComposeUtils.materializeModifier(composer, ModifierRoot.INSTANCE)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
                    ComposeNodes.set(setLocals, composer, boxLocals)
                    NodeKeys.applyCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer)
                    ComposeNodes.set(setModifier, composer, boxModifier)
                    // Chooses a card by status. Purchased, Transferred and Requested emit only an
                    // empty group, so no card is shown for them.
                    val status = model.status
                    if (status is AcademyPurchasingPlayerStatus.Purchased) {
                        composer.startReplaceGroup(471835763)
                        composer.endGroup(false)
                    } else if (ComposeHelpers.isEqual(status, AcademyPurchasingPlayerStatus.Transferred)) {
                        composer.startReplaceGroup(471907187)
                        composer.endGroup(false)
                    } else if (status is AcademyPurchasingPlayerStatus.FinalPrice) {
                        composer.startReplaceGroup(-1508795310)
                        val price = (model.status as AcademyPurchasingPlayerStatus.FinalPrice).price
                        // Each card gets its own CallbackAdapter around onAction, tagged 4, 5 or
                        // 6. Each adapter is remembered and rebuilt only when onAction changes.
                        val invalid = composer.changed(onAction)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === empty) {
                            callback = CallbackAdapter(onAction, 4)
                            composer.updateRememberedValue(callback)
                        }
                        PurchaseCards.finalPriceCard(price, callback as Lambda0, composer, Assets.`$stable`)
                        composer.endGroup(false)
                    } else if (ComposeHelpers.isEqual(status, AcademyPurchasingPlayerStatus.NoFinalPrice)) {
                        composer.startReplaceGroup(-1508787669)
                        // Both prices must be non-null here; otherwise !! throws
                        // NullPointerException.
                        val purchasePrice: Assets = model.player.purchasePrice!!
                        val transferFee: Assets = model.player.transferFee!!
                        val stable = Assets.`$stable`
                        // The flags combine Assets stability for the two price parameters. For
                        // example, stable = 1 gives 1 or 8 = 9.
                        PurchaseCards.noFinalPriceCard(purchasePrice, transferFee, onAction, composer, stable or (stable shl 3))
                        composer.endGroup(false)
                    } else if (status is AcademyPurchasingPlayerStatus.RequestAccepted) {
                        composer.startReplaceGroup(472529760)
                        // Reads the is_cancellable argument through the dialog's lazy view model.
                        // The Boolean cast below throws if that value is null or not a Boolean.
                        val cancellable = (dialog.viewModelLazy.value as ScoutReportedPlayerViewModel).arguments
                            .read("is_cancellable")
                        // A cancellable request shows the cancel card. Otherwise the accepted card
                        // is shown, and both price and count must be non-null.
                        if (cancellable as Boolean) {
                            composer.startReplaceGroup(-1508775531)
                            val invalid = composer.changed(onAction)
                            var callback = composer.rememberedValue()
                            if (invalid || callback === empty) {
                                callback = CallbackAdapter(onAction, 5)
                                composer.updateRememberedValue(callback)
                            }
                            PurchaseCards.cancelRequestCard(0, callback as Lambda0, composer)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1508771863)
                            val price: Assets = (model.status as AcademyPurchasingPlayerStatus.RequestAccepted).price!!
                            val count: Int = (model.status as AcademyPurchasingPlayerStatus.RequestAccepted).count!!
                            val invalid = composer.changed(onAction)
                            var callback = composer.rememberedValue()
                            if (invalid || callback === empty) {
                                callback = CallbackAdapter(onAction, 6)
                                composer.updateRememberedValue(callback)
                            }
                            PurchaseCards.acceptedRequestCard(price, count, callback as Lambda0, composer, Assets.`$stable`)
                            composer.endGroup(false)
                        }
                        // Closes the outer RequestAccepted group after whichever inner group ran.
                        composer.endGroup(false)
                    } else if (status is AcademyPurchasingPlayerStatus.Requested) {
                        composer.startReplaceGroup(473113459)
                        composer.endGroup(false)
                    } else {
                        // Any status not listed above other than RequestRejected ends its group,
                        // calls f_2.a() and returns null instead of Unit.
                        if (status !is AcademyPurchasingPlayerStatus.RequestRejected) {
                            composer.startReplaceGroup(-1508801605)
                            composer.endGroup(false)
                            f_2.a()
                            return null
                        }
                        // RequestRejected shows the same no-final-price card as NoFinalPrice, with
                        // the same non-null requirements on both prices.
                        composer.startReplaceGroup(-1508756181)
                        val purchasePrice: Assets = model.player.purchasePrice!!
                        val transferFee: Assets = model.player.transferFee!!
                        val stable = Assets.`$stable`
                        PurchaseCards.noFinalPriceCard(purchasePrice, transferFee, onAction, composer, stable or (stable shl 3))
                        composer.endGroup(false)
                    }
                    // Closes the box first, then the column.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                val firstSlot = first as androidx.compose.runtime.internal.ComposableLambdaImpl
                val secondSlot = second as androidx.compose.runtime.internal.ComposableLambdaImpl
                val thirdSlot = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillWidth: FillModifier = SizeModifiers.fillMaxWidth
                    // The value from material.n is remembered and rebuilt when any of the three
                    // slot lambdas changes. The non-short-circuit or makes all three changed
                    // checks run.
                    val invalid = composer.changed(firstSlot) or composer.changed(secondSlot) or composer.changed(thirdSlot)
                    var policy = composer.rememberedValue()
                    if (invalid || policy === empty) {
                        policy = androidx.compose.material.n(firstSlot, secondSlot, thirdSlot)
                        composer.updateRememberedValue(policy)
                    }
                    // Lays out across the full width with the remembered value as its policy.
                    SlotLayouts.slotLayout(fillWidth, policy as Lambda2, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val modifier = first as UiModifier
                val label = second as String
                val items = third as ArrayList<*>
                val composer = arg1 as Composer
                // This forwarding kind ignores arg2 and passes a fixed value through
                // updateChangedFlags, so the callee's flags never depend on this call's changed
                // mask. Kinds 4, 6, 7, 9, 10, 11, 13, 15, 16, 17, 18, 19 and 20 work the same way,
                // with their own constants.
                ComposeHelpers.labeledList(modifier, label, items, composer, RecomposeHelpers.updateChangedFlags(1))
                return unit
            }

            4 -> {
                val fragment = first as AcademyPlayerScoutReportFragment
                val state = second as ScoutReportState
                val onEvent = third as Lambda1
                val composer = arg1 as Composer
                // Re-enters the fragment's ScoutReportContent with the captured state and event
                // handler.
                fragment.ScoutReportContent(state, onEvent, composer, RecomposeHelpers.updateChangedFlags(1))
                return unit
            }

            5 -> {
                val firstPrice = first as Assets
                val secondPrice = second as Assets
                val selection = third as MutableValue
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = LayoutHelpers.paddingEdgesDefault(ModifierRoot.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    // The StateUpdater for the selection state is rebuilt only when that state
                    // object changes.
                    val invalid = composer.changed(selection)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === empty) {
                        callback = StateUpdater(selection, 0)
                        composer.updateRememberedValue(callback)
                    }
                    val onSelect = callback as Lambda1
                    val stable = Assets.`$stable`
                    // The flags are (stable shl 3) or 6 or (stable shl 6). For example, stable = 1
                    // gives 8 or 6 or 64 = 78.
                    PriceRows.priceRow(
                        modifier, firstPrice, secondPrice, onSelect, null, composer,
                        (stable shl 3) or 6 or (stable shl 6), 16,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                val onClick = first as Lambda0
                val spacing = second as SpacingSpec
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                LayoutHelpers.callbackContainer(onClick, spacing, content, composer, RecomposeHelpers.updateChangedFlags(385))
                return unit
            }

            7 -> {
                val placement = first as PopupPlacement
                val options = second as PopupOptions
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                androidx.compose.ui.window.a.b(placement, options, content, composer, RecomposeHelpers.updateChangedFlags(27649))
                return unit
            }

            8 -> {
                val modifier = first as UiModifier
                val sizeState = second as MutableValue
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Remembered with no changed check, so the first StateUpdater built for this
                    // slot is kept for as long as the slot lives.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = StateUpdater(sizeState, 2)
                        composer.updateRememberedValue(callback)
                    }
                    // The box's placement is reported through that callback into sizeState.
                    val placedModifier = UiComponents.onPlaced(modifier, callback as Lambda1)
                    val boxPolicy: BoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals: LocalMap = composer.currentLocals()
                    val materialized = ComposeUtils.materializeModifier(composer, placedModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
                    ComposeNodes.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                    ComposeNodes.set(ComposeUiNode.SetCompositeKeyHash, composer, hash)
                    NodeUpdater.updateCompositeKey(composer)
                    ComposeNodes.set(ComposeUiNode.SetModifier, composer, materialized)
                    // Content is composed inside the open box node, with flags 0, before
                    // endGroup(true) closes the node.
                    content.invoke(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            9 -> {
                val onFirst = first as Lambda1
                val modifier = second as UiModifier
                val onSecond = third as Lambda1
                val composer = arg1 as Composer
                RecomposeHelpers.actionRow(onFirst, modifier, onSecond, composer, RecomposeHelpers.updateChangedFlags(1))
                return unit
            }

            10 -> {
                val topContent = first as androidx.compose.runtime.internal.ComposableLambdaImpl
                val modifier = second as UiModifier
                val bodyContent = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                Scaffolds.scaffold(topContent, modifier, bodyContent, composer, RecomposeHelpers.updateChangedFlags(391))
                return unit
            }

            11 -> {
                val modifier = first as UiModifier
                val placement = second as PopupPlacement
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                AnchoredLayouts.anchoredBox(modifier, placement, content, composer, RecomposeHelpers.updateChangedFlags(3073))
                return unit
            }

            12 -> {
                val colorState: ReadableValue = first as MutableValue
                val slot = second as ContentSlot
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the packed color from colorState on each run and provides it as the
                    // content color, around a composable lambda that wraps slot and content under
                    // a fixed key.
                    ComposeHelpers.provideLocal(
                        ColorLocals.contentColor.provides(ColorValue.wrap((colorState.value as ColorValue).packed)),
                        LambdaFactory.composableLambda(-869936862, ContentWrapper(slot, content, 0), composer),
                        composer, 56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            13 -> {
                val title = first as String
                val onClick = second as Lambda0
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                PurchaseCards.titledSection(title, onClick, content, composer, RecomposeHelpers.updateChangedFlags(385))
                return unit
            }

            14 -> {
                val dialogText = first as DialogText?
                val context = second as Context
                val ref = third as Ref.ObjectRef<Any?>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // With a null dialogText, title and message become the text "null", because
                    // toString is called on the null result. Both button handlers share ref and
                    // are tagged 0 and 1.
                    LayoutHelpers.confirmDialog(
                        (dialogText?.resolveTitle(context)).toString(),
                        (dialogText?.resolveMessage(context)).toString(),
                        DialogButtonHandler(dialogText, ref, 0),
                        DialogButtonHandler(dialogText, ref, 1),
                        DialogDismissHandler(ref, 0),
                        composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            15 -> {
                val dialogText = first as DialogText
                val modifier = second as UiModifier
                val align = BalloonAlign.TOP
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                // Forwards the captured dialog text, modifier and content with a fixed flags
                // value.
                LayoutHelpers.dialogTextHost(dialogText, modifier, content, composer, RecomposeHelpers.updateChangedFlags(3465))
                return unit
            }

            16 -> {
                val modifier = first as UiModifier
                val label = second as String
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                ComposeUtils.labeledSection(modifier, label, content, composer, RecomposeHelpers.updateChangedFlags(385))
                return unit
            }

            17 -> {
                val modifier = first as UiModifier
                val header = second as Lambda2
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                ComposeUtils.contentSection(modifier, header, content, composer, RecomposeHelpers.updateChangedFlags(433))
                return unit
            }

            18 -> {
                val style = first as ContainerStyle
                val shape = second as ContainerShape
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                StyledContainers.styledContainer(style, shape, content, composer, RecomposeHelpers.updateChangedFlags(1))
                return unit
            }

            19 -> {
                val modifier = first as UiModifier
                val selection = second as androidx.compose.foundation.text.selection.f
                val content = third as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = arg1 as Composer
                androidx.compose.foundation.text.d.b(modifier, selection, content, composer, RecomposeHelpers.updateChangedFlags(385))
                return unit
            }

            20 -> {
                val modifier = first as UiModifier
                // Text comes from third and content from second, the reverse of most kinds, as the
                // kind-20 constructor stores them.
                val text = third as String
                val content = second as Lambda2
                val composer = arg1 as Composer
                AuthComposables.authField(modifier, text, content, composer, RecomposeHelpers.updateChangedFlags(3457))
                return unit
            }

            21 -> {
                // The class and method names identify the composable that ComposableInvoker calls.
                val className = first as String
                val methodName = second as String
                // The captured parameters must be an Array<Any?>; any other array type fails this
                // cast.
                val parameters = third as Array<Any?>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val w = PreviewActivity.w
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Arrays.copyOf with the full length passes a copy holding every captured
                    // parameter to invokeComposable.
                    ComposableInvoker.invokeComposable(className, methodName, composer, Arrays.copyOf(parameters, parameters.size))
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // Reached for any kind outside 0..21. Here arg1 is a Float delta, arg2 is unused,
                // and offset keeps, across calls, the amount already added back.
                val offset = first as Ref.FloatRef
                val logic = second as androidx.compose.foundation.gestures.p
                val holder = third as ScrollScopeHolder
                val delta = arg1 as Float
                // Only delta minus offset is passed on, through e and then i. For example, delta
                // 30 with offset 10 passes 20.
                val scrollDelta = logic.i(logic.e(delta - offset.element))
                val scope: androidx.compose.foundation.gestures.p = holder.scrollLogic
                // The holder's scroll logic value goes through h and e, and the result is added to
                // offset, so later calls subtract it from their delta.
                val consumed = logic.e(logic.h(scope.d(scope.k, scrollDelta, 1)))
                offset.element += consumed
                return unit
            }
        }
    }
}
