/*
 * Packs three captured values and a case number into one single-argument callback. The
 * constructors store the values in first, second and third and fix caseIndex, and invoke switches
 * on caseIndex to cast them back and run one action on the argument. The actions cover list
 * content building, view and text drawing, badge placement, text field edits, link clicks, dialog
 * and store handling, scroll and fling steps, menu building, focus search, observer and registry
 * bookkeeping, and keyboard commands. Each action depends on its constructor having stored exactly
 * the types it casts to, and a mismatch fails with ClassCastException only when the callback runs.
 * Cases 18 to 20 and every index without its own branch go to private helpers; the last of these
 * maps a KeyCommand ordinal to a cursor, selection, clipboard, edit, undo or redo step.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.material.button.MaterialButton
import com.bravito.setting.model.ads.ForceUpdate
import ir.dorravo.sentry.f_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import net.obvario.clupy.model.MilestoneState
import net.obvario.clupy.model.SeasonMilestone
import net.obvario.clupy.ui.academy.inbox.AcademyInboxFragment
import net.obvario.clupy.ui.auth.ClupyAuthFragment
import net.obvario.clupy.ui.lineup.ClubLineupFragment

/**
 * Shared callback implementation; [caseIndex] selects which action runs on the captured values.
 */
class MultiActionLambda : Function1<Any?, Any?> {

    /**
     * The meaning of first, second and third depends entirely on caseIndex; invoke casts each slot
     * to the type its branch expects, so a slot filled with another type fails only when the
     * callback runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        // Stores the values in the given order, so the caller must pair caseIndex with the branch
        // that expects these types in these slots.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    // The callback is kept as the second value and the other value as the third.
    constructor(first: Any?, third: Any?, second: Function1<Any?, Any?>, caseIndex: Int) {
        // Swaps the last two parameters, so a Function1 passed last still lands in second, the
        // slot from which branches such as 0, 12 and 17 read their callback.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Builds the case 9 callback; the two FloatRef holders are shared with the caller, so values
     * written into them during the animation stay visible to it.
     */
    constructor(
        lastValue: FloatRef,
        handler: ScrollHandler,
        velocity: FloatRef,
        gestures: androidx.compose.foundation.gestures.c
    ) {
        // Fixed to 9, so invoke runs the animation frame step with these three slots.
        this.caseIndex = 9
        this.first = lastValue
        this.second = handler
        this.third = velocity
    }

    /**
     * Builds the case 7 callback; scrolling, task and session fill the three slots in that order.
     */
    constructor(
        scrolling: androidx.compose.foundation.gestures.b,
        scrollState: androidx.compose.foundation.gestures.s,
        task: CancellableTask,
        session: ScrollSession
    ) {
        this.caseIndex = 7
        this.first = scrolling
        this.second = task
        this.third = session
    }

    /**
     * Builds the case 3 callback; the text change callback goes to second while the two state
     * holders take first and third.
     */
    constructor(onTextChange: Function1<Any?, Any?>, valueState: MutableValue, textState: MutableValue) {
        this.caseIndex = 3
        this.second = onTextChange
        this.first = valueState
        this.third = textState
    }

