/*
 * Bundles many unrelated one-argument callbacks into one class. kind is fixed at construction and
 * picks a branch of invoke; first and second are the values that branch captured, and o is the
 * argument supplied at call time. Each branch casts its captured values and o to the types it
 * needs, then delegates. A kind paired with values of other types therefore fails with
 * ClassCastException only when invoked. Results vary by branch: Unit, an empty string, a list, a
 * measured item, a new registry, a DisposeAction or a Boolean. Any kind outside 0 to 28 falls to
 * the last branch.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.jvm.internal.Ref
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.StandardMission
import net.obvario.clupy.ui.gym.GymFragment
import net.obvario.clupy.ui.player.detail.PlayerDetailDialogFragment
import net.obvario.clupy.ui.transfer.TransferHandler
import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment

/**
 * Single-argument function whose behaviour is selected by [kind] and which works on [first] and [second].
 */
public class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : SecondaryCallback {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Passes the holder's item view and its item, cast to PlayerModel, to the
                // fragment; o is ignored.
                val fragment = first as GymFragment
                val holder = second as ItemViewHolder
                val itemView = holder.itemView
                val item = holder.item
                fragment.onPlayerSelected(itemView, item as PlayerModel)
                return Unit
            }

            1 -> {
                val scheduler = first as HandlerScheduler
                val runnable = second as ResumeRunnable
                // Drops any posts of this runnable still queued on the scheduler's handler, so it
                // will not run afterwards; o is ignored.
                scheduler.handler.removeCallbacks(runnable)
                return Unit
            }

            2 -> {
                val start = first as Ref.IntRef
                val end = second as Ref.IntRef
                val match = o as RegexMatch
                // Collects the range covered by successive matches. start keeps the first match's
                // start because it is written only while still -1, and end moves to one past the
                // latest match's last index. For matches at 3..5 then 9..11, start ends at 3 and
                // end at 12.
                if (start.element == -1) {
                    start.element = match.range().first
                }
                end.element = match.range().last + 1
                return ""
            }

            3 -> {
                // Registers the animation through a of the captured object, sets the value held in
                // its b to true, and returns a DisposeAction holding both objects.
                val transition = first as androidx.compose.animation.core.c
                val animation = second as AnimationEntry
                transition.a.register(animation)
                val flag: MutableValueState = transition.b
                (flag as SnapshotValueState).value = true
                return DisposeAction(2, transition, animation)
            }

            4 -> {
                val provider = first as SpanLayoutProvider
                val measurer = second as LineMeasurer
                // Builds one pair per span on the line at row o: the item index, counting up from
                // the line's startIndex, and the constraints for the slots that item covers.
                val line = provider.lineAt(o as Int)
                var index = line.startIndex
                val spans = line.spans
                val list = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
                val size = spans.size
                var slot = 0
                for (i in 0 until size) {
                    // slot is the first slot of the current item and grows by each span. Spans 2
                    // and 1 on a line starting at item 5 give (5, constraintsFor(0, 2)) and (6,
                    // constraintsFor(2, 1)).
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    list.add(Pair(index, PackedConstraints(measurer.constraintsFor(slot, span))))
                    index++
                    slot += span
                }
                return list
            }

            5 -> {
                val measurer = first as LineMeasurer
                val itemMeasurer = second as ItemMeasurer
                val intValue = o as Int
                val provider = measurer.layoutProvider as SpanLayoutProvider
                val slotCount = provider.slotCount
                // Measures item o with constraints that start at slot 0 and cover its span, and
                // passes 0 and the span on to measureItem.
                val span = provider.spanOf(intValue)
                return itemMeasurer.measureItem(intValue, measurer.constraintsFor(0, span), 0, span, itemMeasurer.measureParams)
            }

            6 -> {
                val registry = first as KeyedRegistry
                val key = second
                // Adds the key to the registry's keys and returns a DisposeAction that keeps both
                // the registry and the key.
                registry.keys.register(key)
                return DisposeAction(3, registry, key)
            }

            7 -> {
                val owner = first as StateRegistryOwner
                val key = second as RegistryKey
                // o must be a Map; it seeds the new registry together with the owner and key.
                return KeyedRegistry(owner, o as Map<*, *>, key)
            }

            8 -> {
                val items = first as List<*>
                val holder = second as SupplierHolder
                val scope = o as LayoutPlacer
                // Pairs each piece with an optional offset supplier; when zipWithOffsets returns
                // null, nothing is placed.
                val list = LayoutPairs.zipWithOffsets(items, holder.supplier as ValueSupplier)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as Pair<*, *>
                        val piece = pair.first as LayoutPiece
                        // A piece without a supplier is placed at packed offset 0L. Otherwise the
                        // supplier is called at placement time and its packed value is used.
                        val offsetSupplier = pair.second as ValueSupplier?
                        LayoutPlacer.placePacked(scope, piece, if (offsetSupplier != null) (offsetSupplier.invoke() as PackedOffset).packedValue else 0L)
                    }
                }
                return Unit
            }

            9 -> {
                val bounds = first as LayerBounds
                val paint = second as LayerPaint
                val scope = o as DrawingScope
                // Order matters: saveLayer opens a layer limited to bounds and composited with
                // paint, the content draws into it, and restore must follow to balance the save.
                val canvas: DrawCanvas = scope.drawContext.canvasHolder.obtainCanvas()
                canvas.saveLayer(bounds, paint)
                scope.drawContent()
                canvas.restore()
                return Unit
            }

            10 -> {
                val owner = first as PendingQueueOwner
                val target = second as EntryTarget
                // Queues o with its target on the owner's pending list; nothing runs here.
                owner.pending.add(PendingEntry(o, target))
                return Unit
            }

            11 -> {
                val node = first as OffsetNode
                val piece = second as LayoutPiece
                val scope = o as LayoutPlacer
                // Both coordinates are rounded to whole pixels in scope, and rtlAware picks
                // placeRelative over place.
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    LayoutPlacer.placeRelative(scope, piece, GraphicsHelpers.roundToPx(scope, x), GraphicsHelpers.roundToPx(scope, node.y))
                } else {
                    LayoutPlacer.place(scope, piece, GraphicsHelpers.roundToPx(scope, x), GraphicsHelpers.roundToPx(scope, node.y))
                }
                return Unit
            }

            12 -> {
                val node = first as LambdaOffsetNode
                val piece = second as LayoutPiece
                val scope = o as LayoutPlacer
                // x is packed in the high 32 bits, y in the low 32 bits
                val packed = (node.offset.invoke(scope) as PackedOffset).packedValue
                if (node.rtlAware) {
                    // The low half is masked before toInt, so a negative y survives: packed
                    // 0x0000000AFFFFFFFF gives x 10 and y -1.
                    LayoutPlacer.placeRelativeCoordinates(scope, piece, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    // The non-RTL path goes through placeWithLayer with a null layer block.
                    LayoutPlacer.placeWithLayer(scope, piece, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }

            13 -> {
                val node = first as ShiftNode
                val piece = second as LayoutPiece
                val scope = o as LayoutPlacer
                // Same placement as kind 11, with x, y and rtlAware read from a ShiftNode instead.
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    LayoutPlacer.placeRelative(scope, piece, GraphicsHelpers.roundToPx(scope, x), GraphicsHelpers.roundToPx(scope, node.y))
                } else {
                    LayoutPlacer.place(scope, piece, GraphicsHelpers.roundToPx(scope, x), GraphicsHelpers.roundToPx(scope, node.y))
                }
                return Unit
            }

            14 -> {
                val callback = first as BiCallback
                val owner = second as StateOwner
                // Calls the callback with the box's content first and the owner's current snapshot
                // value second.
                callback.invoke((o as ValueBox).content, owner.snapshot().value)
                return Unit
            }

            15 -> {
                val state: ValueState = first as MutableValueState
                val items = second as ArrayList<*>
                val scope = o as LayoutPlacer
                val action = ListPlacementAction(items, 2)
                // insideBlock is true only while the placement action runs over the captured list.
                scope.insideBlock = true
                action.invoke(scope)
                scope.insideBlock = false
                state.value
                return Unit
            }

            16 -> {
                val fragment = first as PlayerDetailDialogFragment
                val player = second as PlayerModel
                // Nothing happens if the fragment's transferHandler holds no value.
                val value = fragment.transferHandler.value as TransferHandler?
                if (value != null) {
                    value.handlePlayer(player)
                }
                return Unit
            }

            17 -> {
                val fragment = first as PurchasePlayerFragment
                val recyclerView = second as CompoundRecyclerView
                val list = o as List<*>
                // Hands the new list to the adapter along with a commit callback that wraps the
                // recycler view.
                fragment.playersAdapter.submitItems(list, ListCommitCallback(recyclerView, 1))
                return Unit
            }

            18 -> {
                val colorState = first as ValueState
                val radiusState = second as ValueState
                val drawArea = o as DrawArea
                // Stroke width is 2 converted by drawArea.toPx. The ring is drawn at radius minus
                // half the stroke, so the stroke's outer edge lands on the full radius; radius 20
                // px and stroke 4 px give a circle at 18 px spanning 16 to 20.
                val strokeWidth = drawArea.toPx(2.0f)
                val color = (colorState.value as PackedColor).packedValue
                val radius = drawArea.toPx(IndicatorDefaults.radius)
                val halfStroke = strokeWidth / 2.0f
                GraphicsHelpers.drawCircle(drawArea, color, radius - halfStroke, 0L, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108)
                // The filled inner circle is drawn only when radiusState's value is above 0, in
                // the same color and again inset by half the stroke.
                if (DpValue.compare((radiusState.value as DpValue).value, 0.0f) > 0) {
                    GraphicsHelpers.drawCircle(
                        drawArea,
                        (colorState.value as PackedColor).packedValue,
                        drawArea.toPx((radiusState.value as DpValue).value) - halfStroke,
                        0L,
                        DrawStyles.fill,
                        108
                    )
                }
                return Unit
            }

            19 -> {
                val sink = first as ValueSink
                val listener = second as ValueListener?
                sink.accept(o)
                // The sink always receives o first; the listener, when present, gets the same
                // value after it.
                if (listener != null) {
                    listener.onValue(o)
                }
                return Unit
            }

            20 -> {
                val recomposer = first as androidx.compose.runtime.i
                val cause = second as Throwable?
                val error = o as Throwable?
                synchronized(recomposer.c) {
                    // Runs under the lock held in recomposer.c. With no cause, e is set to null
                    // whatever o holds. With a cause, o is attached to it as suppressed unless o
                    // is null or a CancellationException, and the cause becomes e.
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        var suppressed = error
                        if (suppressed is CancellationException) {
                            suppressed = null
                        }
                        if (suppressed != null) {
                            ThrowableUtils.addSuppressed(cause, suppressed)
                        }
                        closeCause = cause
                    }
                    recomposer.e = closeCause
                    val stateFlow = recomposer.u
                    val state = Recomposer.State.ShutDown
                    // After e is written, ShutDown is passed to u through k with null as the first
                    // argument, still inside the lock.
                    stateFlow.k(null, state)
                }
                return Unit
            }

            21 -> {
                val slot = first as ValueSlot
                val base = second as BaseValue
                val incoming = o as IncomingValue
                // Combines the base with o and writes the result into the slot's state, replacing
                // what it held.
                val merged = MergedValue(base, incoming)
                (slot.state as SnapshotValueState).value = merged
                return Unit
            }

            22 -> {
                val target = first as ScrollTarget
                val node = second as androidx.compose.foundation.gestures.p
                val delta = o as ScrollDelta
                // The offset first goes through copyWith with 0.0f and a flag chosen by whether
                // d_2 is Horizontal. It is then scaled by -1 when delta.reverse is set and by 1
                // otherwise, and dispatched to the target with 1.
                val sign = if (delta.reverse) -1.0f else 1.0f
                val offset = delta.offset
                target.dispatch(
                    1,
                    OffsetMath.scaled(
                        if (node.d_2 == Orientation.Horizontal) OffsetMath.copyWith(offset, 0.0f, 1) else OffsetMath.copyWith(offset, 0.0f, 2),
                        sign
                    )
                )
                return Unit
            }

            23 -> {
                val adapter = first as ItemListAdapter
                val holder: ItemViewHolder = second as BindingViewHolder
                // Forwards the holder's current item to the adapter's onItemClick; o is ignored.
                val callback = adapter.onItemClick
                val item = holder.item
                callback.invoke(item)
                return Unit
            }

            24 -> {
                val callback = first as SecondaryCallback
                val holder: ItemViewHolder = second as BindingViewHolder
                val item = holder.item
                // Same as kind 23, but the callback is captured directly rather than read from an
                // adapter.
                callback.invoke(item)
                return Unit
            }

            25 -> {
                val piece = first as LayoutPiece
                val node = second as LayerNode
                // Places the piece at 0, 0 with the node's layer block.
                LayoutPlacer.placeWithLayer(o as LayoutPlacer, piece, 0, 0, node.layerBlock, 4)
                return Unit
            }

            26 -> {
                val consumer = first as ScrollConsumer
                val previous = second as Ref.FloatRef
                val animation = o as androidx.compose.animation.core.a
                // Scrolls by the change since the last call, then stores the current value:
                // previous 10 and e() 25 scroll by 15 and leave previous at 25.
                consumer.scrollBy((animation.e() as Number).toFloat() - previous.element)
                previous.element = (animation.e() as Number).toFloat()
                return Unit
            }

            27 -> {
                val adapter = first as MissionAdapter
                val mission = second as StandardMission
                // Forwards the captured mission to the adapter's click callback; o is ignored.
                adapter.onMissionClick.invoke(mission)
                return Unit
            }

            28 -> {
                val consumer = first as NodeDataConsumer
                val node = o as TraversableItem
                var result: Boolean? = null
                // Only a ContextMenuDataNode is accepted: its data goes to the consumer and true
                // is returned. Any other node type is reported through Errors.throwIllegalState.
                if (node is ContextMenuDataNode) {
                    consumer.invoke(node.data)
                    result = true
                } else {
                    Errors.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                return result
            }

            else -> {
                // Every kind not listed above lands here and returns a DisposeAction of state and
                // entry without touching either.
                val state = first as MutableValueState
                val entry = second as ObserverEntry
                return DisposeAction(5, state, entry)
            }
        }
    }
}
