/*
 * Implements Function1 as a when on the kind given at construction, casting target and the
 * argument for each branch. Branches apply drag deltas to a staggered grid and a pager, push lists
 * into screen adapters, build the drink cards of the drink dialog, draw layers and phase-shifted
 * waves, shut down a recomposer's effect job, step a scroll position, and advance an onboarding
 * guide. Most branches return VoidResult.INSTANCE, and the rest return a value such as consumed
 * scroll, a Boolean or a looked-up item. Kind 13 and any value outside 0..28 reach else, which
 * requires an OnboardingGuide target.
 */
package unnamed

import kotlin.math.roundToInt
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer.State
import app.bravito.cloopy.R
import com.jalvaren.obvario.controller.purchase.PurchaseManager
import com.skydoves.balloon.BalloonAlign
import java.util.concurrent.CancellationException
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.PlayerPost
import net.obvario.clupy.ui.clubdetail.players.PlayerListFragment
import net.obvario.clupy.ui.gym.PlayerTrainDialog
import net.obvario.clupy.ui.league.LeaguesPrizeDialogFragment
import net.obvario.clupy.ui.lineup.DrinkClickListener
import net.obvario.clupy.ui.lineup.PlayerDrinkDialogFragment
import net.obvario.clupy.ui.onboarding.OnboardingGuide
import net.obvario.clupy.ui.transfer.purchase.filter.impl.PlayerPostAdapter
import net.obvario.clupy.ui.transfer.sell.SellPlayerDialogFragment
// Library code (and screens' lambdas that wait outside the build) that R8 merged into LambdaSwitch, split out
// verbatim: the cases of LambdaSwitch that the build keeps are left out here.

class LambdaSwitchLibraryCopies(@JvmField val kind: Int, @JvmField val target: Any?, extra: Any?) : Function1<Any?, Any?> {