    /**
     * Chooses the branch of invoke; any value without its own branch, negatives included, falls
     * through to the key command handler.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Casts p1 to the type the chosen branch expects and returns Unit, a Boolean, a disposer
     * object or null, depending on the branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Each branch wrapped in try and catch rethrows any Throwable unchanged, so failed
            // casts and callback errors reach the caller as they were.
            0 -> try {
                val lastSeenLineup = first as List<*>
                val onSelectLineup = second as Function1<Any?, Any?>
                val fragment = third as AcademyInboxFragment
                val scope = p1 as ListScope
                // The header item is added before the rows, so it comes first in the list scope.
                ListScopes.item(scope, ConstantLambda(6), InboxComposables.header, 1)
                val keySelector = KeySelectorLambda(0.toByte(), 2)
                // The interval length is the list size; an empty list adds a zero-length interval,
                // leaving only the header.
                val size = lastSeenLineup.size
                // Keys and content types are derived from the same list as the rows, so each row
                // index maps to one element of lastSeenLineup.
                val keys = KeyLambda(2, keySelector, lastSeenLineup)
                val contentTypes = ContentTypeLambda(1, lastSeenLineup)
                val row = InboxRowLambda(lastSeenLineup, onSelectLineup, fragment, 1)
                val content = ComposableLambdaImpl(2039820996, true, row)
                // Rows enter the list only through this interval; the row content lambda receives
                // the list, the selection callback and the fragment.
                scope.intervals.addInterval(size, ListInterval(keys, contentTypes, content))
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            1 -> try {
                val holder = first as AndroidViewHost
                val layoutNode = second as androidx.compose.ui.node.LayoutNode
                val view = third as AndroidViewHost
                // The canvas comes from the draw scope passed in p1.
                val canvas = (p1 as DrawingScope).drawContext().canvas()
                // 8 is View.GONE, so a gone view is skipped, while visible and invisible ones go
                // on to the draw step.
                if (holder.b.visibility != 8) {
                    // holder.y is set to true only for the duration of the draw and cleared
                    // afterwards.
                    holder.y = true
                    // Drawing happens only when layoutNode.n is an AndroidComposeView; otherwise
                    // the flag is still toggled but nothing is drawn.
                    val composeView = layoutNode.n as? AndroidComposeView
                    if (composeView != null) {
                        // The native canvas is taken from the compose canvas so the Android view
                        // can draw into it directly.
                        val nativeCanvas = CanvasInterop.nativeCanvasOf(canvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.y = false
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            2 -> try {
                val badge = first as MeasuredItem
                val scope = second as MeasureContext
                val content = third as MeasuredItem
                val placement = p1 as PlacementContext
                // Badge width is compared with twice the pixel size of 4: at a density of 2, 4
                // becomes 8 pixels, so a badge wider than 16 pixels gets the wide gap.
                val gap = if (badge.width > scope.toPixels(4.0f) * 2) {
                    BadgeDimensions.wideGap
                } else {
                    BadgeDimensions.narrowGap
                }
                // The content sits at the origin and the badge is placed relative to it.
                PlacementContext.place(placement, content, 0, 0)
                val contentWidth = content.width
                // The badge starts gap pixels after the content's right edge and is lifted by half
                // its height; a height of 10 gives y -5, and integer division turns 9 into -4.
                PlacementContext.place(placement, badge, scope.toPixels(gap) + contentWidth, -badge.height / 2)
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            3 -> try {
                val valueState = first as MutableValue
                val textState = third as MutableValue
                val onTextChange = second as Function1<Any?, Any?>
                val value = p1 as EditorValue
                // valueState always takes the new value, including changes that only move the
                // selection.
                valueState.value = value
                // Compared before textState is overwritten; a null previous text never equals the
                // new plain string.
                val unchanged = (textState.value as String?) == value.text.plain
                val text = value.text
                textState.value = text.plain
                // onTextChange fires only when the plain text differs: moving the cursor inside
                // "ab" updates valueState but sends no callback.
                if (!unchanged) {
                    onTextChange.invoke(text.plain)
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            4 -> try {
                val text = first as StyledText
                val onTermsClick = second as NoArgCallback
                val onRulesClick = third as NoArgCallback
                // p1 is the clicked character offset; annotations are looked up in the zero-width
                // range at that offset.
                val offset = p1 as Int
                // The two tags are checked independently, so an offset inside both a TERMS and a
                // RULES annotation fires both callbacks, terms first.
                if (text.annotations(offset, offset, "TERMS").firstOrNull() != null) {
                    onTermsClick.invoke()
                }
                if (text.annotations(offset, offset, "RULES").firstOrNull() != null) {
                    onRulesClick.invoke()
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            5 -> try {
                val button = first as MaterialButton
                val dialog = second as Dialog
                val fragment = third as ClubLineupFragment
                val state = p1 as RequestState
                // The button reflects every request state, while the dialog and navigation react
                // only to success.
                ButtonStates.bind(button, state, null, 6)
                if (state.isSuccess()) {
                    (dialog as AppDialog).dismiss()
                    // Navigating up happens after the dismiss, leaving the lineup fragment.
                    Navigation.controllerOf(fragment).navigateUp()
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            6 -> try {
                val update = first as ForceUpdate
                val fragment = second as ClupyAuthFragment
                val context = third as Context
                val dialog = p1 as DialogInterface
                // An intent carried by the update wins; the store paths are used only when it is
                // null.
                val intent = update.intent
                if (intent != null) {
                    Links.open(fragment.requireActivity(), intent)
                } else {
                    // Only ActivityNotFoundException is caught; a missing appInfo or a failing
                    // fallback start propagates and skips the dialog dismiss.
                    try {
                        val appInfo = fragment.appInfo
                        if (appInfo == null) {
                            // If Checks.throwUninitialized returns, the explicit
                            // NullPointerException still stops the store launch.
                            Checks.throwUninitialized("appInfo")
                            throw NullPointerException()
                        }
                        context.startActivity(StoreIntents.create(context, (appInfo as AppInfo).storeLink))
                    } catch (e: ActivityNotFoundException) {
                        // The fallback builds a market details URI from the application's own
                        // package name and opens it with a VIEW intent.
                        val packageName = context.applicationContext.packageName
                        val url = "market://details?id=".plus(packageName)
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    }
                }
                // Reached only when one of the launch paths completed without throwing.
                dialog.dismiss()
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            7 -> try {
                val scrolling = first as androidx.compose.foundation.gestures.b
                val task = second as CancellableTask
                val session = third as ScrollSession
                val delta = p1 as Float
                // The sign is 1 when scrolling.q is set and -1 otherwise; it is applied to the
                // input and again to the result, so both are compared in the caller's direction.
                var sign = -1.0f
                if (scrolling.q) {
                    sign = 1.0f
                }
                val scaled = sign * delta
                val logic = scrolling.p
                // The scaled delta passes through the scrolling object's conversions before being
                // handed to the session logic.
                val offset = logic.f(logic.i(scaled))
                val target = session.logic
                // consumed is what the session's logic reports back, converted and multiplied by
                // the same sign as the input.
                val consumed = logic.h(logic.f(target.d(target.k, offset, 1))) * sign
                // Cancels when less was consumed than requested: delta 10 with consumed 4 builds a
                // message comparing 4 with 10 and cancels the task, while an equal or larger
                // amount lets the animation go on.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = Texts.concat(
                        "Scroll animation cancelled because scroll was not consumed (",
                        consumed,
                        " < ",
                        delta,
                        ")"
                    )
                    val exception = CancellationException(message)
                    exception.initCause(null)
                    task.cancel(exception)
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            8 -> try {
                val state = first as TextFieldState
                val selection = (second as EditorValue).selection
                val mapper = third as OffsetMapper
                val scope = p1 as DrawingScope
                // Nothing is drawn until a layout result exists.
                val holder = state.layoutResult()
                if (holder != null) {
                    val canvas = scope.drawContext().canvas()
                    // Both ranges are read as packed spans from observable state holders.
                    val highlight = ((state.highlightRange as ObservableState<*>).value as TextSpan).packed
                    val preview = ((state.previewRange as ObservableState<*>).value as TextSpan).packed
                    val layout = holder.layout
                    val paragraphs = layout.paragraphs
                    val input = layout.input
                    val paint = state.highlightPaint
                    val highlightColor = state.highlightColor
                    // Only one range is painted: a non-empty highlight wins over the preview, and
                    // the preview over the selection.
                    if (!TextSpan.isCollapsed(highlight)) {
                        paint.applyColor(highlightColor)
                        // Span ends are mapped from text offsets to displayed offsets before
                        // building the path; an empty mapped range draws nothing.
                        val start = mapper.toDisplay(TextSpan.startOf(highlight))
                        val end = mapper.toDisplay(TextSpan.endOf(highlight))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(preview)) {
                        // The preview color is derived from the text style color.
                        val textColor = input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // 16 marks an unspecified color
                        if (textColor == 16L) {
                            color = null
                        }
                        val base = if (color != null) color.value else ColorValue.UNSPECIFIED
                        // The preview uses the text color at a fifth of its alpha: an opaque color
                        // gives alpha 0.2, one at 0.5 gives 0.1.
                        paint.applyColor(ColorValue.withAlpha(base, ColorValue.alphaOf(base) * 0.2f))
                        val start = mapper.toDisplay(TextSpan.startOf(preview))
                        val end = mapper.toDisplay(TextSpan.endOf(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(selection)) {
                        paint.applyColor(highlightColor)
                        val start = mapper.toDisplay(TextSpan.startOf(selection))
                        val end = mapper.toDisplay(TextSpan.endOf(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Clipping is needed only when the layout overflows and the input's overflow
                    // mode is not 3.
                    val clip = layout.hasOverflow() && input.overflow != 3
                    if (clip) {
                        val size = layout.size
                        // Integer width and height packed as float bits
                        val rect = UiStatics.rectOf(
                            0L,
                            ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                        // save pairs with the restore in the finally block below, so the clip to
                        // the layout bounds, 0 to 100 by 0 to 40 for a 100 by 40 layout, is
                        // removed even if painting throws.
                        canvas.save()
                        canvas.clipRect(rect)
                    }
                    val spanStyle = input.style.spanStyle
                    // Missing decoration, shadow and draw style fall back to NONE, NONE and FILL
                    // before painting.
                    val decoration = spanStyle.decoration ?: TextDecorationValue.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowValue.NONE
                    val drawStyle = spanStyle.drawStyle ?: DrawStyles.FILL
                    try {
                        // A foreground with a brush paints with it; otherwise a solid color is
                        // used.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            // The unspecified foreground paints with full alpha 1.0 instead of
                            // being asked for its own alpha.
                            paragraphs.paintWithBrush(
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            // For the unspecified foreground the color passed is
                            // ColorValue.UNSPECIFIED.
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.UNSPECIFIED
                            paragraphs.paintWithColor(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            9 -> try {
                val lastValue = first as FloatRef
                val handler = second as ScrollHandler
                val velocity = third as FloatRef
                val scope = p1 as AnimationScope
                // delta is the change since the previous frame: with lastValue 0 and a current
                // value of 12, delta is 12.
                val delta = ((scope.valueState as ObservableState<*>).value as Number).toFloat() - lastValue.element
                // The handler returns how much of delta it consumed.
                val consumed = handler.dispatch(delta)
                // lastValue moves to the current value before the cancel check, so the next frame
                // measures from here.
                lastValue.element = ((scope.valueState as ObservableState<*>).value as Number).toFloat()
                // The shared velocity holder keeps the latest animation velocity after conversion
                // through the animation's converter.
                velocity.element = (scope.animation.converter.invoke(scope.velocity) as Number).toFloat()
                // A gap of more than half a unit between delta and consumed stops the animation:
                // consuming 11 of 12 leaves 1 and cancels, while consuming 11.6 leaves 0.4 and
                // continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            10 -> try {
                val model = first as MenuModel
                val context = second as Context?
                val host = third as MenuHost
                val builder = p1 as MenuBuilder
                // Items are added in model order; entries of any other type are skipped.
                val items = model.items
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index]
                    if (item is TextMenuItem) {
                        val label = LabelLambda(item, 25)
                        // An iconRes of 0 means no icon lambda is created.
                        val icon = if (item.iconRes == 0) {
                            null
                        } else {
                            ComposableLambdaImpl(-1930700965, true, IconLambda(item, 0))
                        }
                        MenuBuilder.addItem(builder, label, icon, ClickLambda(22, item, host), 6)
                    } else if (item is ClassificationMenuItem) {
                        // Classification items are added only on API 28 or newer and with a
                        // non-null context; otherwise they are left out with nothing in their
                        // place.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.actionIndex
                                val classification = item.classification
                                val drawable = item.icon
                                // A negative actionIndex builds the entry from the classification
                                // itself; zero or more picks that entry of classification.actions,
                                // which must be in range.
                                if (actionIndex < 0) {
                                    val label = ActionLabelLambda(classification, 14)
                                    val icon = if (drawable != null) {
                                        ComposableLambdaImpl(-1123224187, true, DrawableIconLambda(drawable, 0))
                                    } else {
                                        null
                                    }
                                    MenuBuilder.addItem(
                                        builder,
                                        label,
                                        icon,
                                        ClassificationClickLambda(12, context, classification),
                                        6
                                    )
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val label = ActionLabelLambda(action, 15)
                                    val icon = if (drawable != null) {
                                        ComposableLambdaImpl(1106162332, true, DrawableIconLambda(drawable, 1))
                                    } else {
                                        null
                                    }
                                    MenuBuilder.addItem(builder, label, icon, RemoteActionClickLambda(action, 27), 6)
                                }
                            }
                        }
                    } else if (item is MenuDivider) {
                        // Dividers add the shared DIVIDER entry directly to the builder's entries.
                        builder.entries.add(UiStatics.DIVIDER)
                    }
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            11 -> try {
                val sink = first as FloatConsumer
                val node = second as androidx.compose.foundation.gestures.h
                val orientation = third as Orientation
                val velocity = (p1 as VelocityValue).packed
                // When node.S is set, both velocity components are multiplied by -1; otherwise
                // they are multiplied by 1.
                val adjusted = if (node.S) {
                    Velocities.times(velocity, -1.0f)
                } else {
                    Velocities.times(velocity, 1.0f)
                }
                // The vertical component sits in the low 32 bits, the horizontal one in the high bits
                sink.accept(
                    Float.fromBits(
                        (if (orientation == Orientation.Vertical) adjusted and 0xffffffffL else adjusted shr 32).toInt()
                    )
                )
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            12 -> try {
                val origin = first as FocusNode
                val root = third as FocusRoot
                val onFound = second as Function1<Any?, Any?>
                val node = p1 as FocusNode
                var found = false
                // The starting node itself never counts: visiting it returns false.
                if (node != origin) {
                    // Reaching the root counts as an error; if Errors.fail returns, null is
                    // returned instead of a Boolean.
                    if (node == root.rootNode) {
                        Errors.fail("Focus search landed at the root.")
                        return null
                    }
                    // For any other node the result is whatever onFound returns, which must be a
                    // Boolean.
                    found = onFound.invoke(node) as Boolean
                }
                return found
            } catch (t: Throwable) {
                throw t
            }

            13 -> {
                val scope = first as LayerDrawScope
                val drawer = scope.drawer
                val node = second as DrawNode
                val block = third as DrawCallback
                val drawScope = p1 as DrawingScope
                // The scope's node is swapped for the incoming node and restored in the outer
                // finally, even if the block throws.
                val previousNode = scope.node
                scope.node = node
                try {
                    val density = drawScope.drawContext().density()
                    val direction = drawScope.drawContext().layoutDirection()
                    val canvas = drawScope.drawContext().canvas()
                    val size = drawScope.drawContext().size()
                    val layer = drawScope.drawContext().graphicsLayer as androidx.compose.ui.graphics.layer.a?
                    val previousDensity = drawer.context.density()
                    val previousDirection = drawer.context.layoutDirection()
                    val previousCanvas = drawer.context.canvas()
                    val previousSize = drawer.context.size()
                    val context = drawer.context
                    val previousLayer = context.graphicsLayer as androidx.compose.ui.graphics.layer.a?
                    context.setDensity(density)
                    context.setLayoutDirection(direction)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.graphicsLayer = layer
                    // The canvas save and restore bracket the block, so transforms or clips it
                    // applies do not outlast it.
                    canvas.save()
                    try {
                        block.invoke(scope)
                    } finally {
                        // Restoring runs in finally: first the canvas, then the saved context
                        // values, and in the outer finally the node.
                        canvas.restore()
                        val restored = drawer.context
                        restored.setDensity(previousDensity)
                        restored.setLayoutDirection(previousDirection)
                        restored.setCanvas(previousCanvas)
                        restored.setSize(previousSize)
                        restored.graphicsLayer = previousLayer
                    }
                } finally {
                    scope.node = previousNode
                }
                return Unit
            }

            14 -> try {
                val source = first as ObservableSource<Any?>
                val owner = second as LifecycleHost
                val state = third as MutableValue
                // The observer writes emitted values into state.
                val observer = StateObserver(state, 4)
                source.observe(owner, observer)
                // Returns an ObserverDisposer built from the same source and observer instead of
                // Unit.
                return ObserverDisposer(4, source, observer)
            } catch (t: Throwable) {
                throw t
            }

            15 -> try {
                val keys = first as Set<*>
                val registry = second as ObserverRegistry
                val collected = third as ObjectRef<Any?>
                // Only keys in the set are looked up; any other p1 adds nothing.
                if (keys.contains(p1)) {
                    // A lookup result is either a single ObservedScope or an ObserverSet holding
                    // several.
                    val value = registry.scopes.lookup(p1)
                    if (value != null) {
                        if (value is ObserverSet) {
                            val elements = value.b
                            val metadata = value.a
                            // lastIndex is two below the metadata size; a size of 3 gives 1, and a
                            // size below 2 means there is nothing to scan.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                // Scan each metadata group of eight slots for occupied entries
                                while (true) {
                                    var slot = metadata[index]
                                    // Each byte is compared against a mask with every byte's top
                                    // bit set; when the whole word matches, the group is skipped
                                    // without checking its slots.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex; at
                                        // lastIndex, (0).inv() is -1, whose top bit shifted down
                                        // gives 1, so the last group scans 7 slots.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (bit in 0 until count) {
                                            // A slot byte below 128 holds an element at position
                                            // index times 8 plus bit.
                                            if ((slot and 0xffL) < 128L) {
                                                val scope = elements[(index shl 3) + bit] as ObservedScope
                                                // The result list is created lazily, so collected
                                                // stays null when no scope is found.
                                                if (collected.element == null) {
                                                    collected.element = ArrayList<Any?>()
                                                }
                                                (collected.element as MutableList<Any?>).add(scope)
                                            }
                                            // Shifting by 8 moves the next slot byte into the low
                                            // bits.
                                            slot = slot shr 8
                                        }
                                        // A partial last group ends the scan at once.
                                        if (count != 8) {
                                            return Unit
                                        }
                                    }
                                    // After the last group the scan ends, even when that group was
                                    // skipped by the mask test.
                                    if (index == lastIndex) {
                                        return Unit
                                    }
                                    index++
                                }
                            }
                        } else {
                            // A single scope is added the same way as set members.
                            val scope = value as ObservedScope
                            if (collected.element == null) {
                                collected.element = ArrayList<Any?>()
                            }
                            (collected.element as MutableList<Any?>).add(scope)
                        }
                    }
                }
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            16 -> try {
                val registry = first as SaveableRegistry
                val entry = third as RegistryEntry
                val entries = registry.entries
                // Each key may be registered only once at a time; a fresh key is dropped from
                // pending before its entry is stored.
                if (!entries.containsKey(second)) {
                    registry.pending.remove(second)
                    entries.put(second, entry)
                    // A disposer holding registry, key and entry is returned to the caller instead
                    // of Unit.
                    return EntryDisposer(registry, second, entry)
                } else {
                    // Reusing a key goes to Failures.fail; if that returns, the branch returns
                    // null.
                    Failures.fail("Key ", second, " was used multiple times ")
                }
                return null
            } catch (t: Throwable) {
                throw t
            }

            17 -> try {
                val milestone = first as SeasonMilestone
                val icon = third as ImageView
                val onClick = second as Function1<Any?, Any?>
                // Only an AVAILABLE milestone gets the pop animation; every milestone is still
                // passed to onClick.
                if (milestone.state == MilestoneState.AVAILABLE) {
                    // The resets run before the new scale animation starts.
                    ViewAnimations.reset(icon)
                    ViewAnimations.reset(icon)
                    // Scales to 1.3 over 210 ms with an overshoot, then runs ScaleResetRunnable
                    // with the icon and 140L as its end action.
                    icon.animate().scaleX(1.3f).scaleY(1.3f).setDuration(210L)
                        .setInterpolator(OvershootInterpolator()).withEndAction(ScaleResetRunnable(icon, 140L, 1))
                        .start()
                }
                onClick.invoke(milestone)
                return Unit
            } catch (t: Throwable) {
                throw t
            }

            18 -> {
                // Cases 18 to 20 are moved into helpers that read the slots themselves.
                val result = handleFirst(p1)
                return result
            }

            19 -> {
                val result = handleSecond(p1)
                return result
            }

            20 -> {
                val result = handleThird(p1)
                return result
            }

            else -> {
                // Any caseIndex outside 0 to 20 is expected to carry a KeyCommand, its handler and
                // a shared handled flag, with the editor in p1.
                val command = first as KeyCommand
                val handler = second as KeyInputHandler
                val handled = third as BooleanRef
                val editor = p1 as TextSelectionEditor
                return handleKeyCommand(command, handler, handled, editor)
            }
        }
    }

    /**
     * Updates the text selection from a pointer change and reports through consumedRef whether it
     * was used.
     */
    private fun handleFirst(p1: Any?): Any? {
        val gestures = first as TextSelectionGestures
        val adjustment = second as SelectionAdjustment
        val consumedRef = third as BooleanRef
        val change = p1 as PointerChange
        val position = change.position
        val manager = gestures.manager as androidx.compose.foundation.text.selection.f
        var handled = false
        // The selection changes only when manager.l() is true, the text is non-empty and a layout
        // result exists; otherwise the change stays unconsumed.
        if (manager.l() && manager.o().text.plain.length != 0) {
            val state = manager.d_2
            if (state != null && state.layoutResult() != null) {
                // The current value, the pointer position, false and the adjustment are handed to
                // updateSelection.
                gestures.updateSelection(manager.o(), position, false, adjustment)
                handled = true
            }
        }
        // Consuming the change and setting consumedRef happen together, so the caller sees true
        // exactly when the pointer change was consumed.
        if (handled) {
            change.consume()
            consumedRef.element = true
        }
        return Unit
    }

