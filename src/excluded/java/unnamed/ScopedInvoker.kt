/*
 * ScopedInvoker is a one-argument function object that runs the action chosen by kind on up to
 * five captured values and the call's argument. Kind 0 adds a header, one row per binding and a
 * footer to a lazy list builder. Kind 1 copies a text field's state and settings onto a node. Kind
 * 2 attaches a popup view and returns a binding. Kind 3 feeds one drag change into velocity
 * trackers and shared refs, and the else branch draws a text cursor over the content.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment

/**
 * The captured values are stored in fixed slots, and each branch casts them to its own types, so
 * the kind must match what was passed in.
 */
class ScopedInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 1 and reorders the arguments, so the callback ends up in third, the
     * invalidator in fourth and the filter in fifth; branch 1 reads them from those slots.
     */
    constructor(
        value: EditorValue,
        fieldState: androidx.compose.foundation.text.input.internal.a,
        invalidator: ScopeInvalidator,
        filter: TextFilter,
        callback: Function1<Any?, Any?>,
    ) : this(value, fieldState, callback, invalidator, filter, 1)

    override fun invoke(
        argument: Any?,
    ): Any? = when (kind) {
        0 -> {
            val bindings = first as List<*>
            val journeys = second as List<*>
            val primaryCallback = third as Function1<Any?, Any?>?
            val secondaryCallback = fourth as Function1<Any?, Any?>?
            val fragment = fifth as AcademySquadFragment?
            val scope = argument as LazyItemsBuilder

            // The order of these calls sets the order in the list: header item first, then the
            // rows, then the footer item.
            ListBuilders.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaImpl(272922817, true, ItemContent(journeys, 3)), 3)

            val size = bindings.size
            val lookup = IndexedLookup(3, bindings)
            val row = ItemRow(bindings, primaryCallback, secondaryCallback, 0)
            val rowContent = androidx.compose.runtime.internal.ComposableLambdaImpl(-334987442, true, row)
            // One interval covers every binding, so an empty list adds an interval of zero rows
            // while the header and footer are still added.
            scope.intervals.addInterval(size, ItemInterval(null, lookup, null, rowContent))

            ListBuilders.addItem(scope, androidx.compose.runtime.internal.ComposableLambdaImpl(-489661718, true, ItemContent(fragment, 9)), 7)
            Unit
        }

        1 -> {
            val value = first as EditorValue
            val fieldState = second as androidx.compose.foundation.text.input.internal.a
            val invalidator = fourth as ScopeInvalidator?
            val filter = fifth as TextFilter?
            val callback = third as Function1<Any?, Any?>?
            val node = argument as TextFieldNode

            val host = fieldState.a

            // Every call overwrites all of these node fields, so values from an earlier call do
            // not persist.
            node.state = value
            node.outputTransformation = invalidator
            node.textFilter = filter
            node.inputTransformation = callback

            // When fieldState.a is null, the focus, hover and IME fields are all set to null.
            node.isFocused = host?.focusState
            node.isDragHovered = host?.hoverState
            node.isImeFocused = if (host != null) LocalAccess.valueOf(host, PlatformLocals.textInputLocal) as KeyboardHandle? else null

            Unit
        }

        2 -> {
            val callback = first as ComposableAction
            val content = second as Function0<Any?>?
            val settings = third as PopupSettings?
            val testTag = fourth as String?
            val direction = fifth as LayoutDirection?
            callback.windowManager.addView(callback, callback.layoutParams)
            callback.updateParameters(content, settings, testTag, direction)
            HostBinding(callback, 2)
        }

        3 -> {
            val dragLogic = first as androidx.compose.foundation.gestures.j
            val totalDelta = second as Ref.ObjectRef<Any?>
            val consumed = third as Ref.FloatRef
            val scrollLogic = fourth as androidx.compose.foundation.gestures.p
            val hasRemaining = fifth as Ref.BooleanRef
            val expected = argument as Float

            // When no change is available, the branch returns false and leaves all refs and
            // trackers untouched.
            val change = androidx.compose.foundation.gestures.j.g(dragLogic.g)
            if (change != null) {
                val trackers = dragLogic.e
                val uptime = change.uptime
                val position = change.position
                (trackers.xTracker as AxisTracker).addSample(uptime, Float.fromBits((position shr 32).toInt()))
                (trackers.yTracker as AxisTracker).addSample(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
                // The change is folded into the running total, so the shared ref carries the sum
                // of all changes seen so far.
                val combined = (totalDelta.element as DragDelta).combine(change)
                totalDelta.element = combined
                consumed.element = scrollLogic.j(scrollLogic.f(combined.position))
                // For example, with 10 expected, 6 consumed sets hasRemaining to true and 10
                // consumed sets it to false.
                hasRemaining.element = !FloatUtil.nearlyZero(consumed.element - expected)
            }
            change != null
        }

        else -> {
            val state = first as androidx.compose.foundation.text.input.internal.b
            val offsetMapper = second as OffsetMapper
            val value = third as EditorValue
            val layoutHolder = fourth as LayoutHolder
            val brush = fifth as BrushHolder?
            val scope = argument as NodeDrawScope

            // Content is drawn first so the cursor appears on top of it.
            scope.drawContent()

            val cursorAlpha = state.c.j()
            // A zero alpha skips the cursor entirely.
            if (cursorAlpha != 0f) {
                val selection = value.selection
                // The offset comes from the high 32 bits of the packed selection, mapped through
                // offsetMapper.
                val offset = offsetMapper.mapOffset((selection shr 32).toInt())
                val layout = layoutHolder.getLayoutResult()
                val cursorRect = if (layout != null) {
                    layout.layout.cursorRect(offset)
                } else {
                    // Without a layout, the cursor uses an empty rectangle at the origin.
                    BoundsRect(0f, 0f, 0f, 0f)
                }

                // For example, a density of 2.75 turns 2 into 5.5 pixels, which floors to 5; any
                // result below 1 is raised to 1.
                var cursorWidth = Math.floor(scope.toPx(2f).toDouble()).toFloat()
                if (cursorWidth < 1f) {
                    cursorWidth = 1f
                }

                var halfWidth = cursorWidth / 2f
                var center = cursorRect.left + halfWidth
                // The canvas width is read from the high 32 bits of the packed size, so the center
                // is kept at least half a cursor width inside the right edge.
                val maxCenter = Float.fromBits((scope.canvasScope.drawContext.getSize() shr 32).toInt()) - halfWidth
                if (center > maxCenter) {
                    center = maxCenter
                }
                // From here halfWidth holds the center, which is raised to at least half the
                // width; for example, with width 5 and left -3, the center -0.5 becomes 2.5.
                if (!(center < halfWidth)) {
                    halfWidth = center
                }

                /* The center of the cursor is placed at a half-pixel position
                 * when the cursor width is an odd number of pixels. */
                val cursorX = if (cursorWidth.toInt() % 2 == 1) {
                    // For example, an odd width of 5 with a center of 12.5 draws at 12.5, while an
                    // even width of 4 with a center of 12.3 rounds to 12.
                    Math.floor(halfWidth.toDouble()).toFloat() + 0.5f
                } else {
                    Math.rint(halfWidth.toDouble()).toFloat()
                }

                // Both ends share cursorX in their high bits and take the top or bottom of the
                // cursor in their low bits, so the line is vertical.
                val start = cursorX.toRawBits().toLong() shl 32 or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                val end = cursorX.toRawBits().toLong() shl 32 or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                ViewUtils.drawLine(scope, brush, start, end, cursorWidth, cursorAlpha, 432)
            }
            Unit
        }
    }
}
