/*
 * Packs many unrelated two-argument callbacks into one Function2: each instance stores a kind code
 * plus two captured values, and invoke switches on kind, casts owner and extra to the types that
 * branch expects, and reads the two call arguments as that branch's inputs. Most branches are
 * composable bodies that take a Composer and a changed-flags Int and either emit layout nodes for
 * academy, clan, settings and tab screens or skip their group. Others measure lazy or subcomposed
 * layouts, clean up slot contents, set up menu items, draw a layer or apply scrolling. State lives
 * only in the captured objects, which some branches mutate (the scroll offset ref, a lazy item's
 * cached index, a layer coordinator), and a kind paired with owner or extra of the wrong type
 * fails with ClassCastException on first call.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import android.app.Dialog
import android.content.Context
import android.view.MenuItem
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import app.bravito.cloopy.R
import kotlin.jvm.internal.Ref.FloatRef
import net.obvario.clupy.model.AcademyCoachModel
import net.obvario.clupy.model.AcademyModel
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Clan
import net.obvario.clupy.ui.academy.dashboard.AcademyDashboardContent
import net.obvario.clupy.ui.academy.dashboard.AcademyDashboardFragment
import net.obvario.clupy.ui.academy.squad.AcademySquadContent
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment
import net.obvario.clupy.ui.academy.upgrade.AcademyUpgradeDialogFragment
import net.obvario.clupy.ui.clan.myclan.MyClanFragment
import net.obvario.clupy.ui.home.ClupyHomeFragment
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Two-argument lambda shared by several screens; [kind] selects which body runs
 * with the captured [owner] and [extra] values.
 */