    /**
     * Takes target first with no extra value, and hands kind and target to the primary
     * constructor.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Applies a drag delta to the grid and returns the consumed part
                val state = target as androidx.compose.foundation.lazy.staggeredgrid.d
                // Follows the lazy grid scheme. A negative delta with c() false, or a positive one
                // with b() false, consumes nothing. The pending amount o must start within ±0.5,
                // and moves above 0.5 go through applyScrollDelta on the current result and also
                // on b_3 when that is set.
                var delta = -(value as Float)
                var consumed = 0.0f
                val layoutInfoState = state.d_2
                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.b())) {
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        ErrorHelper.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.o += delta
                    if (Math.abs(state.o) > 0.5f) {
                        val pending = state.o
                        val offset = pending.roundToInt()
                        val snapshot = layoutInfoState as SnapshotValue
                        val scrolled = (snapshot.getValue() as StaggeredMeasureResult).applyScrollDelta(offset, !state.a_3)
                        var applied: StaggeredMeasureResult? = null
                        if (scrolled != null) {
                            val cached = state.b_3
                            if (cached != null) {
                                val cachedScrolled = cached.applyScrollDelta(offset, true)
                                if (cachedScrolled != null) {
                                    state.b_3 = cachedScrolled
                                    applied = scrolled
                                }
                            } else {
                                applied = scrolled
                            }
                        }
                        if (applied != null) {
                            state.f(applied, state.a_3, true)
                            ScopeInvalidator.invalidateScope(state.u)
                            state.h(pending - state.o, applied)
                        } else {
                            val remeasurement = state.h
                            if (remeasurement != null) {
                                remeasurement.k()
                            }
                            state.h(pending - state.o, snapshot.getValue() as StaggeredMeasureResult)
                        }
                    }
                    // Leftover above 0.5 leaves the consumed amount and o is zeroed. For example,
                    // input -8 with 2 left over returns -6.
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        delta -= state.o
                        state.o = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            1 -> {
                val fragment = target as LeaguesPrizeDialogFragment
                val list = value as List<*>
                fragment.prizeAdapter.submitList(list)
                VoidResult.INSTANCE
            }
            2 -> {
                val invalidator = target as DrawInvalidator
                invalidator.invalidate()
                VoidResult.INSTANCE
            }
            3 -> (target as IndexedLookup).valueAt(value as Int)
            4 -> {
                val source = target as DrawSource
                val scope = value as DrawCacheScope
                // The bounds start at a zero offset and span the cache scope's size. onDraw
                // receives them with the source, and its result is returned.
                val bounds = Geometry.rectOf(0L, scope.params.size())
                scope.onDraw(PairLambda(9, bounds, source))
            }
            5 -> {
                val mutex = target as kotlinx.coroutines.sync.a
                mutex.c(null)
                VoidResult.INSTANCE
            }
            6 -> {
                (target as NodeVisitorSink).accept(value as TraversableNode)
                // Returns true for every node after handing it to the sink.
                true
            }
            7 -> {
                val pagerNode = target as androidx.compose.foundation.pager.f
                val floatValue = value as Float
                val pagerState = pagerNode.b_3
                // Divides by p() and rounds to whole pages, using 0 when p() is 0 to avoid
                // dividing by zero. For example, 250 with p() of 100 rounds 2.5 to 3, so j gets
                // k() + 3.
                val pageDelta = (if (pagerState.p() != 0) floatValue / pagerState.p() else 0.0f).roundToInt()
                val targetPage = pagerState.j(pagerState.k() + pageDelta)
                pagerState.q.k(targetPage)
                VoidResult.INSTANCE
            }
            8 -> {
                val fragment = target as PlayerDrinkDialogFragment
                val result = value as LoadResult
                // Null data adds no cards. Otherwise drinks are sorted with SortComparator(24),
                // and only the first in that order is highlighted.
                val drinks = result.data as List<Any?>?
                if (drinks != null) {
                    drinks.sortedWith(SortComparator(24)).forEachIndexed { index, item ->
                        val drink = item as Drink
                        // Each card is inflated through the static inflate(LayoutInflater,
                        // ViewGroup, boolean) and attached to drinkContainer, because the last
                        // argument is true.
                        val container = (fragment.bindingDelegate.getValue(fragment, PlayerDrinkDialogFragment.delegatedProperties[0]) as PlayerDrinkBinding).drinkContainer
                        val method = IncludeClupyDrinkBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                        val drinkBinding = method.invoke(null, LayoutInflater.from(container.context), container, true) as IncludeClupyDrinkBinding
                        val icon = drinkBinding.icon
                        val imageBinder = DrinkImageBinder()
                        imageBinder.setHighlighted(index == 0)
                        imageBinder.into(icon)
                        // The leading U+200E left-to-right mark keeps "+N%" in order in
                        // right-to-left layouts. For example, a boost of 15 reads +15%.
                        drinkBinding.percentText.text = "\u200e+" + drink.boost() + "%"
                        val priceText = drinkBinding.priceText
                        val builder = SpannableStringBuilder()
                        val coins = drink.price().coin()
                        // A coin price of zero or less counts as absent, so neither amount nor
                        // icon is shown. Gems follow the same rule, and the two spaces between
                        // them are added either way.
                        val coinAmount: Int? = if (coins <= 0) null else coins
                        if (coinAmount != null) {
                            builder.append(coinAmount.toString())
                            val drawable = DrawableLoader.getDrawable(fragment.requireContext(), R.drawable.ic_club_coin)
                            SpanUtils.appendDrawable(16, builder, drawable, ViewExtensions.dpToPx(4))
                        }
                        builder.appendSpace(2)
                        val gems = drink.price().gem()
                        val gemAmount: Int? = if (gems <= 0) null else gems
                        if (gemAmount != null) {
                            builder.append(gemAmount.toString())
                            val drawable = DrawableLoader.getDrawable(fragment.requireContext(), R.drawable.ic_club_gem)
                            SpanUtils.appendDrawable(16, builder, drawable, ViewExtensions.dpToPx(4))
                        }
                        priceText.text = SpannedString(builder)
                        val card = drinkBinding.card
                        ViewExtensions.setClickListener(card, DrinkClickListener(fragment, drink))
                    }
                }
                VoidResult.INSTANCE
            }
            9 -> {
                val fragment = target as PlayerListFragment
                val list = value as List<*>
                fragment.playerAdapter.submitList(list)
                VoidResult.INSTANCE
            }
            10 -> {
                val dialog = target as PlayerTrainDialog
                // Without a balloon nothing happens. Otherwise the dismiss listener is set before
                // the balloon is shown below the content's first child, with anchorView as an
                // extra anchor.
                val balloon = value as TooltipBalloon?
                if (balloon != null) {
                    balloon.setDismissListener(ListenerLambdas(23))
                    val childAt = dialog.requireBinding().contentLayout.getChildAt(0)
                    BalloonExtensions.showAligned(balloon, childAt, BalloonAlign.BOTTOM, CollectionHelpers.singletonList(dialog.requireBinding().anchorView))
                }
                VoidResult.INSTANCE
            }
            11 -> {
                val filter = target as MotionEventFilter
                // The handler is cast to MotionEventHandler and receives the event, and its return
                // value is dropped.
                val event = value as MotionEvent
                (filter.getHandler() as MotionEventHandler).invoke(event)
                VoidResult.INSTANCE
            }
            12 -> {
                val adapter = target as PlayerPostAdapter
                val post = value as PlayerPost
                adapter.onPostClick.invoke(post)
                VoidResult.INSTANCE
            }
            14 -> {
                val node = target as ScrollOffsetNode
                val layer = value as LayerProperties
                // layer.size packs two floats into a Long, and the low 32 bits are read as the
                // height. For example, an offset of 300 and a height of 120 give a translationY of
                // 180.
                layer.setTranslationY(node.offsetState.current() - Float.fromBits((0xffffffffL and layer.size).toInt()))
                VoidResult.INSTANCE
            }
            15 -> {
                val manager = target as PurchaseManager
                manager.purchaseState
            }
            16 -> {
                // Draws one filled sine wave per color, each shifted in phase
                val colors = target as List<*>
                val scope = value as CanvasScope
                // Width comes from the high 32 bits and height from the low 32 bits of the packed
                // size, each reinterpreted as float bits.
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val height = Float.fromBits((0xffffffffL and scope.size()).toInt())
                val size = colors.size
                for (i in 0 until size) {
                    val path = Paths.create()
                    // Wave i starts i/count of a period later. For example, width 300 with 3
                    // colors gives phases 0, 100 and 200.
                    val phase = width / colors.size * i
                    path.moveTo(0.0f, 0.0f)
                    path.moveTo(0.0f, height)
                    val steps = width.toInt()
                    // Draws one segment per whole x from 0 to width-1, with amplitude 50 around
                    // height. The path then runs up and back along the top edge, so the fill
                    // covers the area from y=0 down to the wave.
                    for (step in 0 until steps) {
                        val x = step.toFloat()
                        path.lineTo(
                            x,
                            50.0f * Math.sin(6.283185307179586 * (x + phase) / width).toFloat() + height
                        )
                    }
                    path.lineTo(width, height)
                    path.lineTo(width, 0.0f)
                    path.lineTo(0.0f, 0.0f)
                    path.close()
                    DrawHelpers.drawPath(scope, path, (colors[i] as ColorValue).value, 0.0f, null, 60)
                }
                VoidResult.INSTANCE
            }
            17 -> {
                (target as ValueReceiver).receive(value)
                VoidResult.INSTANCE
            }
            18 -> {
                val recomposer = target as androidx.compose.runtime.i
                val cause = value as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                synchronized(recomposer.c) {
                    val job = recomposer.d_2
                    if (job != null) {
                        recomposer.u.k(null, State.ShuttingDown)
                        job.cancel(exception)
                        recomposer.r = null
                        job.invokeOnCompletion(PairLambda(20, recomposer, cause))
                    } else {
                        recomposer.e = exception
                        recomposer.u.k(null, State.ShutDown)
                    }
                }
                VoidResult.INSTANCE
            }
            19 -> {
                (target as EventConsumer).accept(value as UiEvent)
                VoidResult.INSTANCE
            }
            20 -> {
                val holder = target as LayoutCoordinatesHolder
                val coordinates = value as NodeCoordinates
                // Each call overwrites the stored coordinates, so only the latest remains.
                holder.coordinates = coordinates
                VoidResult.INSTANCE
            }
            21 -> {
                val roomHelper = target as androidx.room.RoomDatabase
                val database = value as SupportDatabase
                roomHelper.g(database)
            }
            22 -> {
                val predicate = (target as FilterHolder).predicate
                // A holder with no predicate accepts every value.
                if (predicate != null) predicate.test(value) else true
            }
            23 -> {
                val scroll = target as ScrollPosition
                val delta = value as Float
                val valueState = scroll.valueState
                // Adds the delta and the carried fraction to the current int value and limits the
                // total with coerceIn to 0..max. Only the rounded part is applied, and the
                // remainder is kept in accumulator. For example, value 10, delta 2.7, accumulator
                // 0.1 and max 100 give consumed 2.8, value 13 and accumulator -0.2.
                val total = valueState.intValue() + delta + scroll.accumulator
                val clamped = RangeUtils.coerceIn(total, 0.0f, scroll.maxValueState.intValue().toFloat())
                val unclamped = total == clamped
                val consumed = clamped - valueState.intValue()
                val rounded = Math.round(consumed)
                valueState.setIntValue(valueState.intValue() + rounded)
                scroll.accumulator = consumed - rounded
                // When the limit changed the total, only the consumed part is returned. For
                // example, value 95, max 100 and delta 10 return 5. Otherwise the full delta is
                // returned.
                if (!unclamped) consumed else delta
            }
            24 -> {
                val gestureNode = target as androidx.compose.foundation.gestures.p
                val offset = value as OffsetBox
                val result = gestureNode.d(gestureNode.k, offset.packed, gestureNode.j)
                OffsetBox(result)
            }
            25 -> {
                val gestureHandler = target as SelectionGestureHandler
                val change = value as TouchChange
                val position = change.position
                val manager = gestureHandler.manager as androidx.compose.foundation.text.selection.f
                var handled = false
                // Selection updates only when l() holds, the text is non-empty and a layout result
                // exists. Only in that case is the change consumed, so other handlers still see it
                // otherwise.
                if (manager.l() && manager.o().a.b.length != 0) {
                    val textState = manager.d_2
                    if (textState != null && textState.layoutResult() != null) {
                        gestureHandler.updateSelection(manager.o(), position, false, SelectionRules.DEFAULT_RULE)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                }
                VoidResult.INSTANCE
            }
            26 -> {
                val fragment = target as SellPlayerDialogFragment
                val sliderBinding = value as SliderBinding
                val slider = sliderBinding.slider
                val listener = fragment.sliderChangeListener
                // Detaches the fragment's sliderChangeListener from the slider's l collection.
                slider.l.remove(listener)
                VoidResult.INSTANCE
            }
            27 -> {
                val node = target as ShapeNode
                ShapeDrawing.draw(value as DrawCacheContext, node.shape)
                VoidResult.INSTANCE
            }
            28 -> {
                val supplier = target as FloatSupplier
                (value as MutableList<Any?>).add(supplier.invoke() as Float)
                true
            }
            else -> {
                val guide = target as OnboardingGuide
                // Drops the head of pending and nulls current before showNext runs, so showNext is
                // entered with no current step.
                guide.pending.poll()
                guide.current.setValue(null)
                guide.showNext()
                VoidResult.INSTANCE
            }
        }
    }
}
