/*
 * CallbackInvoker is one zero-argument function object that runs one of many small actions, chosen
 * by kind, on the two values it captured. Each branch casts first and second to the types it
 * expects. Most branches hand a captured value to a captured callback or host and return Unit.
 * Kinds 2, 7, 13, 14, 20, 21, 27, 28 and the else branch return a computed value, and kinds 9 and
 * 23 to 25 write their result into a Ref.ObjectRef for the caller to read after invoke. Kind 8
 * keeps its state in its DragState between calls, so the last scroll values recorded by one call
 * are the baseline for the next.
 */
package unnamed

import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Ref
import net.obvario.clupy.model.AcademyCoachModel
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.ActionMission
import net.obvario.clupy.model.DeeplinkAction
import net.obvario.clupy.model.PreparationTask
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * The kind must match the types of first and second; a mismatch is not caught at construction and
 * only fails with a ClassCastException when invoke runs that branch.
 */
class CallbackInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * The value of the chosen branch is the return value; the else branch handles kind 29 and any
     * value not listed.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kinds 0, 1, 5 and 17 pass second to the callback as is, so a null item reaches the
            // callback unchanged.
            val callback = first as Function1<Any?, Any?>; val item = second as PreparationTask?; callback(item); Unit
        }
        1 -> {
            val callback = first as Function1<Any?, Any?>; val coach = second as AcademyCoachModel?; callback(coach); Unit
        }
        2 -> {
            val holder = first as StateHolder
            val listState = second as androidx.compose.foundation.lazy.c
            // Null data gives a size of -1, which is never greater than a list size, so the branch
            // returns false.
            val items = holder.getData() as List<*>?
            if ((items?.size ?: -1) > listState.j().l.size) {
                val last = listState.j().l.lastOrNull() as LazyItemInfo?
                val lastIndex = last?.index
                // The data is read again here, so the index is compared against the current value
                // rather than the one read before.
                val current = holder.getData() as List<*>?
                lastIndex == current?.let { it.size - 1 }
            } else {
                false
            }
        }
        3 -> {
            // A null onAction skips the call, but a non-null onAction with a null result throws at
            // the !! before the action runs.
            val onAction = first as Function1<Any?, Any?>?; val result = second as Measurement?; onAction?.let { action -> action(result!!.getPayload()) }; Unit
        }
        4 -> {
            // Same rule as kind 3: a null handler does nothing, and a null action with a non-null
            // handler throws.
            val onAction = first as Function1<Any?, Any?>?; val action = second as DeeplinkAction?; onAction?.let { handler -> handler(action!!.getDeeplink()) }; Unit
        }
        5 -> {
            val callback = first as Function1<Any?, Any?>; val item = second as AcademyScoutReportItemModel?; callback(item); Unit
        }
        6 -> {
            // The mission is passed to onActionTap even when it is null.
            val host = first as MissionHost; val mission = second as ActionMission?; host.onActionTap.invoke(mission); Unit
        }
        7 -> {
            // Returns whatever AndroidComposeView.d returns for this view and event.
            val view = first as AndroidComposeView?; val event = second as KeyEvent?; AndroidComposeView.d(view, event)
        }
        8 -> {
            val scrollState = first as DragState
            val delegate = second as androidx.compose.ui.platform.b
            val horizontal = scrollState.horizontalRange
            val vertical = scrollState.verticalRange
            val lastHorizontal = scrollState.lastHorizontalValue
            val lastVertical = scrollState.lastVerticalValue
            // Each delta is the current range value minus the last recorded one, for example 140
            // minus 100 gives 40; it is 0 when the range or the last value is missing, so the
            // first call records values without triggering any update.
            val deltaX = if (horizontal != null && lastHorizontal != null) (horizontal.value.invoke() as Number).toFloat() - lastHorizontal else 0f
            val deltaY = if (vertical != null && lastVertical != null) (vertical.value.invoke() as Number).toFloat() - lastVertical else 0f
            // Bounds, invalidation and range bookkeeping run only when at least one axis moved
            // since the last call.
            if (deltaX != 0f || deltaY != 0f) {
                val virtualId = delegate.r(scrollState.nodeId)
                val firstFocused = delegate.j().b(delegate.h) as AdjustedNode?
                if (firstFocused != null) {
                    // An IllegalStateException while computing bounds is caught, so a failure for
                    // this node does not stop the update for the second node and the invalidation
                    // below.
                    try {
                        val wrapper = delegate.j
                        if (wrapper != null) {
                            val rect = delegate.b(firstFocused)
                            wrapper.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                val secondFocused = delegate.j().b(delegate.i) as AdjustedNode?
                if (secondFocused != null) {
                    try {
                        val wrapper = delegate.k
                        if (wrapper != null) {
                            val rect = delegate.b(secondFocused)
                            wrapper.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                // Invalidation happens after both bound updates and before the scrolled node's
                // ranges are recorded.
                delegate.a_3.invalidate()
                val scrolled = delegate.j().b(virtualId) as AdjustedNode?
                if (scrolled != null) {
                    val entry = scrolled.entry
                    if (entry != null) {
                        val layoutNode = entry.layoutNode
                        if (layoutNode != null) {
                            // Ranges are stored under virtualId only when that id resolves to a
                            // node with an entry and a layout node; otherwise nothing is recorded
                            // for this scroll.
                            if (horizontal != null) {
                                delegate.m.i(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                delegate.n.i(virtualId, vertical)
                            }
                            delegate.n(layoutNode)
                        }
                    }
                }
            }
            // The last values are refreshed on every call, moved or not, so the next delta is
            // measured from this call's values.
            if (horizontal != null) {
                scrollState.lastHorizontalValue = horizontal.value.invoke() as Float?
            }
            if (vertical != null) {
                scrollState.lastVerticalValue = vertical.value.invoke() as Float?
            }
            Unit
        }
        9 -> {
            // Kinds 9 and 23 to 25 return Unit; their result is only visible through the element
            // of the passed Ref.ObjectRef.
            val `$result` = first as Ref.ObjectRef<Any?>; val provider = second as Function0<Any?>; `$result`.element = provider(); Unit
        }
        10 -> {
            // The list state is handed over without a cast, so the handler receives second as any
            // type.
            val handler = first as ListHandler; val listState = second; handler.handle(listState); Unit
        }
        11 -> {
            // The width constant is recomputed from the current draw size, layout direction and
            // scope on every call, replacing the earlier value.
            val controller = first as PagingController; val scope = second as NodeDrawScope; controller.widthConstraintsConstant = controller.widthConstraintsCalculator.calculate(scope.canvasScope.drawContext.getSize(), scope.getLayoutDirection(), scope); Unit
        }
        12 -> {
            // The holder is updated only when the selection range or the composition differs, so a
            // new value whose text changed but whose selection and composition match is not
            // written.
            val newValue = first as EditorValue; val holder = second as MutableValue<Any?>; if (!TextRangeUtil.rangeEquals(newValue.selection, (holder.getValue() as EditorValue).selection) || newValue.composition != (holder.getValue() as EditorValue).composition) { holder.setValue(newValue) }; Unit
        }
        13 -> {
            val holder = first as androidx.compose.foundation.text.h?
            var result = second as AnnotatedText?
            if (holder != null) {
                val callbacks = holder.c
                var text = holder.b
                // Each function in holder.c runs in order on one TextRecorder seeded with
                // holder.b, so later functions see the earlier ones' changes; with an empty list
                // holder.b is left as it was.
                if (!callbacks.isEmpty()) {
                    val recorder = TextRecorder(text)
                    for (i in 0 until callbacks.size) {
                        (callbacks[i] as Function1<Any?, Any?>).invoke(recorder)
                    }
                    text = recorder.text
                }
                holder.b = text
                if (text != null) {
                    // The recorded text is returned when it is non-null; a null holder or null
                    // text returns second unchanged.
                    result = text
                }
            }
            result
        }
        14 -> {
            val provider = first as Function0<Any?>?
            val coordinator = second as Coordinator
            (provider?.invoke() as BoundsRect?)
                ?: if (coordinator.getNode().isAttached) OffsetUtil.rectOf(0L, DpUtil.toSize(coordinator.measuredSize)) else null
        }
        15 -> {
            // The event is forwarded even when it is null.
            val host = first as ListenerHost; val event = second as ListenerEvent?; host.onEvent.invoke(event); Unit
        }
        16 -> {
            // The action runs for any state other than EmptyState.instance, including a null
            // state, and is skipped only when that instance is given or the action is null.
            val state = first as StateHolder?; val action = second as Function0<Any?>?; if (state != EmptyState.instance && action != null) { action.invoke() }; Unit
        }
        17 -> {
            val callback = first as Function1<Any?, Any?>; val item = second as DailyStrike?; callback(item); Unit
        }
        18 -> {
            val fragment = first as ClupyMyCupFragment
            val owner = second as LifecycleOwnerRef?
            if (fragment.D() && fragment.a_3 >= 7) {
                val data = (fragment.secondaryViewModel.value as ViewStateHolder).state
                data.observe(owner, ObserverWrapper(FragmentRef(fragment, 2), 29))
            }
            Unit
        }
        19 -> {
            val gate = first as ThrottleGate
            val onAction = second as Function0<Any?>
            // Ignore calls made within five seconds of the last accepted one.
            val now = SystemClock.elapsedRealtime()
            // For example, with the last accepted call at 10000 ms a call at 14999 ms is dropped
            // and one at 15000 ms runs; dropped calls do not move the window.
            if (now - gate.getLastInvocation() >= 5000L) {
                gate.setLastInvocation(now)
                onAction.invoke()
            }
            Unit
        }
        20 -> {
            // Kind 20 searches the host's slot table for second by identity, matching either the
            // value itself or a NodeWrapper whose target is that value.
            val host = (first as SlotOwner).host
            val table = host.slotTable
            // Find the group, and the slot within it, that holds the value.
            val cursor = table.openCursor()
            var position: SlotPosition? = null
            try {
                var group = 0
                search@ while (group < table.groupsSize) {
                    // A node group is checked before its slots; a match there records a null slot,
                    // meaning the group itself holds the value.
                    if (cursor.isNode(group)) {
                        val node = cursor.node(group)
                        if (node === second || (node as? NodeWrapper)?.target === second) {
                            position = SlotPosition(group, null)
                            break@search
                        }
                    }
                    val groups = cursor.groups
                    val start = SlotUtil.dataIndex(groups, group)
                    val next = group + 1
                    // The slot count is the next group's data start minus this group's start, or
                    // slotsSize minus the start for the last group; for example, starts of 40 and
                    // 46 give 6 slots.
                    val slotCount = (if (next < cursor.groupsSize) groups[next * 5 + 4] else cursor.slotsSize) - start
                    for (slot in 0 until slotCount) {
                        val value = cursor.slotAt(group, slot)
                        if (value === second || (value as? NodeWrapper)?.target === second) {
                            position = SlotPosition(group, slot)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // The cursor is closed even when the search throws, and a separate cursor is
                // opened below for collecting parents.
                cursor.close()
            }
            val found = position
            val entries = if (found != null) {
                val parentCursor = table.openCursor()
                val parents = try {
                    ParentCollector.collect(parentCursor, found.group, found.slot)
                } finally {
                    parentCursor.close()
                }
                // Entries are the collected parents followed by the host's own parent entries;
                // when nothing matches the list is empty, but the host's owner is still reported.
                parents + host.getParentEntries() as Iterable<Any?>
            } else {
                emptyList<Any?>()
            }
            SlotSearchResult(entries, host.owner)
        }
        21 -> {
            // The provider runs on every call, and the measured size is packed before it is
            // wrapped.
            val measurer = first as Measurer; val specProvider = second as Function0<Any?>; PackedSize(SizeUtil.pack(measurer.measure(specProvider() as LayoutSpec?)))
        }
        22 -> {
            val container = first as PopupContainer; val event = second as BindEvent?; container.onBind.invoke(event); Unit
        }
        23 -> {
            val `$result` = first as Ref.ObjectRef<Any?>; val component = second as androidx.compose.ui.viewinterop.d?; `$result`.element = LocalAccess.valueOf(component, InteropLocals.local); Unit
        }
        24 -> {
            val `$result` = first as Ref.ObjectRef<Any?>; val focusNode = second as FocusItem; `$result`.element = focusNode.computeValue(); Unit
        }
        25 -> {
            val `$result` = first as Ref.ObjectRef<Any?>; val result = second as androidx.compose.foundation.e?; `$result`.element = LocalAccess.valueOf(result, InteropLocals.local); Unit
        }
        26 -> {
            val dispatcher = first as Dispatcher2; val node = second as ChainNode?; dispatcher.dispatch(node); Unit
        }
        27 -> {
            // Returns whatever the ReaderRunnable helper returns for this connection and stream.
            val connection = first as Http2Connection?; val stream = second as Http2Stream?; Http2Connection.ReaderRunnable.i(connection, stream)
        }
        28 -> {
            // Returns whatever the ReaderRunnable helper returns for this connection and
            // reference.
            val connection = first as Http2Connection?; val castedRemote = second as Ref.ObjectRef<*>?; Http2Connection.ReaderRunnable.b(connection, castedRemote)
        }
        else -> {
            // Reached for kind 29 and any other kind; result collects state from the layout node's
            // chain into castedOwnerData.
            val layoutNode = first as androidx.compose.ui.node.LayoutNode
            val castedOwnerData = second as Ref.ObjectRef<Any?>
            val chain = layoutNode.F
            // Visit every node whose kind flags include 8, descending into delegates.
            if ((chain.tail.childKinds and 8) != 0) {
                // Nodes are visited from head through child links, and only those whose own flags
                // include 8 are searched.
                var node = chain.head
                while (node != null) {
                    if ((node.kindFlags and 8) != 0) {
                        var current: ChainNode? = node
                        var stack: NodeVector? = null
                        // Depth-first search over delegate trees: a single matching delegate is
                        // followed directly, while two or more push the current node and every
                        // further match onto the stack, which is popped once a node is handled.
                        while (current != null) {
                            if (current is SemanticsSource) {
                                // A clearing source replaces the element with a fresh PointerState,
                                // and later sources write into that object.
                                if (current.shouldClear()) {
                                    val state = PointerState()
                                    castedOwnerData.element = state
                                    state.isClearing = true
                                }
                                // Merging requires the element to already be a PointerState, as
                                // set by an earlier clearing source, or the cast fails.
                                if (current.shouldMerge()) {
                                    (castedOwnerData.element as PointerState).isMerging = true
                                }
                                // Every source applies itself to the current element, which may be
                                // the fresh state created just above.
                                current.applyTo(castedOwnerData.element as PropertyReceiver?)
                            } else if ((current.kindFlags and 8) != 0 && current is DelegatingChainNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindFlags and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                // The stack is created lazily with room for 16
                                                // nodes, only when some node has at least two
                                                // matching delegates.
                                                stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.sibling
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next node to visit comes from the stack once the current one is
                            // handled or has no single delegate to follow.
                            current = NodeUtil.pop(stack)
                        }
                    }
                    node = node.child
                }
            }
            Unit
        }
    }
}