class LambdaDispatcher2(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 15 instance around a composition local and its content; flags is not stored,
     * so the changed flags that branch passes on come from a fixed value computed at call time.
     */
    constructor(owner: androidx.compose.runtime.ProvidableCompositionLocal?, extra: androidx.compose.runtime.internal.ComposableLambdaImpl?, flags: Int) :
        this(15, owner, extra) {
        LayoutDirection.Ltr
    }

    /**
     * Builds the staggered-grid slot calculator (kind 23) with the padding as owner and the
     * arrangement as extra; cells is not kept, and staggeredSlots derives the column count from a
     * fixed minimum column width instead.
     */
    constructor(owner: ContentPadding?, cells: CellsSpec?, extra: ArrangementSpec?) : this(23, owner, extra)

    /**
     * Argument order differs from the primary constructor: kind comes last and is moved to the
     * front, and the Int named unused is dropped.
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(kind, first, second)

    /**
     * Kind 11 body: emits one row holding an optional 24-size icon, an 8-wide gap after it, and
     * the label in caption style with the theme's primary text color. When owner is null only the
     * label is emitted, inside an empty replace group so the slot layout stays the same shape.
     */
    private fun iconLabelRow(o: Any?, o2: Any?): Any? {
        val icon = owner as IconPainter?
        val label = extra as String?
        val composer = o as Composer
        val changed = o2 as Int
        // The second argument is true unless the low two bits of changed equal 2; changed = 2
        // passes (0, false) and lets the composer skip, while changed = 3 passes (1, true) and
        // changed = 0 passes (0, true). When shouldExecute returns false, the else branch calls
        // skipToGroupEnd and nothing is emitted or updated.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val center = Alignment.Center
            val base = ModifierRoot.INSTANCE
            // The row wraps its content centered and adds 8 and 16 of symmetric padding around it.
            val rowModifier = Paddings.symmetric(Sizing.wrapContent(base, center, 2), 8.0f, 16.0f)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
            // Fold the 64-bit compound key into the node's int key hash.
            val hashSource = composer.compoundKeyHash
            val keyHash = (hashSource xor (hashSource ushr 32)).toInt()
            // The local map and the materialized modifier are read before startReusableNode, while
            // the composer still sits in the parent group, and are applied to the new node by the
            // setters below.
            val localMap = composer.currentLocalMap()
            val materialized = LayoutHelpers.materialize(composer, rowModifier)
            // A node is created only while the composer is inserting (first composition of this
            // spot); on recomposition useNode reuses the existing node, and the setters then
            // update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Every node in this file is configured in this order: measure policy, resolved
            // locals, key hash, then modifier, with the key-hash update run before the modifier is
            // set.
            ComposeNodes.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
            ComposeNodes.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            ComposeNodes.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash)
            NodeUpdates.updateKeyHash(composer)
            ComposeNodes.set(ComposeUiNode.SetModifier, composer, materialized)
            // Both branches open a replace group with a distinct key, so toggling between icon and
            // no icon replaces that group's content instead of shifting the slots of the text that
            // follows.
            if (icon == null) {
                composer.startReplaceGroup(-463780640)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-463780639)
                UiKit.image(icon, null, Sizing.size(base, 24.0f), null, null, 0.0f, null, composer, 440, 120)
                androidx.datastore.preferences.protobuf.m.b(composer, Sizing.width(base, 8.0f))
                composer.end(false)
            }
            composer.consume(ThemeLocals.typography)
            val style = AppTypography.current().caption
            // The label may be null and is passed through as given; alignment and style come from
            // fixed arguments plus the caption style of the current typography.
            Texts.text(
                label, null, (composer.consume(ThemeLocals.colors) as AppColors).textPrimary, 0L, null, 0L,
                TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65018
            )
            // Closes the row node opened by startReusableNode; end(true) marks a node group, while
            // end(false) elsewhere closes plain replace groups.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18: handles one slot value being released, with o as the slot index and o2 as its
     * content. NodeCallback values are queued into the tracker's release set, ReusableNodeMarker
     * values are left alone, and any type not tested here is ignored; the call always returns
     * Unit.
     */
    private fun applyChange(o: Any?, o2: Any?): Any? {
        val tracker = owner as ReleaseTracker
        val editor = extra as SlotEditor?
        val slot = o as Int
        // Callbacks are only added to the release set; their slot is not cleared here.
        if (o2 is NodeCallback) {
            (tracker.releaseSet as ReleaseSet).add(o2)
        } else if (o2 !is ReusableNodeMarker) {
            // A remembered holder is removed from the slot through the editor first and only then
            // passed to tracker.forget, so the slot no longer points at it when forget runs.
            if (o2 is RememberedHolder) {
                SlotOps.clearSlot(editor, slot, o2)
                tracker.forget(o2)
            } else if (o2 is ScopeOwner) {
                SlotOps.clearSlot(editor, slot, o2)
                o2.release()
            }
        }
        return Unit
    }

    /**
     * Kind 19: hosts content that can be deactivated while its slots are kept. When host.active is
     * true, content runs normally; when it is false, the group is skipped or deactivated so the
     * content's state survives until it becomes active again.
     */
    private fun reusableContent(o: Any?, o2: Any?): Any? {
        val host = owner as ReusableHost
        val content = extra as Function1<Any?, Any?>
        val composer = o as Composer
        val changed = o2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The current active flag is both the switch for this pass and the key of the reusable
            // group opened on the next line.
            val value = (host.active as ObservableState).getValue() as Boolean
            val active = value
            composer.startReusableGroup(value)
            // Records active so the following branch can tell whether the flag flipped since the
            // previous pass.
            val activeChanged = composer.changedBoolean(active)
            if (active) {
                content.invoke(composer, 0)
            } else {
                // Deactivation works only on a group with no nodes emitted yet in it; otherwise
                // RuntimeChecks.fail is called with the message.
                if (composer.groupNodeCount != 0) {
                    RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                }
                // While inserting there is no existing group to deactivate, so an inactive first
                // composition emits nothing at all.
                if (!composer.inserting) {
                    // Inactive and unchanged since the last pass: the group was already
                    // deactivated, so skipGroup leaves it as it is.
                    if (!activeChanged) {
                        composer.skipGroup()
                    } else {
                        // Just turned inactive: the group's current start and end bounds are
                        // captured first, because the reader is moved past the group at the end of
                        // this branch.
                        val reader = composer.reader
                        val start = reader.currentGroup
                        val end = reader.currentEnd
                        val writer = composer.changeListWriter
                        // Moves the pending write position to the current group before pushing, so
                        // the queued deactivateCurrentGroup operation applies to this group.
                        writer.realizeOperationLocation(false)
                        writer.changeList.operations.push(Operations.deactivateCurrentGroup)
                        // Drops entries of composer.invalidations that fall between start and end,
                        // so scopes inside the deactivated group are not recomposed.
                        SlotOps.removeRange(start, end, composer.invalidations)
                        // Moves the reader past the group so its contents are not visited again in
                        // this pass.
                        composer.reader.skipToGroupEnd()
                    }
                }
            }
            // Reuse mode ends once the reader's parent is back at the group that started reusing,
            // so content after this host is composed normally.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1
                composer.reusing = false
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20: composes one lazy-list item by key. The holder caches the item's last index; when
     * that index is stale the key is looked up again, the item is composed at the resolved index,
     * and a disposable effect keyed on the item key is registered with a callback built from the
     * holder.
     */
    private fun lazyItem(o: Any?, o2: Any?): Any? {
        val factory = owner as LazyItemFactory
        val holder = extra as ItemHolder
        val composer = o as Composer
        val changed = o2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val provider = factory.itemProvider.invoke() as ItemProvider
            var index = holder.lastIndex
            val key = holder.key
            // The cached index is stale when the list changed; look the key up again.
            if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                // Example: lastIndex 5 with itemCount 4 forces a lookup; if the key is now at 2,
                // lastIndex becomes 2. If indexOf returns -1 the key is gone, lastIndex keeps its
                // old value and nothing is drawn for this item.
                index = provider.indexOf(key)
                if (index != -1) {
                    holder.lastIndex = index
                }
            }
            // Present and missing items use distinct replace-group keys, so an item that
            // disappears and comes back gets a fresh group.
            if (index != -1) {
                composer.startReplaceGroup(-1664741271)
                LazyItems.itemContent(provider, factory.saveableHolder, index, holder.key, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1664505826)
                composer.end(false)
            }
            // The callback is rebuilt only when the holder instance changes or nothing has been
            // remembered yet, which Composer.Empty marks; otherwise the remembered instance is
            // reused.
            val invalid = composer.changedInstance(holder)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ItemLambdas(holder, 22)
                composer.updateRememberedValue(remembered)
            }
            // Registered whether or not the item was found, with key as the effect's key.
            Effects.disposableEffect(key, remembered as Callback1, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21: runs the captured measure block inside a LazyMeasureScope that pairs the factory
     * with the subcompose scope. Unlike the composable branches, it returns the block's measure
     * result rather than Unit.
     */
    private fun measureLazy(o: Any?, o2: Any?): Any? {
        val factory = owner as LazyItemFactory?
        val block = extra as LazyMeasureBlock
        val scope = o as SubcomposeArea?
        val constraints = o2 as BoxedConstraints
        // BoxedConstraints carries the packed constraints in value, and the block receives that
        // raw value.
        return block.measure(LazyMeasureScope(factory, scope), constraints.value)
    }

    /**
     * Kind 22: runs the captured content with extra as its scope and changed flags of 0, or skips
     * the whole group when shouldExecute allows it.
     */
    private fun lazyContent(o: Any?, o2: Any?): Any? {
        val content = owner as androidx.compose.runtime.internal.ComposableLambdaImpl
        val scope = extra as ItemScope?
        val composer = o as Composer
        val changed = o2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            content.a(scope, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23: splits the available width into equal columns for a staggered grid and returns
     * their offsets and sizes. Columns are at least 100 (converted with roundToPx) wide plus
     * spacing, the integer remainder goes one unit each to the first columns, and the arrangement
     * then places them.
     */
    private fun staggeredSlots(o: Any?, o2: Any?): Any? {
        val contentPadding = owner as ContentPadding?
        val arrangement = extra as ArrangementSpec
        val density = o as DensityScope
        val constraints = o2 as BoxedConstraints
        // Unbounded width (Int.MAX_VALUE) cannot be divided into columns, so failArgument is
        // called with the message.
        if (BoxedConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
            Preconditions.failArgument("LazyVerticalStaggeredGrid's width should be bound by parent.")
        }
        val direction = LayoutDirection.Ltr
        val startPadding = Paddings.startPadding(contentPadding, direction)
        val horizontalPadding = Paddings.endPadding(contentPadding, direction) + startPadding
        // Left-to-right start and end padding are both subtracted, so available may go negative
        // when the padding is wider than the constraint.
        val available = BoxedConstraints.maxWidth(constraints.value) - density.roundToPx(horizontalPadding)
        val spacing = density.roundToPx(arrangement.spacing())
        // As many columns of at least 100 as fit, but never fewer than one.
        val count = Math.max((available + spacing) / (density.roundToPx(100.0f) + spacing), 1)
        // Worked example at density 1: width 1080, padding 16 on each side, spacing 8 give
        // available 1048 and count (1048+8)/(100+8) = 9. Then usable = 1048 - 8*8 = 984, slotSize
        // = 109, remainder = 3: the first three columns get 110 and the other six get 109, which
        // adds up to 984.
        val usable = available - (count - 1) * spacing
        val slotSize = usable / count
        val remainder = usable % count
        val sizes = IntArray(count)
        for (slot in 0 until count) {
            // A negative slotSize is clamped to 0; for example, available -10 gives count
            // max(-2/108, 1) = 1 and usable -10, so the single column gets size 0.
            sizes[slot] = if (slotSize < 0) 0 else (if (slot < remainder) 1 else 0) + slotSize
        }
        val positions = IntArray(count)
        // The arrangement fills positions in place from the sizes and the full available width, in
        // left-to-right order.
        arrangement.arrange(density, available, sizes, LayoutDirection.Ltr, positions)
        // Returns both arrays through KindPair, positions first and sizes second.
        return KindPair(17, positions, sizes)
    }

    /**
     * Kind 24: provides the type scale's body style to the captured content, which is wrapped in a
     * remembered composable lambda so it is not rebuilt on each pass.
     */
    private fun provideTextStyle(o: Any?, o2: Any?): Any? {
        val typeScale = owner as TypeScale
        val content = extra as androidx.compose.runtime.internal.ComposableLambdaImpl?
        val composer = o as Composer
        val changed = o2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Texts.provideStyle(
                typeScale.body, ComposeWidgets.rememberLambda(905505767, ContentLambdas(content, 2), composer),
                composer, 48
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25: a reorder callback receiving the from and to positions as Ints; it forwards both,
     * together with the target captured in extra, to the clan view model's reorder.
     */
    private fun moveMember(o: Any?, o2: Any?): Any? {
        val fragment = owner as MyClanFragment
        val target = extra as ReorderTarget
        val from = o as Int
        val to = o2 as Int
        // clanViewModel is called on each move, so the fragment must still be able to provide its
        // view model when the callback fires.
        fragment.clanViewModel().reorder(from, to, target.target)
        return Unit
    }

    /**
     * Kind 26: a dialog confirm callback; o must be a Dialog or the cast throws, and o2 is the
     * entered name, which may be null and is submitted with the captured clan.
     */
    private fun renameClan(o: Any?, o2: Any?): Any? {
        val fragment = owner as MyClanFragment
        val clan = extra as Clan?
        o as Dialog
        val name = o2 as String?
        fragment.clanViewModel().submit(clan, name)
        return Unit
    }

    /**
     * Kind 27: draws into a layer. When the layout node's J() check passes, the canvas and layer
     * are stored on the coordinator and drawBlock runs under snapshot read observation scoped to
     * the coordinator, with layerObserverCallback as the change handler; otherwise only
     * layerSkipped is set.
     */
    private fun drawLayer(o: Any?, o2: Any?): Any? {
        val coordinator = owner as LayerCoordinator
        val drawBlock = extra as DrawBlock?
        val canvas = o as CanvasHandle?
        val layer = o2 as androidx.compose.ui.graphics.layer.a?
        val node = coordinator.layoutNode
        if (node.J()) {
            // Canvas and layer are assigned before the observed block runs, and they stay on the
            // coordinator after it returns.
            coordinator.canvas = canvas
            coordinator.layer = layer
            val snapshotObserver = (Owners.require(node) as AndroidComposeView).snapshotObserver
            val onCommit = LayerCoordinator.layerObserverCallback
            snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
            // layerSkipped is cleared only after the observed draw has finished, so it is true
            // exactly when the last call took the else branch.
            coordinator.layerSkipped = false
        } else {
            coordinator.layerSkipped = true
        }
        return Unit
    }

    /**
     * Kind 28: turns an absolute drag position into incremental scrolling. consumed holds how much
     * has been applied so far, each call asks the scroller only for the difference, and consumed
     * grows by whatever the scroller reports as applied. The second Float is only cast.
     */
    private fun scrollBy(o: Any?, o2: Any?): Any? {
        val consumed = owner as FloatRef
        val state = extra as DragState
        val value = o as Float
        o2 as Float
        // Example: consumed 30 and value 50 give delta 20; if the scroller applies 15, consumed
        // becomes 45 and a following call with 60 asks for 15.
        val delta = value - consumed.element
        val applied = state.scroller.scrollBy(delta)
        consumed.element += applied
        return Unit
    }

    /**
     * Casts in each branch assume the caller passes a Composer and an Int for composable kinds,
     * and the types named in each branch for the others; a mismatch throws ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        val kindValue = kind
        val topArrangement = Arrangement.Top
        val spaceBetween = Arrangement.SpaceBetween
        val startArrangement = Arrangement.Start
        val nodeFactory = ComposeUiNode.Constructor
        val emptyValue = Composer.Empty
        val fallback = false
        val unit = Unit
        val second = this.extra
        val first = this.owner
        // Kinds 0 to 17 and the final fallback are written inline below, and kinds 18 to 28 call
        // the private methods above; any kind outside 0 to 28 reaches the else branch.
        return when (kindValue) {
            // Kind 0: academy coach card. An outer row (space between, top aligned, intrinsic min
            // height) holds an info column weighted to take the spare width and an actions column.
            // The info column has a header row with icon and name, a section title, the rating and
            // the price; the actions column has the avatar and the hire button.
            0 -> {
                val model = first as AcademyCoachModel
                val onHire = second as Callback1?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IntrinsicSize.Min
                    val base = ModifierRoot.INSTANCE
                    // Intrinsic height lets the weighted info column fill height match the taller
                    // of the two columns.
                    val cardModifier = ModifierExtras.intrinsicHeight(base)
                    AppTheme.dimens(composer)
                    AppTheme.dimens(composer)
                    val paddedModifier = Paddings.symmetric(cardModifier, 16.0f, 8.0f)
                    val rowPolicy = RowPolicies.measurePolicy(spaceBetween, Alignment.Top, composer, 6)
                    val rowHashSource = composer.compoundKeyHash
                    val rowHash = (rowHashSource xor (rowHashSource ushr 32)).toInt()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = LayoutHelpers.materialize(composer, paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeNodes.set(setPolicy, composer, rowPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeNodes.set(setLocals, composer, rowLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    ComposeNodes.set(setHash, composer, rowHash)
                    NodeUpdates.updateKeyHash(composer)
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeNodes.set(setModifier, composer, rowModifier)
                    // Weight 1 with fill set to true makes the info column take all width left
                    // after the actions column, and fillHeight stretches it to the row's intrinsic
                    // height.
                    val infoModifier = WeightElement(1.0f, true).then(Sizing.fillHeight)
                    val infoPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignment.Start, composer, 0)
                    val infoHashSource = composer.compoundKeyHash
                    val infoHash = (infoHashSource xor (infoHashSource ushr 32)).toInt()
                    val infoLocals = composer.currentLocalMap()
                    val infoMaterialized = LayoutHelpers.materialize(composer, infoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, infoPolicy)
                    ComposeNodes.set(setLocals, composer, infoLocals)
                    ComposeHelpers.setKeyHash(infoHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, infoMaterialized)
                    val centerVertically = Alignment.CenterVertically
                    // Header row: 32-size coach icon followed by the name, both vertically
                    // centered.
                    val headerPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val headerHashSource = composer.compoundKeyHash
                    val headerHash = (headerHashSource xor (headerHashSource ushr 32)).toInt()
                    val headerLocals = composer.currentLocalMap()
                    val headerModifier = LayoutHelpers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, headerPolicy)
                    ComposeNodes.set(setLocals, composer, headerLocals)
                    ComposeHelpers.setKeyHash(headerHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, headerModifier)
                    UiKit.image(
                        Painters.resource(R.drawable.ic_club_academy_coach, 0, composer), "coach icon",
                        Sizing.size(base, 32.0f), null, null, 0.0f, null, composer, 440, 120
                    )
                    // A null name falls back to a string read inside its own group through
                    // stringInGroup; the non-null path opens an empty group with another key, so
                    // both paths leave the same group structure behind.
                    var name = model.name
                    if (name == null) {
                        name = ComposeHelpers.stringInGroup(composer, -216782396, 2132017401, composer, false)
                    } else {
                        composer.startReplaceGroup(-216782830)
                        composer.end(false)
                    }
                    AppTheme.dimens(composer)
                    val nameModifier = Paddings.symmetricDefault(base, 4.0f, 0.0f, 2)
                    val nameColor = AppTheme.colors(composer).secondary
                    AppTheme.typography(composer)
                    Texts.text(
                        name, nameModifier, nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.current().body, composer, 0, 0, 65528
                    )
                    // Closes the header row; the section title and rating that follow are children
                    // of the info column.
                    composer.end(true)
                    val sectionTitle = Strings.get(2132017998, composer)
                    AppTheme.dimens(composer)
                    LayoutHelpers.sectionTitle(
                        sectionTitle, Paddings.only(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 0
                    )
                    // The rating is formatted into a string resource with model.rating as its only
                    // argument.
                    val ratingText = Strings.format(2132017247, arrayOf<Any?>(model.rating), composer)
                    AppTheme.dimens(composer)
                    LayoutHelpers.sectionBody(
                        0, 0, composer, Paddings.only(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), ratingText
                    )
                    androidx.datastore.preferences.protobuf.m.b(composer, WeightElement(1.0f, true))
                    val priceModifier = Paddings.only(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    AppTheme.dimens(composer)
                    // Price row items are spaced 4 apart and vertically centered, with 4 padding
                    // below the row.
                    val pricePolicy = RowPolicies.measurePolicy(
                        SpacedArrangement(4.0f, true, AlignmentLambdas(4)), centerVertically, composer, 48
                    )
                    val priceHashSource = composer.compoundKeyHash
                    val priceHash = (priceHashSource xor (priceHashSource ushr 32)).toInt()
                    val priceLocals = composer.currentLocalMap()
                    val priceMaterialized = LayoutHelpers.materialize(composer, priceModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, pricePolicy)
                    ComposeNodes.set(setLocals, composer, priceLocals)
                    ComposeHelpers.setKeyHash(priceHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, priceMaterialized)
                    // The model's price Assets are rendered in the small style recolored to
                    // primary text; the copy keeps the other style fields as they are.
                    val assets = model.price
                    AppTheme.typography(composer)
                    AssetViews.assetRow(
                        assets, null, null, null,
                        TextStyleSpec.copy(
                            AppTypography.current().small, AppTheme.colors(composer).textPrimary, 0L, null, null,
                            0L, 0, 0L, null, null, 16777214
                        ),
                        0L, composer, Assets.`$stable`, 47
                    )
                    // The first end closes the price row and the second closes the info column, so
                    // the next node becomes a child of the outer row.
                    composer.end(true)
                    composer.end(true)
                    // Actions column: children spaced 8 apart, centered horizontally, with width
                    // taken from its intrinsic size.
                    val centerHorizontally = Alignment.CenterHorizontally
                    val actionsArrangement = SpacedArrangement(8.0f, true, AlignmentLambdas(4))
                    val actionsModifier = ModifierExtras.intrinsicWidth(Paddings.all(base, 0.0f))
                    val actionsPolicy =
                        ColumnPolicies.measurePolicy(actionsArrangement, centerHorizontally, composer, 54)
                    val actionsHashSource = composer.compoundKeyHash
                    val actionsHash = (actionsHashSource xor (actionsHashSource ushr 32)).toInt()
                    val actionsLocals = composer.currentLocalMap()
                    val actionsMaterialized = LayoutHelpers.materialize(composer, actionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, actionsPolicy)
                    ComposeNodes.set(setLocals, composer, actionsLocals)
                    ComposeHelpers.setKeyHash(actionsHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, actionsMaterialized)
                    // Avatar drawn at 105 with 8-rounded corners.
                    CoachViews.avatar(
                        model, 105.0f, Shapes.rounded(8), composer, AcademyCoachModel.`$stable` or 0x1b0, 0
                    )
                    val buttonModifier = Sizing.fillWidth
                    val buttonText = Strings.get(2132017536, composer)
                    // A locked coach (isUnlocked false) shows the lock icon and gets no click
                    // handler.
                    val buttonIcon: Int? = if (model.isUnlocked) null else R.drawable.ic_club_lock
                    val onClick: Callback0?
                    if (model.isUnlocked) {
                        composer.startReplaceGroup(-206432664)
                        val invalid = composer.changed(onHire) or composer.changedInstance(model)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === emptyValue) {
                            remembered = CoachLambdas(1, onHire, model)
                            composer.updateRememberedValue(remembered)
                        }
                        onClick = remembered as Callback0
                        composer.end(false)
                    } else {
                        // The locked path opens an empty group with a different key to keep the
                        // group structure balanced with the unlocked path.
                        composer.startReplaceGroup(-206359319)
                        composer.end(false)
                        onClick = null
                    }
                    // With onClick null the button is rendered without an action.
                    ComposeWidgets.primaryButton(
                        buttonText, buttonModifier, buttonIcon, null, false, onClick, null, composer, 48, 184
                    )
                    // Closes the actions column, then the outer row.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 1: settings toggle row across the full width with 16 horizontal padding: an
            // optional 32-size icon, the title, a weighted gap, then a switch reflecting
            // option.checked.
            1 -> {
                val option = first as ToggleOption
                val onToggle = second as Function1<Any?, Any?>?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val centerVertically = Alignment.CenterVertically
                    val base = ModifierRoot.INSTANCE
                    val rowModifier = Paddings.symmetricDefault(base, 16.0f, 0.0f, 2).then(Sizing.fillWidth)
                    val rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val rowHashSource = composer.compoundKeyHash
                    val rowHash = (rowHashSource xor (rowHashSource ushr 32)).toInt()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = LayoutHelpers.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                    ComposeNodes.set(ComposeUiNode.SetResolvedCompositionLocals, composer, rowLocals)
                    ComposeNodes.set(ComposeUiNode.SetCompositeKeyHash, composer, rowHash)
                    NodeUpdates.updateKeyHash(composer)
                    ComposeNodes.set(ComposeUiNode.SetModifier, composer, rowMaterialized)
                    // Without an icon only an empty replace group is opened, so the title and
                    // switch keep their slot positions.
                    val iconRes: Number? = option.iconRes
                    val titleRes = option.titleRes
                    if (iconRes == null) {
                        composer.startReplaceGroup(-1683866644)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1683866643)
                        // The icon's content description is the same title string shown next to
                        // it.
                        UiKit.image(
                            Painters.resource(iconRes.toInt(), 0, composer), Strings.get(titleRes, composer),
                            Sizing.size(base, 32.0f), null, null, 0.0f, null, composer, 392, 120
                        )
                        composer.end(false)
                    }
                    val title = Strings.get(titleRes, composer)
                    val titleModifier = Paddings.only(base, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    val colorsLocal = ThemeLocals.colors
                    val textColor = (composer.consume(colorsLocal) as AppColors).textPrimary
                    composer.consume(ThemeLocals.typography)
                    Texts.text(
                        title, titleModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.current().body, composer, 48, 0, 65528
                    )
                    androidx.datastore.preferences.protobuf.m.b(composer, WeightElement(1.0f, true))
                    val switchColors =
                        SwitchStyles.colors((composer.consume(colorsLocal) as AppColors).primary(), composer, 30)
                    val checked = option.checked
                    // The toggle callback is rebuilt when onToggle or the option instance changes;
                    // otherwise the remembered one is passed to the switch.
                    val invalid = composer.changed(onToggle) or composer.changedInstance(option)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = ToggleLambdas(onToggle, option, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    Controls.switchToggle(checked, remembered as Callback1, null, false, null, switchColors, composer, 0, 28)
                    // Closes the row; the icon, title, gap and switch are all its children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 2: academy upgrade card. A box holds a full-width row split between an info
            // column (image, name, squad capacity) and an action column (cost row plus one of four
            // buttons chosen from isCompleted, isActive and isLocked).
            2 -> {
                val model = first as AcademyModel
                val fragment = second as AcademyUpgradeDialogFragment?
                val composer = o as Composer
                val changed = o2 as Int
                // The check icon is shared by both completed-state buttons further down.
                val checkIcon: Int? = R.drawable.ic_club_check_alt
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val boxHashSource = composer.compoundKeyHash
                    val boxHash = (boxHashSource xor (boxHashSource ushr 32)).toInt()
                    val boxLocals = composer.currentLocalMap()
                    val base = ModifierRoot.INSTANCE
                    val boxModifier = LayoutHelpers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeNodes.set(setPolicy, composer, boxPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeNodes.set(setLocals, composer, boxLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    ComposeNodes.set(setHash, composer, boxHash)
                    NodeUpdates.updateKeyHash(composer)
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeNodes.set(setModifier, composer, boxModifier)
                    val rowModifier = Paddings.all(Sizing.matchHeight(Sizing.fillWidth), 8.0f)
                    val centerVertically = Alignment.CenterVertically
                    // Row with space between, vertically centered, so the info and action columns
                    // sit at opposite ends.
                    val rowPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composer, 54)
                    val rowHashSource = composer.compoundKeyHash
                    val rowHash = (rowHashSource xor (rowHashSource ushr 32)).toInt()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = LayoutHelpers.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, rowPolicy)
                    ComposeNodes.set(setLocals, composer, rowLocals)
                    ComposeHelpers.setKeyHash(rowHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, rowMaterialized)
                    val infoModifier = Sizing.matchHeight(WeightElement(1.0f, true))
                    // Info column with space between, so the title row sits at the top and the
                    // squad row at the bottom of the matched height.
                    val infoPolicy = ColumnPolicies.measurePolicy(spaceBetween, Alignment.Start, composer, 6)
                    val infoHashSource = composer.compoundKeyHash
                    val infoHash = (infoHashSource xor (infoHashSource ushr 32)).toInt()
                    val infoLocals = composer.currentLocalMap()
                    val infoMaterialized = LayoutHelpers.materialize(composer, infoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, infoPolicy)
                    ComposeNodes.set(setLocals, composer, infoLocals)
                    ComposeHelpers.setKeyHash(infoHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, infoMaterialized)
                    val titlePolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val titleHashSource = composer.compoundKeyHash
                    val titleHash = (titleHashSource xor (titleHashSource ushr 32)).toInt()
                    val titleLocals = composer.currentLocalMap()
                    val titleMaterialized = LayoutHelpers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, titlePolicy)
                    ComposeNodes.set(setLocals, composer, titleLocals)
                    ComposeHelpers.setKeyHash(titleHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, titleMaterialized)
                    // Remote image loaded at 62 with a matching size hint.
                    val imageUrl = model.imageUrl
                    RemoteImages.load(
                        Sizing.size(base, 62.0f), imageUrl, ImageSizeHint(62.0f), null, null, null, 0.0f, null,
                        null, composer, 390, 1016
                    )
                    // The display name needs an Android Context, read from the composition local,
                    // and is drawn with the strong font weight.
                    Texts.text(
                        model.displayName(composer.consume(AndroidLocals.context) as Context),
                        Paddings.symmetricDefault(base, 8.0f, 0.0f, 2), 0L, 0L, FontWeights.strong, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 196656, 0, 131036
                    )
                    // Closes the title row; the squad row opened next is a sibling inside the info
                    // column.
                    composer.end(true)
                    val squadPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val squadHashSource = composer.compoundKeyHash
                    val squadHash = (squadHashSource xor (squadHashSource ushr 32)).toInt()
                    val squadLocals = composer.currentLocalMap()
                    val squadMaterialized = LayoutHelpers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, squadPolicy)
                    ComposeNodes.set(setLocals, composer, squadLocals)
                    ComposeHelpers.setKeyHash(squadHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, squadMaterialized)
                    UiKit.image(
                        Painters.resource(R.drawable.ic_club_academy_squad, 0, composer), "",
                        Sizing.size(base, 24.0f), null, null, 0.0f, null, composer, 440, 120
                    )
                    androidx.datastore.preferences.protobuf.m.b(composer, Sizing.width(base, 8.0f))
                    // Capacity text is a string resource formatted with model.capacity as its only
                    // argument.
                    val capacityText = Strings.format(2132017268, arrayOf<Any?>(model.capacity), composer)
                    val typographyLocal = ThemeLocals.typography
                    composer.consume(typographyLocal)
                    Texts.text(
                        capacityText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.current().label, composer, 0, 0, 65534
                    )
                    composer.end(true)
                    // First end closes the squad row, second closes the info column.
                    composer.end(true)
                    IntrinsicSize.Min
                    // The action column takes its intrinsic width and the matched height, with its
                    // children spread apart and centered horizontally.
                    val actionModifier = Sizing.matchHeight(ModifierExtras.intrinsicWidth(base))
                    val centerHorizontally = Alignment.CenterHorizontally
                    val actionPolicy = ColumnPolicies.measurePolicy(spaceBetween, centerHorizontally, composer, 54)
                    val actionHashSource = composer.compoundKeyHash
                    val actionHash = (actionHashSource xor (actionHashSource ushr 32)).toInt()
                    val actionLocals = composer.currentLocalMap()
                    val actionMaterialized = LayoutHelpers.materialize(composer, actionModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, actionPolicy)
                    ComposeNodes.set(setLocals, composer, actionLocals)
                    ComposeHelpers.setKeyHash(actionHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, actionMaterialized)
                    // The cost row stays in the layout but turns invisible once the upgrade is done.
                    val costModifier =
                        Transparency.alpha(base, if (model.isCompleted) 0.0f else 1.0f)
                    // The cost row is laid out even when alpha is 0, so the buttons below do not
                    // move when the upgrade completes.
                    val costPolicy = RowPolicies.measurePolicy(startArrangement, Alignment.Top, composer, 0)
                    val costHashSource = composer.compoundKeyHash
                    val costHash = (costHashSource xor (costHashSource ushr 32)).toInt()
                    val costLocals = composer.currentLocalMap()
                    val costMaterialized = LayoutHelpers.materialize(composer, costModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, costPolicy)
                    ComposeNodes.set(setLocals, composer, costLocals)
                    ComposeHelpers.setKeyHash(costHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, costMaterialized)
                    // The level column is always shown; gem and coin columns follow only when
                    // their cost is positive.
                    val levelPolicy = ColumnPolicies.measurePolicy(topArrangement, centerHorizontally, composer, 48)
                    val levelHashSource = composer.compoundKeyHash
                    val levelHash = (levelHashSource xor (levelHashSource ushr 32)).toInt()
                    val levelLocals = composer.currentLocalMap()
                    val levelMaterialized = LayoutHelpers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, levelPolicy)
                    ComposeNodes.set(setLocals, composer, levelLocals)
                    ComposeHelpers.setKeyHash(levelHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, levelMaterialized)
                    UiKit.image(
                        Painters.resource(R.drawable.ic_club_level, 0, composer), "level", null, null, null, 0.0f,
                        null, composer, 56, 124
                    )
                    androidx.datastore.preferences.protobuf.m.b(composer, Sizing.height(base, 4.0f))
                    // The level is shown through NumberFormats.compact rather than as a plain
                    // integer string.
                    val levelText = NumberFormats.compact(model.level)
                    composer.consume(typographyLocal)
                    Texts.text(
                        levelText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.current().label, composer, 0, 0, 65534
                    )
                    composer.end(true)
                    // A gem cost of zero or less is turned into null so no gem column is drawn;
                    // for example, gems 0 shows nothing, while gems 250 shows the gem icon above
                    // NumberFormats.compact(250).
                    val gems = model.upgradeCost.gems
                    var gemCount: Number? = gems
                    if (gems <= 0) {
                        gemCount = null
                    }
                    // Absent and present gem columns use distinct replace-group keys, and the
                    // present branch closes its column node before the group.
                    if (gemCount == null) {
                        composer.startReplaceGroup(816021733)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(816021734)
                        val gemValue = gemCount.toInt()
                        androidx.datastore.preferences.protobuf.m.b(composer, Sizing.width(base, 8.0f))
                        val gemPolicy = ColumnPolicies.measurePolicy(topArrangement, centerHorizontally, composer, 48)
                        val gemHashSource = composer.compoundKeyHash
                        val gemHash = (gemHashSource xor (gemHashSource ushr 32)).toInt()
                        val gemLocals = composer.currentLocalMap()
                        val gemMaterialized = LayoutHelpers.materialize(composer, base)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodes.set(setPolicy, composer, gemPolicy)
                        ComposeNodes.set(setLocals, composer, gemLocals)
                        ComposeHelpers.setKeyHash(gemHash, composer, setHash, composer)
                        ComposeNodes.set(setModifier, composer, gemMaterialized)
                        UiKit.image(
                            Painters.resource(R.drawable.ic_club_gem, 0, composer), "level", null, null, null,
                            0.0f, null, composer, 56, 124
                        )
                        androidx.datastore.preferences.protobuf.m.b(composer, Sizing.height(base, 4.0f))
                        val gemText = NumberFormats.compact(gemValue)
                        composer.consume(typographyLocal)
                        Texts.text(
                            gemText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.current().label, composer, 0, 0, 65534
                        )
                        composer.end(true)
                        composer.end(false)
                    }
                    // Coins follow the same rule: a cost of zero or less drops the coin column.
                    val coins = model.upgradeCost.coins
                    var coinCount: Number? = coins
                    if (coins <= 0) {
                        coinCount = null
                    }
                    if (coinCount == null) {
                        composer.startReplaceGroup(816781450)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(816781451)
                        val coinValue = coinCount.toInt()
                        androidx.datastore.preferences.protobuf.m.b(composer, Sizing.width(base, 8.0f))
                        val coinPolicy =
                            ColumnPolicies.measurePolicy(topArrangement, centerHorizontally, composer, 48)
                        val coinHashSource = composer.compoundKeyHash
                        val coinHash = (coinHashSource xor (coinHashSource ushr 32)).toInt()
                        val coinLocals = composer.currentLocalMap()
                        val coinMaterialized = LayoutHelpers.materialize(composer, base)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodes.set(setPolicy, composer, coinPolicy)
                        ComposeNodes.set(setLocals, composer, coinLocals)
                        ComposeHelpers.setKeyHash(coinHash, composer, setHash, composer)
                        ComposeNodes.set(setModifier, composer, coinMaterialized)
                        UiKit.image(
                            Painters.resource(R.drawable.ic_club_coin, 0, composer), "level", null, null, null,
                            0.0f, null, composer, 56, 124
                        )
                        androidx.datastore.preferences.protobuf.m.b(composer, Sizing.height(base, 4.0f))
                        val coinText = NumberFormats.compact(coinValue)
                        composer.consume(typographyLocal)
                        Texts.text(
                            coinText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.current().label, composer, 0, 0, 65534
                        )
                        composer.end(true)
                        composer.end(false)
                    }
                    // Closes the cost row; the spacer and the button group after it are children
                    // of the action column.
                    composer.end(true)
                    androidx.datastore.preferences.protobuf.m.b(composer, Sizing.height(base, 8.0f))
                    // One outer replace group wraps the button choice, and each case opens its own
                    // keyed group inside it, so switching cases replaces only the button.
                    composer.startReplaceGroup(-1358834723)
                    // Case table: completed and inactive shows an empty-text accent check button
                    // with no action; completed and active shows a labeled accent check button
                    // with no action; not completed, active and unlocked gets an upgrade callback;
                    // every other combination reaches the last branch.
                    if (model.isCompleted && !model.isActive) {
                        composer.startReplaceGroup(188352569)
                        val buttonModifier = Sizing.minWidth(base, 110.0f)
                        val accent = (composer.consume(ThemeLocals.colors) as AppColors).accent()
                        ComposeWidgets.actionButton(
                            "", buttonModifier, checkIcon, ColorValue(accent), null, false, null, composer, 54, 240
                        )
                        composer.end(false)
                    } else if (model.isCompleted && model.isActive) {
                        composer.startReplaceGroup(188814903)
                        val buttonModifier = Sizing.minWidth(base, 110.0f)
                        val accent = (composer.consume(ThemeLocals.colors) as AppColors).accent()
                        ComposeWidgets.actionButton(
                            Strings.get(2132017278, composer), buttonModifier, checkIcon, ColorValue(accent), null,
                            false, null, composer, 48, 240
                        )
                        composer.end(false)
                    } else if (model.isActive && !model.isLocked) {
                        composer.startReplaceGroup(189307555)
                        val buttonModifier = Sizing.minWidth(base, 110.0f)
                        val buttonText = Strings.get(2132017277, composer)
                        val invalid = composer.changedInstance(fragment) or composer.changedInstance(model)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === emptyValue) {
                            remembered = UpgradeLambdas(fragment, model, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        ComposeWidgets.actionButton(
                            buttonText, buttonModifier, null, null, remembered as Callback0, false, null, composer,
                            48, 236
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(189774849)
                        val buttonModifier = Sizing.minWidth(base, 110.0f)
                        val buttonText = Strings.get(2132017277, composer)
                        // Locked cards show the lock icon and pass a null onClick, so the button
                        // has no action.
                        val lockIcon: Int? = if (model.isLocked) R.drawable.ic_club_lock else null
                        val onClick: Callback0?
                        if (model.isLocked) {
                            composer.startReplaceGroup(190097899)
                            composer.end(false)
                            onClick = null
                        } else {
                            composer.startReplaceGroup(190111106)
                            val invalid = composer.changedInstance(fragment) or composer.changedInstance(model)
                            var remembered = composer.rememberedValue()
                            if (invalid || remembered === emptyValue) {
                                remembered = UpgradeLambdas(fragment, model, 2)
                                composer.updateRememberedValue(remembered)
                            }
                            onClick = remembered as Callback0
                            composer.end(false)
                        }
                        ComposeWidgets.actionButton(
                            buttonText, buttonModifier, lockIcon, null, onClick, false, null, composer, 48, 232
                        )
                        composer.end(false)
                    }
                    // Closes the outer button group, then the action column, the row and the box,
                    // in that order.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 3: academy dashboard screen. It collects the dashboard view model's state into
            // composition, resolves the optional title and hands the state to the dashboard
            // content lambda along with a remembered back callback.
            3 -> {
                val fragment = first as AcademyDashboardFragment
                val titleSource = second as TextSource?
                val composer = o as Composer
                val changed = o2 as Int
                // The if expression yields the same value as the plain comparison used in other
                // branches, since fallback is false.
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    // Reading viewModelLazy.value creates the view model on first access; collect
                    // then follows its state during composition.
                    val state =
                        StateCollectors.collect((fragment.viewModelLazy.value as DashboardViewModel).state, composer)
                    // A null title source gives a null title instead of a resolved string.
                    val title = if (titleSource != null) TextSources.resolve(titleSource) else null
                    // The back callback depends only on the fragment instance, so it is rebuilt
                    // only when the fragment changes.
                    val invalid = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = DashboardLambdas(fragment, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    // The content lambda is remembered under a fixed key and receives the state
                    // collected in this pass.
                    UiKit.screen(
                        title, null, remembered as Callback0, false, null, null,
                        ComposeWidgets.rememberLambda(916345668, AcademyDashboardContent(fragment, state), composer),
                        composer, 12582912, 122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 4: emits one tab per label, marking as selected the tab whose index equals
            // selection.current().
            4 -> {
                val labels = first as List<*>
                val selection = second as IndexState
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Each iteration remembers its own callback at its position in the loop, so
                    // the remembered slots line up with the list order.
                    labels.forEachIndexed { index, item ->
                        val label = item as String?
                        val selected = index == selection.current()
                        val padding = PaddingSpec(2.0f)
                        // The click callback is rebuilt only when the index at that position
                        // changes; it captures the selection state object rather than the current
                        // value.
                        val invalid = composer.changedInt(index)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === emptyValue) {
                            remembered = TabSelectLambdas(index, selection, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        // Each tab gets 2 padding and a remembered lambda that draws its label.
                        Tabs.tab(
                            selected, remembered as Callback0, padding, false,
                            ComposeWidgets.rememberLambda(-1768375015, TabLabelLambdas(label, 0), composer), 0L, 0L,
                            composer, 24960
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 5: academy squad screen with a resolved title, a remembered back callback and
            // the default bar image, with content built from the fragment.
            5 -> {
                val titleSource = first as TextSource
                val fragment = second as AcademySquadFragment?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    val title = TextSources.resolve(titleSource)
                    val invalid = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = SquadLambdas(fragment, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    // The back callback is rebuilt only when the fragment instance changes.
                    UiKit.screen(
                        title, null, remembered as Callback0, false, RemoteImages.defaultBar, null,
                        ComposeWidgets.rememberLambda(-1431399556, AcademySquadContent(fragment), composer),
                        composer, 12779520, 90
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 6: upgrade dialog screen. It passes no back callback, and its content comes
            // from a remembered lambda built from the fragment.
            6 -> {
                val titleSource = first as TextSource
                val fragment = second as AcademyUpgradeDialogFragment?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    UiKit.screen(
                        TextSources.resolve(titleSource), null, null, false, null, null,
                        ComposeWidgets.rememberLambda(-638862023, UpgradeContentLambdas(fragment, 4), composer),
                        composer, 12607488, 110
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 7: called with an id and an entry; acts only for entries whose id is absent
            // from snapshot.children, passing them to manager.n and then unit to manager.h.k.
            7 -> {
                val snapshot = first as NodeSnapshot
                val manager = second as androidx.compose.ui.contentcapture.b
                val id = o as Int
                val entry = o2 as NodeEntry
                if (!snapshot.children.contains(entry.id)) {
                    manager.n(id, entry)
                    manager.h.k(unit)
                }
                unit
            }
            // Kind 8: re-invokes the container with the captured modifier and content; the flags
            // passed on are always updateChangedFlags(1), not the Int received as o2.
            8 -> {
                val modifier = first as UiModifier?
                val content = second as Function1<Any?, Any?>?
                val composer = o as Composer?
                o2 as Int
                Paddings.container(modifier, content, composer, RuntimeHelpers.updateChangedFlags(1))
                unit
            }
            // Kind 9: runs the captured content in the constrained scope built by kind 10, with
            // changed flags of 0.
            9 -> {
                val content = first as androidx.compose.runtime.internal.ComposableLambdaImpl
                val scope = second as ConstrainedScope?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.a(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Kind 10: subcompose measuring. It wraps the scope and constraints into a
            // ConstrainedScope, subcomposes a kind 9 body around the content, and lets the policy
            // measure the resulting measurables; the measure result is returned instead of Unit.
            10 -> {
                val policy = first as LayoutPolicy
                val content = second as androidx.compose.runtime.internal.ComposableLambdaImpl?
                val scope = o as SubcomposeArea
                val constraints = o2 as BoxedConstraints
                // The constraints of this pass are captured in the scope, so the content can read
                // them while it is being composed.
                val constrainedScope = ConstrainedScope(scope, constraints.value)
                // A new kind 9 dispatcher is created on every measure pass.
                val inner = LambdaDispatcher2(9, content, constrainedScope)
                // Unit is the subcompose slot id, so every pass reuses one subcomposition slot
                // rather than adding new ones.
                policy.measure(
                    scope,
                    scope.subcompose(androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, inner), unit),
                    constraints.value
                )
            }
            // Delegating kinds keep their casts inside the called method, so a type mismatch there
            // throws just as it would inline.
            11 -> iconLabelRow(o, o2)
            // Kind 12: re-invokes the title bar with the captured title and back callback, passing
            // flags from updateChangedFlags(1).
            12 -> {
                val title = first as TextValue?
                val onBack = second as Callback1?
                val composer = o as Composer?
                o2 as Int
                TitleBars.titleBar(title, onBack, composer, RuntimeHelpers.updateChangedFlags(1))
                unit
            }
            // Kind 13: re-invokes the action row with the captured click callback and label, using
            // the same fixed flags pattern.
            13 -> {
                val onClick = first as Callback0?
                val label = second as String?
                val composer = o as Composer?
                o2 as Int
                ActionRows.actionRow(onClick, label, composer, RuntimeHelpers.updateChangedFlags(1))
                unit
            }
            // Kind 14: sets up a bottom menu item for the tab at index, taking its title and icon
            // from the entries at the same index in the tab lists.
            14 -> {
                val tabs = first as HomeTabs
                val fragment: androidx.fragment.app.Fragment = second as ClupyHomeFragment
                val item = o as MenuItem
                val index = o2 as Int
                // An index past the end of titles or icons throws, so the menu must not have more
                // items than the tab lists.
                item.setTitle((tabs.titles[index] as TabItem).title())
                // requireContext throws when the fragment is not attached, so this only works
                // while the home fragment is attached.
                val drawable = Drawables.get(fragment.requireContext(), (tabs.icons[index] as Number).toInt())
                // The !! throws NullPointerException when Drawables.get returns null for the icon
                // id.
                item.setIcon(drawable!!)
                unit
            }
            // Kind 15: re-provides the captured composition local to the content, with changed
            // flags computed from the fixed value 433.
            15 -> {
                val provided = first as androidx.compose.runtime.ProvidableCompositionLocal?
                LayoutDirection.Ltr
                val content = second as androidx.compose.runtime.internal.ComposableLambdaImpl?
                val composer = o as Composer?
                o2 as Int
                RuntimeHelpers.provideLocal(provided, content, composer, RuntimeHelpers.updateChangedFlags(433))
                unit
            }
            // Kind 16: re-renders the dialog slot in the captured scope with flags from
            // updateChangedFlags(1).
            16 -> {
                val slot = first as DialogSlot
                val scope = second as DialogScope?
                val composer = o as Composer?
                o2 as Int
                slot.render(scope, composer, RuntimeHelpers.updateChangedFlags(1))
                unit
            }
            // Kind 17: re-invokes the overlay with the captured state and style and fixed flags.
            17 -> {
                val state = first as OverlayState?
                val style = second as OverlayStyle?
                val composer = o as Composer?
                o2 as Int
                Overlays.overlay(state, style, composer, RuntimeHelpers.updateChangedFlags(1))
                unit
            }
            // Kinds 18 to 28 each call one private method with the raw call arguments.
            18 -> applyChange(o, o2)
            19 -> reusableContent(o, o2)
            20 -> lazyItem(o, o2)
            21 -> measureLazy(o, o2)
            22 -> lazyContent(o, o2)
            23 -> staggeredSlots(o, o2)
            24 -> provideTextStyle(o, o2)
            25 -> moveMember(o, o2)
            26 -> renameClan(o, o2)
            27 -> drawLayer(o, o2)
            28 -> scrollBy(o, o2)
            else -> {
                // Fallback for every other kind: owner and extra are read as a class name and a
                // method name, and preview content is composed for them.
                val className = first as String?
                val methodName = second as String?
                val composer = o as Composer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The names are passed through unchecked and may be null.
                    Effects.previewContent(className, methodName, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
