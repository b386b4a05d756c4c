/*
 * Static helpers for Compose and view code. They match a key event's code, mirror a vector spec
 * tree into VGroup and VPath nodes, read row or column weights, and derive a MutableLiveData from
 * an observable source. They also remember a vector painter per image and density, and suspend a
 * coroutine on a lifecycle observer. rememberLayoutParams uses addChildNodes to build the node
 * tree before wrapping it in a painter. Subclasses add canHandle and handle.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.view.KeyEvent

import androidx.lifecycle.Lifecycle

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.MutableLiveData

abstract class LayoutUtils {

    companion object {
        const val noKey: Int = 0

        @JvmStatic
        fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // The key code sits in the upper 32 bits of the packed key value.
            val eventKeyCode = KeyEvents.keyOf(event) shr 32
            // For example, a packed value of 0x0000001D_00000000 shifts to 29 and so matches
            // keyCode 29. The low 32 bits play no part.
            return eventKeyCode.toInt() == keyCode
        }

        @JvmStatic
        fun addChildNodes(xc: VGroup, up: ClubStandingRow) {
            up.children.forEachIndexed { index, wp ->

                when (wp) {
                    is VectorPathSpec -> {
                        // Each property is copied and then followed by invalidate. Path, stroke
                        // and trim changes also raise their dirty flags, which mark the derived
                        // data the node must recompute.
                        xc.insertAt(index, VPath().apply {
                            pathData = wp.pathData
                            pathDirty = true
                            invalidate()
                            // The fill type is set directly on renderPath rather than through a
                            // property.
                            renderPath.setFillType(wp.fillType)
                            invalidate()
                            invalidate()
                            name = wp.name
                            invalidate()
                            fill = wp.fill
                            invalidate()
                            fillAlpha = wp.fillAlpha
                            invalidate()
                            stroke = wp.stroke
                            invalidate()
                            strokeAlpha = wp.strokeAlpha
                            strokeDirty = true
                            invalidate()
                            strokeWidth = wp.strokeWidth
                            strokeDirty = true
                            invalidate()
                            strokeCap = wp.strokeCap
                            strokeDirty = true
                            invalidate()
                            strokeJoin = wp.strokeJoin
                            strokeDirty = true
                            invalidate()
                            strokeMiter = wp.strokeMiter
                            trimDirty = true
                            invalidate()
                            trimStart = wp.trimStart
                            trimDirty = true
                            invalidate()
                            trimEnd = wp.trimEnd
                            trimDirty = true
                            invalidate()
                        })
                    }

                    is ClubStandingRow -> {
                        xc.insertAt(index, VGroup().apply {
                            name = wp.name
                            invalidate()
                            rotation = wp.rotation
                            // Every transform property sets matrixDirty, and the clip path sets
                            // clipPathDirty.
                            matrixDirty = true
                            invalidate()
                            scaleX = wp.scaleX
                            matrixDirty = true
                            invalidate()
                            scaleY = wp.scaleY
                            matrixDirty = true
                            invalidate()
                            translationX = wp.translationX
                            matrixDirty = true
                            invalidate()
                            translationY = wp.translationY
                            matrixDirty = true
                            invalidate()
                            pivotX = wp.pivotX
                            matrixDirty = true
                            invalidate()
                            pivotY = wp.pivotY
                            matrixDirty = true
                            invalidate()
                            clipPathData = wp.clipPathData
                            clipPathDirty = true
                            invalidate()
                            // Recursion starts only after the group's own properties are set. Its
                            // depth follows the depth of the spec tree.
                            addChildNodes(this, wp)
                        })
                    }

                }
            }
        }

        @JvmStatic
        fun castStateValue(measurable: Measurable): RowColumnParentData? =
            measurable.parentData as? RowColumnParentData

        @JvmStatic
        fun floatOrZero(pl: RowColumnParentData?): Float =
            pl?.weight ?: 0f

        @JvmStatic
        fun mediateLiveData(ol: ObservableHolder, o: Function1<Any?, Any?>): MutableLiveData<Any?>? {
            val xf = if (ol.isInitialized) {
                MutableLiveData(o.invoke(ol.value)).apply { sources = SourceMap() }
            } else {
                MutableLiveData<Any?>().apply { sources = SourceMap() }
            }
            val vc = AndroidComposeViewTask(5, xf, o)
            val n = ForwardingObserver(vc, 5)
            val wf = SourceObserver(ol, n)
            // putIfAbsent returns any observer already stored for ol. If that one wraps a
            // different observer, the call fails and returns null.
            val wf1 = xf.sources.putIfAbsent(ol, wf) as SourceObserver?
            if (wf1 != null && wf1.observer !== n) {
                Failures.rejectArgument("This source was already added with the different observer")
                return null
            }
            // ol is observed forever right away only when xf already has active observers.
            if (wf1 == null && xf.hasActiveObservers()) {
                ol.observeForever(wf)
            }
            return xf
        }

        @JvmStatic
        fun rememberLayoutParams(hi: VectorImage, m: Composer): VectorImagePainter {
            val lf = m.consume(CompositionLocalKeys.density) as ScreenDensity
            val f = hi.generationId.toFloat()
            val b = lf.getDensity()
            // The generation id's bits go in the high 32 bits and the density's bits in the low
            // 32, so a change in either one changes the key.
            val l = f.toRawBits().toLong()
            // The generation id and the density are packed into one key.
            val e = m.changed((b.toRawBits().toLong() and 0xffffffffL) or (l shl 32))
            var o = m.rememberedValue()
            if (e || o === ComposerSlots.EMPTY) {
                val xc = VGroup()
                addChildNodes(xc, hi.root)
                val b1 = hi.defaultWidth
                val c = hi.defaultHeight
                val f1 = lf.toPx(b1)
                val f2 = lf.toPx(c)
                // Default size in pixels, with the width bits high and the height bits low. This
                // is the same layout the NaN fallbacks below read back.
                val l1 = (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)
                val d1 = hi.viewportWidth
                val e1 = hi.viewportHeight
                // A NaN viewport side falls back to the default size in pixels.
                val f3 = if (d1.isNaN()) Float.fromBits((l1 shr 32).toInt()) else d1
                val f4 = if (e1.isNaN()) Float.fromBits((l1 and 0xffffffffL).toInt()) else e1
                // The viewport is packed the same way. For example, a NaN viewport width with a 48
                // px default width puts 48 in the high half.
                val l2 = (f3.toRawBits().toLong() shl 32) or (0xffffffffL and f4.toRawBits().toLong())
                val xp = VectorImagePainter(xc)
                val a = hi.name
                val g = hi.tintColor
                val h = hi.tintBlendMode
                // A tint color equal to 16L leaves the filter null. Any other value builds a
                // BlendTint with the blend mode.
                val m1 = if (g != 16L) BlendTint(g, h) else null
                val i = hi.autoMirror
                val by = PackedSize(l1)
                (xp.sizeState as MutableStateCell).setValue(by)
                (xp.mirrorState as MutableStateCell).setValue(i)
                // Size and mirror flag go on the painter, and tint filter, viewport and name go on
                // its vector. All are set before the painter is remembered.
                val g1 = xp.vector
                (g1.tintFilterState as MutableStateCell).setValue(m1)
                val i1 = g1.viewportSizeState
                val by1 = PackedSize(l2)
                (i1 as MutableStateCell).setValue(by1)
                g1.name = a
                // Storing xp lets later compositions with an unchanged key return it without
                // rebuilding.
                m.updateRememberedValue(xp)
                o = xp
            }
            return o as VectorImagePainter
        }

        @JvmStatic
        fun awaitLifecycleState(
            n: LifecycleRegistry,
            z: Boolean,
            vd: CoroutineDispatcher,
            n1: Function0<Any?>,
            lambda: SuspendLambda
        ): Any? {
            val state = Lifecycle.State.DESTROYED
            val e = CancellableContinuationImpl(1, Continuations.intercepted(lambda))
            // Cancellability is set up before the cancellation handler is registered and before
            // the result is read.
            e.initCancellability()

            val zw = StateWaitObserver(n, e, n1)

            if (z) {
                val yw = AddObserverTask(n, zw, 0)
                vd.dispatch(EmptyCoroutineContext, yw)
            } else {
                n.addObserver(zw)
            }

            e.invokeOnCancellation(RemoveObserverHandler(vd, n, zw, 1))

            // getResult returns COROUTINE_SUSPENDED until the continuation is resumed, or the
            // value if it was already resumed.
            val o = e.getResult()
            return o
        }
    }

    /**
     * Subclasses report for each target whether handle applies to it.
     */
    abstract fun canHandle(target: HandlerTarget): Boolean

    abstract fun handle(target: HandlerTarget)
}
