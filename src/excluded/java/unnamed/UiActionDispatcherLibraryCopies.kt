/*
 * Packs many small callbacks into one Function1. The kind, fixed when the object is built, picks a
 * branch in invoke. That branch casts target and data to the types it needs, then either changes
 * them or builds a return value. Branches cover graphics-layer setup, a shop list's view holder
 * and span sizes, refreshes after successful network results, snapshot watch and read tracking,
 * state setters, scroll clamping, link styling, a prize list and toggle semantics. Kind 11 and
 * every kind outside 0 to 21 go to showOnboardingSlides.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.state.ToggleableState
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import com.jalvaren.obvario.controller.purchase.PurchaseState
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeDialogFragment
import net.obvario.clupy.ui.shop.ShopViewModel
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment
import net.obvario.clupy.ui.specialOffer.SpecialOfferViewModel
import net.obvario.clupy.ui.transfer.purchase.filter.impl.FilterOptionsHolder
import net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimatePlayerOnboardingDialog

// Library code (and screens' lambdas that wait outside the build) that R8 merged into UiActionDispatcher,
// split out verbatim.
class UiActionDispatcherLibraryCopies(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch starts with unchecked casts, so a caller must pair every kind with the types
     * that branch reads. A mismatch, or a null cast to a non-null type, throws before the branch
     * changes anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> {
                // The elevation is multiplied by the layer's density before it is set, so
                // elevation 4 at density 2.5 gives a shadow elevation of 10. Shape, clip and both
                // shadow colours are copied as they are.
                val spec = target as ShadowLayerSpec
                val layer = data as LayerScope
                layer.setShadowElevation(layer.graphicsDensity.density() * spec.elevation)
                layer.setShape(spec.shape)
                layer.setClip(spec.clip)
                layer.setAmbientShadowColor(spec.ambientColor)
                layer.setSpotShadowColor(spec.spotColor)
                Unit
            }
            1 -> {
                val config = target as ShopAdapterConfig
                val group = data as ViewGroup
                // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by
                // reflection and called with a null receiver. Passing false leaves the new view
                // detached so the RecyclerView can attach it itself. A missing method or a failing
                // inflate throws from here.
                val method = ItemClubShopBannerBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                    as ItemClubShopBannerBinding
                BindingListViewHolder(binding, config.bannerCallback)
            }
            2 -> {
                val view = target as RecyclerView
                val position = data as Int
                // Span size of a shop item, chosen by its view type
                when (view.adapter?.getItemViewType(position)) {
                    // With no adapter the when gets null, which matches no case and gives 6. For
                    // example, view type 4 spans 2, types 1, 3 and 7 span 3, and any other type
                    // spans 6.
                    4 -> 2
                    7, 1, 3 -> 3
                    else -> 6
                }
            }
            3 -> {
                val viewModel = target as ShopViewModel
                val result = data as NetworkResult<*>
                // Only a successful result fires the view model's refresh trigger. A failed one
                // changes nothing, and Unit is returned either way.
                if (result.isSuccessful()) {
                    viewModel.refreshTrigger.trigger()
                }
                Unit
            }
            4 -> {
                val spec = target as GraphicsLayerSpec
                val layer = data as LayerScope
                layer.setScaleX(spec.scaleX)
                layer.setScaleY(spec.scaleY)
                layer.setAlpha(spec.alpha)
                // Scale, alpha, translationY, shadow elevation, shape, clip and shadow colours go
                // through setters. Every other property is compared with the layer's current value
                // and written only when it differs, together with its own bit ORed into
                // dirtyFlags. An unchanged property therefore leaves dirtyFlags as it was.
                val translationX = spec.translationX
                if (layer.translationX != translationX) {
                    layer.dirtyFlags = layer.dirtyFlags or 8
                    layer.translationX = translationX
                }
                layer.setTranslationY(spec.translationY)
                layer.setShadowElevation(spec.shadowElevation)
                val rotationX = spec.rotationX
                if (layer.rotationX != rotationX) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x100
                    layer.rotationX = rotationX
                }
                val rotationY = spec.rotationY
                if (layer.rotationY != rotationY) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x200
                    layer.rotationY = rotationY
                }
                val rotationZ = spec.rotationZ
                if (layer.rotationZ != rotationZ) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x400
                    layer.rotationZ = rotationZ
                }
                val cameraDistance = spec.cameraDistance
                if (layer.cameraDistance != cameraDistance) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x800
                    layer.cameraDistance = cameraDistance
                }
                val transformOrigin = spec.transformOrigin
                if (layer.transformOrigin != transformOrigin) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x1000
                    layer.transformOrigin = transformOrigin
                }
                layer.setShape(spec.shape)
                layer.setClip(spec.clip)
                layer.setAmbientShadowColor(spec.ambientShadowColor)
                layer.setSpotShadowColor(spec.spotShadowColor)
                val compositingStrategy = spec.compositingStrategy
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x8000
                    layer.compositingStrategy = compositingStrategy
                }
                val blendMode = spec.blendMode
                if (layer.blendMode != blendMode) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x80000
                    layer.blendMode = blendMode
                }
                val renderEffect = spec.renderEffect
                if (layer.renderEffect != renderEffect) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x40000
                    layer.renderEffect = renderEffect
                }
                val colorFilter = spec.colorFilter
                if (layer.colorFilter != colorFilter) {
                    layer.dirtyFlags = layer.dirtyFlags or 0x100000
                    layer.colorFilter = colorFilter
                }
                Unit
            }
            5 -> {
                // Records data as watched by the manager's one subscription. The first object is
                // kept alone in workingSoleWatchedObject; a second moves both into a new ObjectSet
                // and clears the sole field; later ones are added to that set. subscription!!
                // throws when no subscription is set.
                val manager = target as SnapshotSubscriptionManager
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleWatchedObject = manager.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleWatchedObject == null) {
                        manager.workingSoleWatchedObject = data
                    } else {
                        // A second object is watched, so move both into a set
                        val set = ObjectSet()
                        set.add(soleWatchedObject)
                        set.add(data)
                        manager.workingWatchSet = set
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    // The sole field and the set are kept exclusive. Finding both set is reported
                    // through Preconditions.fail before data is added.
                    if (soleWatchedObject != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(data)
                }
                Unit
            }
            6 -> {
                // Returns whether data's key equals the captured key, since == on objects calls
                // equals. A data value that is not a KeyedItem throws at the cast.
                val key = target as MatchKey
                (data as KeyedItem).key == key
            }
            7 -> {
                (target as IntStateHolder).setIntValue(data as Int)
                Unit
            }
            8 -> {
                (target as LongStateHolder).setLongValue(data as Long)
                Unit
            }
            9 -> {
                (target as ValueStateHolder<Any?>).setValue(data)
                Unit
            }
            10 -> {
                val observer = target as StateObserver
                // Under the observer's lock, data is recorded as read by the current scope with
                // the current token. The scope's ReadSet is created on its first read, stored both
                // as currentScopeReads and under the scope in scopeToValues, and reused for later
                // reads. currentScope!! throws when no scope is active.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap as ScopeMap
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    if (reads == null) {
                        reads = ReadSet()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(data, token, scope, reads)
                }
                Unit
            }
            12 -> {
                val fragment = target as SpecialOfferDialogFragment
                val state = data as PurchaseState
                // Each purchase state is forwarded to the fragment's offer view model.
                fragment.offerViewModel().onPurchaseStateChanged(state)
                Unit
            }
            13 -> {
                val viewModel = target as SpecialOfferViewModel
                val result = data as NetworkResult<*>
                // Applies the same refresh rule as kind 3, but for the special offer view model.
                if (result.isSuccessful()) {
                    viewModel.refreshTrigger.trigger()
                }
                Unit
            }
            14 -> {
                val state = target as ReadableState<*>
                // The Dp value is rounded to whole pixels and shifted into the upper 32 bits,
                // leaving the lower 32 bits zero. For example, 10 px packs to 10 shl 32, and a
                // negative value keeps its bits in the upper half.
                val offset = (data as DensityScope).roundToPx((state.value as DpValue).value).toLong() shl 32
                PackedOffset(offset)
            }
            15 -> {
                val drawable = target as Drawable
                val scope = data as DrawingScope
                val canvas = scope.drawContext().canvas()
                // The packed size holds two float bit patterns: the upper 32 bits give the right
                // bound and the lower 32 the bottom. Each is truncated to an int, so a 100.7 by
                // 50.2 size gives bounds 0, 0, 100, 50.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.packedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasInterop.nativeCanvas(canvas))
                Unit
            }
            16 -> {
                val receiver = target as CallbackReceiver
                (data as Function1<Any?, Any?>).invoke(receiver)
                Unit
            }
            17 -> {
                val scrollState = target as ScrollOffsetState
                var delta = data as Float
                val offset = scrollState.offset
                val newOffset = offset.getFloatValue() + delta
                val maxOffset = scrollState.maxOffset
                // Keep the offset between 0 and the maximum
                if (newOffset > maxOffset.getFloatValue()) {
                    delta = maxOffset.getFloatValue() - offset.getFloatValue()
                } else if (newOffset < 0.0f) {
                    delta = -offset.getFloatValue()
                }
                // Returns the delta actually applied. With offset 90, maximum 100 and delta 25,
                // the delta is clamped to 10; with offset 5 and delta -8, it is clamped to -5.
                offset.setFloatValue(offset.getFloatValue() + delta)
                delta
            }
            18 -> {
                val styles = target as LinkStyles
                var range = data as AnnotatedRange<*>
                val item = range.item as LinkAnnotation
                // Links without their own styles get the given ones
                if (item is UrlAnnotation && item.styles == null) {
                    // A URL link without styles returns its copy at once, and a tag link's copy is
                    // returned through range. A range whose link already has styles comes back
                    // unchanged. An item that is not a LinkAnnotation throws at the cast.
                    return AnnotatedRange.copyDefault(range, UrlAnnotation(item.url, styles), 0, 14)
                }
                if (item is TagAnnotation && item.styles == null) {
                    range = AnnotatedRange.copyDefault(range, TagAnnotation(item.tag, styles), 0, 14)
                }
                range
            }
            19 -> {
                val fragment = target as TopScorerPrizeDialogFragment
                val list = data as List<*>
                // After the list is submitted, the club's league position is passed to j0 on the
                // recycler view. It uses 0 when there is no club or league or when the position is
                // negative.
                fragment.prizeAdapter.submitItems(list)
                val recyclerView = fragment.binding().listView.recyclerView
                val club = fragment.viewModel.value.clubSession.club
                val league = club?.leagueModel()
                val position = league?.position() ?: -1
                recyclerView.j0(if (position >= 0) position else 0)
                Unit
            }
            20 -> {
                // Ignores data and returns a new DisposeHandle over the effect owner.
                DisposeHandle(target as EffectOwner, 9)
            }
            21 -> {
                val receiver = target as SemanticsReceiver
                val info = data as ToggleInfo
                var toggleValue: Boolean? = null
                // toggleValue stays null unless data's source is a toggle with a value. In that
                // case true maps to On and false to Off, the state is set under the
                // toggleable-state key, and the branch returns true. Otherwise it returns false
                // without setting anything.
                if (info.source.isToggle) {
                    toggleValue = info.source.toggleValue
                }
                if (toggleValue != null) {
                    val state = if (toggleValue) ToggleableState.On else ToggleableState.Off
                    receiver.set(SemanticsKeys.toggleableState, state)
                    true
                } else {
                    false
                }
            }
            else -> showOnboardingSlides(target, data)
        }
    }
}