    /**
     * Rewrites a range item when the item just before it matched target; previousMatched carries
     * that match from one call to the next, so if it starts true the first item can be rewritten
     * too.
     */
    private fun handleSecond(p1: Any?): Any? {
        val previousMatched = first as BooleanRef
        val target = second as RangeItem
        val style = third as TextSpanStyle?
        val range = p1 as RangeItem
        var result = range
        if (previousMatched.element) {
            val item = range.item
            val end = range.end
            val start = range.start
            // Only a TextSpanStyle item with exactly target's start and end is replaced; a null
            // style yields a default TextSpanStyle over the same range.
            if (item is TextSpanStyle && start == target.start && end == target.end) {
                result = RangeItem(style ?: TextSpanStyle(), start, end)
            }
        }
        // Set after the check: for target followed by a style item with target's bounds, the
        // second item is replaced and the flag turns false again.
        previousMatched.element = target == range
        return result
    }

    /**
     * Applies edit commands to the processor, pushes the result to the input session if one is
     * open, then hands it to onValue.
     */
    private fun handleThird(p1: Any?): Any? {
        val processor = first as EditProcessor
        val onValue = second as Function1<Any?, Any?>
        val sessionRef = third as ObjectRef<InputSession?>
        val commands = p1 as List<Any?>?
        val session = sessionRef.element
        val value = processor.apply(commands)
        // A null session skips the update, but onValue still receives the value.
        session?.update(null, value)
        onValue.invoke(value)
        return Unit
    }

