/*
 * A single function object that picks one of several unrelated transforms of its argument by kind.
 * The transforms are: mapping a value, resolving an address, notifying registered observers,
 * setting accessibility properties, handing pairs of ints or int arrays to library functions,
 * inflating a prize row holder, refreshing or reusing layer and cached nodes, and formatting a
 * half-open range. Most branches cast the argument to the type they need, so a wrong argument for
 * the chosen kind fails at the cast. Kinds with no branch of their own, including 7 and 15, fall
 * through to the range formatting.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.net.InetAddress
import kotlin.jvm.internal.Ref
import okhttp3.Dns
// Library code (and screens' lambdas that wait outside the build) that R8 merged into DispatchingLambda2, split out
// verbatim: the cases of DispatchingLambda2 that the build keeps are left out here.

/**
 * A single Function1<Any?, Any?> whose behaviour is picked by kind. Any kind outside 0 to 28 reaches the else
 * branch and requires a HalfOpenRange argument. Both secondary constructors ignore their arguments
 * and fix kind to 7 and 15.
 */
class DispatchingLambda2LibraryCopies(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 7 has no branch in invoke, so an object built this way always takes the range
     * formatting path.
     */
    constructor(ref: Ref.ObjectRef<*>) : this(7)

    /**
     * Kind 15 also has no branch, so it likewise reaches the range formatting.
     */
    constructor(i: Int, owner: LambdaOwner) : this(15)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> ValueMappers.map(it)
            1 -> Dns.Record.ServiceMetadata.a(it as InetAddress)
            5 -> {
                // The lock is held for the whole walk, so other blocks synchronized on
                // ObserverRegistry.lock wait until every listed observer has run; each observer
                // receives the same argument.
                synchronized(ObserverRegistry.lock) {
                    val list = ObserverRegistry.observers
                    // The size is read once before the loop, so the loop visits exactly the
                    // indices present when it starts.
                    val size = list.size
                    for (index in 0 until size) {
                        (list[index] as Function1<Any?, Any?>).invoke(it)
                    }
                }
                Unit
            }
            8 -> {
                val receiver = it as AccessibilityReceiver
                // The receiver gets a fixed content description and role code 5.
                AccessibilityProps.setContentDescription(receiver, "confirm button")
                AccessibilityProps.setRole(receiver, 5)
                Unit
            }
            11 -> {
                val list = it as List<*>
                // Only the first two elements are read; each must be a Number and is narrowed with
                // toInt, so 3.9 becomes 3.
                val intValue = (list[0] as Number).toInt()
                val intValue1 = (list[1] as Number).toInt()
                androidx.compose.foundation.lazy.grid.b(intValue, intValue1)
            }
            14 -> {
                val list = it as List<*>
                val intValue = (list[0] as Number).toInt()
                val intValue1 = (list[1] as Number).toInt()
                androidx.compose.foundation.lazy.c(intValue, intValue1)
            }
            17 -> {
                val list = it as List<*>
                val first = list[0] as IntArray
                val second = list[1] as IntArray
                androidx.compose.foundation.lazy.staggeredgrid.d(first, second)
            }
            18 -> {
                val group = it as ViewGroup
                // The static inflate(LayoutInflater, ViewGroup, boolean) is found by reflection
                // and called with a null receiver; false as the last argument inflates the row
                // without attaching it to group.
                val method = ItemClubLeaguePrizeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = method.invoke(null, ViewBindingHelper.layoutInflater(method, group), group, false) as ItemClubLeaguePrizeBinding
                PrizeViewHolder(binding, 0)
            }
            23 -> {
                val scope = it as LayerScope
                // Nothing happens unless the scope is still valid and its target has not been
                // released.
                if (scope.isValid()) {
                    val target = scope.target
                    if (!target.released) {
                        val block = scope.source.layerBlock()
                        // An explicit layer on the source takes precedence: the target is only
                        // invalidated and keeps its pending state and block.
                        if (scope.source.explicitLayer() != null) {
                            target.invalidateLayer()
                        } else if (block == null) {
                            // Without a block, the pending layer, pending scope and stored block
                            // are all cleared before invalidating.
                            target.pendingLayer = null
                            target.pendingScope = null
                            target.layerBlock = null
                            target.invalidateLayer()
                        } else {
                            // With a block, the pending state is cleared and the layer is updated
                            // through the scope; only then is the block stored on the target.
                            target.pendingLayer = null
                            target.pendingScope = null
                            target.updateLayer(scope, 9223372034707292159L, 0L)
                            target.layerBlock = block
                        }
                    }
                }
                Unit
            }
            24 -> {
                val scope = it as LayerScope
                if (scope.isValid()) {
                    val key = scope.key
                    if (key != null) {
                        val target = scope.target
                        val cache = target.cache
                        var cached: CachedNode? = null
                        if (cache != null) {
                            // A node is reused only when a cache exists and holds an entry for the
                            // key. The key is then dropped from the tracker before the node is
                            // adopted and activated.
                            cached = cache.lookup(key) as CachedNode?
                        }
                        if (cached != null) {
                            target.tracker?.remove(key)
                            target.adopt(cached)
                            cached.activate()
                        }
                    }
                }
                Unit
            }
            else -> {
                // The range's start and end go to FormatUtils.join with "[", ", " and ")", the
                // notation for a range that includes start and excludes end.
                val range = it as HalfOpenRange
                FormatUtils.join(range.start, range.end, "[", ", ", ")")
            }
        }
    }
}