    /**
     * Maps the command's ordinal to one editor or handler action; handled branches return Unit, an
     * unknown ordinal returns null.
     */
    private fun handleKeyCommand(
        command: KeyCommand,
        handler: KeyInputHandler,
        handled: BooleanRef,
        editor: TextSelectionEditor
    ): Any? {
        // Branching on ordinal ties each number to the declaration order of KeyCommand.
        when (command.ordinal) {
            0 -> {
                // Horizontal moves clear positionCache first; with empty text nothing else
                // happens.
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    // A collapsed selection steps one position; a range collapses to its left
                    // edge, the start in left-to-right text and the end otherwise.
                    if (TextSpan.isCollapsed(editor.selection)) {
                        editor.stepBackward()
                    } else if (editor.isLtr()) {
                        val start = TextSpan.startOf(editor.selection)
                        editor.setSelection(start, start)
                    } else {
                        val end = TextSpan.endOf(editor.selection)
                        editor.setSelection(end, end)
                    }
                }
            }

            1 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    // Mirror of the previous branch: a range collapses to its right edge, the end
                    // in left-to-right text and the start otherwise.
                    if (TextSpan.isCollapsed(editor.selection)) {
                        editor.stepForward()
                    } else if (editor.isLtr()) {
                        val end = TextSpan.endOf(editor.selection)
                        editor.setSelection(end, end)
                    } else {
                        val start = TextSpan.startOf(editor.selection)
                        editor.setSelection(start, start)
                    }
                }
            }

            2 -> {
                val cache = editor.positionCache
                cache.value = null
                val plain = editor.text.plain
                if (plain.length > 0) {
                    // Left-to-right text moves to the word boundary before the caret and
                    // right-to-left text to the one after; a null boundary leaves the selection as
                    // it is.
                    if (editor.isLtr()) {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryBefore()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryAfter()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
            }

            3 -> {
                val cache = editor.positionCache
                cache.value = null
                val plain = editor.text.plain
                if (plain.length > 0) {
                    // Mirror of the previous branch: the boundary after the caret in left-to-right
                    // text, the one before it otherwise.
                    if (editor.isLtr()) {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryAfter()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryBefore()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
            }

            // Paragraph and line moves are left to the editor's own helpers, without clearing
            // positionCache here.
            4 -> editor.toParagraphStart()

            5 -> editor.toParagraphEnd()

            6 -> editor.toLineStart()

            7 -> editor.toLineEnd()

            8 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    // Goes to the visual left end of the line, the line start in left-to-right
                    // text and the line end otherwise; case 9 mirrors it.
                    if (editor.isLtr()) {
                        editor.toLineStart()
                    } else {
                        editor.toLineEnd()
                    }
                }
            }

            9 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    if (editor.isLtr()) {
                        editor.toLineEnd()
                    } else {
                        editor.toLineStart()
                    }
                }
            }

            10 -> {
                // Vertical moves keep positionCache and need a layout; without one, or with empty
                // text, the selection stays.
                if (editor.text.plain.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        // offsetByLine is called with -1 here and 1 in case 11, and the selection
                        // collapses to the returned offset.
                        val target = editor.offsetByLine(layout, -1)
                        editor.setSelection(target, target)
                    }
                }
            }

            11 -> {
                if (editor.text.plain.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.offsetByLine(layout, 1)
                        editor.setSelection(target, target)
                    }
                }
            }

            // Ordinals 12 and 48 do nothing and still return Unit.
            12, 48 -> {
            }

            13 -> {
                if (editor.text.plain.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        // Page moves follow the same pattern through offsetByPage and the layout
                        // holder, -1 here and 1 in case 14.
                        val target = editor.offsetByPage(holder, -1)
                        editor.setSelection(target, target)
                    }
                }
            }

            14 -> {
                if (editor.text.plain.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.offsetByPage(holder, 1)
                        editor.setSelection(target, target)
                    }
                }
            }

            15 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    // Collapses to offset 0, and case 16 to the text length, which is 5 for a
                    // 5-character text.
                    editor.setSelection(0, 0)
                }
            }

            16 -> {
                editor.positionCache.value = null
                val text = editor.text
                if (text.plain.length > 0) {
                    val length = text.plain.length
                    editor.setSelection(length, length)
                }
            }

            // Clipboard commands go to the handler's selection manager; copy is called with false.
            17 -> handler.selectionManager.copy(false)

            18 -> handler.selectionManager.paste()

            19 -> handler.selectionManager.cut()

            20 -> {
                // Each deletion builds commands from the editor with a DeleteRangeLambda variant;
                // null commands mean nothing is applied.
                val commands = editor.buildDeletion(DeleteRangeLambda(1))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            21 -> {
                val commands = editor.buildDeletion(DeleteRangeLambda(2))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            22 -> {
                val commands = editor.buildDeletion(DeleteRangeLambda(3))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            23 -> {
                val commands = editor.buildDeletion(DeleteRangeLambda(4))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            24 -> {
                val commands = editor.buildDeletion(DeleteRangeLambda(5))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            25 -> {
                val commands = editor.buildDeletion(DeleteRangeLambda(6))
                if (commands != null) {
                    handler.apply(commands)
                }
            }

            26 -> {
                editor.positionCache.value = null
                val text = editor.text
                if (text.plain.length > 0) {
                    // Selects the whole text, from 0 to its length; empty text leaves the
                    // selection unchanged.
                    editor.setSelection(0, text.plain.length)
                }
            }

            27 -> {
                // Cases 27 to 42 repeat a cursor move and then call extendFromAnchor; 27 and 28
                // step without clearing positionCache or checking for empty text.
                editor.stepBackward()
                editor.extendFromAnchor()
            }

            28 -> {
                editor.stepForward()
                editor.extendFromAnchor()
            }

            29 -> {
                if (editor.text.plain.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.offsetByLine(layout, -1)
                        editor.setSelection(target, target)
                    }
                }
                // extendFromAnchor runs even when the move was skipped for empty text or a missing
                // layout.
                editor.extendFromAnchor()
            }

            30 -> {
                if (editor.text.plain.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.offsetByLine(layout, 1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendFromAnchor()
            }

            31 -> {
                if (editor.text.plain.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.offsetByPage(holder, -1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendFromAnchor()
            }

            32 -> {
                if (editor.text.plain.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.offsetByPage(holder, 1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendFromAnchor()
            }

            33 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    editor.setSelection(0, 0)
                }
                editor.extendFromAnchor()
            }

            34 -> {
                editor.positionCache.value = null
                val text = editor.text
                if (text.plain.length > 0) {
                    val length = text.plain.length
                    editor.setSelection(length, length)
                }
                editor.extendFromAnchor()
            }

            35 -> {
                val cache = editor.positionCache
                cache.value = null
                val plain = editor.text.plain
                if (plain.length > 0) {
                    // Same boundary choice as case 3, followed by extendFromAnchor; case 36 pairs
                    // with case 2 in the same way.
                    if (editor.isLtr()) {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryAfter()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryBefore()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
                editor.extendFromAnchor()
            }

            36 -> {
                val cache = editor.positionCache
                cache.value = null
                val plain = editor.text.plain
                if (plain.length > 0) {
                    if (editor.isLtr()) {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryBefore()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        cache.value = null
                        if (plain.length > 0) {
                            val offset = editor.wordBoundaryAfter()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
                editor.extendFromAnchor()
            }

            37 -> {
                editor.toParagraphStart()
                editor.extendFromAnchor()
            }

            38 -> {
                editor.toParagraphEnd()
                editor.extendFromAnchor()
            }

            39 -> {
                editor.toLineStart()
                editor.extendFromAnchor()
            }

            40 -> {
                editor.toLineEnd()
                editor.extendFromAnchor()
            }

            41 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    if (editor.isLtr()) {
                        editor.toLineStart()
                    } else {
                        editor.toLineEnd()
                    }
                }
                editor.extendFromAnchor()
            }

            42 -> {
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    if (editor.isLtr()) {
                        editor.toLineEnd()
                    } else {
                        editor.toLineStart()
                    }
                }
                editor.extendFromAnchor()
            }

            43 -> {
                // Unlike the selecting variants, case 43 does not call extendFromAnchor.
                editor.positionCache.value = null
                if (editor.text.plain.length > 0) {
                    // Collapse the selection to its end offset (low 32 bits)
                    val end = (editor.selection and 0xffffffffL).toInt()
                    editor.setSelection(end, end)
                }
            }

            44 -> {
                // Multi-line fields commit a newline; single-line fields run the IME action and
                // record in handled whether it was performed.
                if (!handler.singleLine) {
                    handler.apply(Lists.single(CommitText("\n", 1)))
                } else {
                    handled.element = handler.state.actions.runner.executor.perform(handler.imeAction)
                }
            }

            45 -> {
                // A tab is inserted only in multi-line fields; single-line fields set handled to
                // false.
                if (!handler.singleLine) {
                    handler.apply(Lists.single(CommitText("\t", 1)))
                } else {
                    handled.element = false
                }
            }

            46 -> {
                val history = handler.undoHistory
                // Undo first records a copy of the current editor value in the history, then pops.
                history?.record(EditorValue.copyOf(editor.originalValue, editor.text, editor.selection, 4))
                val undo = handler.undoHistory
                if (undo != null) {
                    var restored: EditorValue? = null
                    val top = undo.undoStack
                    // A step back needs at least two nodes: the top moves onto the redo stack and
                    // the node below becomes both the new top and the restored value; with one
                    // node nothing changes.
                    if (top != null) {
                        val next = top.next as HistoryNode?
                        if (next != null) {
                            undo.undoStack = next
                            // storedLength drops by the plain length of the removed top value, 12
                            // for a 12-character text.
                            undo.storedLength -= (top.value as EditorValue).text.plain.length
                            val value = top.value as EditorValue
                            val redo = undo.redoStack
                            undo.redoStack = HistoryNode(redo, value)
                            restored = next.value as EditorValue
                        }
                    }
                    if (restored != null) {
                        // Only a restored value reaches onValueChange.
                        handler.onValueChange.invoke(restored)
                    }
                }
            }

            47 -> {
                val history = handler.undoHistory
                if (history != null) {
                    var restored: EditorValue? = null
                    val top = history.redoStack
                    if (top != null) {
                        // Redo pops the redo top, pushes it back onto the undo stack, adds its
                        // plain length to storedLength and restores it.
                        history.redoStack = top.next as HistoryNode?
                        val value = top.value as EditorValue
                        val undo = history.undoStack
                        history.undoStack = HistoryNode(undo, value)
                        history.storedLength = value.text.plain.length + history.storedLength
                        restored = top.value as EditorValue
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }

            else -> {
                // Any ordinal without a branch calls f_2.a() and returns null.
                f_2.a()
                return null
            }
        }
        return Unit
    }
}
