// Several referenced library types are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.Lifecycle
import ir.dorravo.sentry.f_2
import ir.bravito.billingBazi.Market
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import kotlin.UninitializedPropertyAccessException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow
import net.obvario.clupy.model.AcademyCoachExpertisesModel
import net.obvario.clupy.model.AcademyCoachModel
import kotlin.jvm.functions.Function0

/**
 * Gathers static helpers for comparisons, state checks, a billing bind intent, stack-trace
 * trimming, JVM type descriptors and the lateinit error, and pairs them with an abstract
 * boundary-navigation base. Subclasses supply prevBoundaryOf and nextBoundaryOf, and the instance
 * methods build on them, treating -1 as the absence of a boundary. The remaining abstract
 * reflection hooks have no behaviour shown here and are left entirely to subclasses.
 */
abstract class OffsetMappingUtils {
    companion object {
        /**
         * FLAG_NONE, FLAG_DEFAULT and UNSET_FLAGS all equal 0, so no code can tell them apart at
         * runtime.
         */
        const val FLAG_NONE = 0

        const val FLAG_DEFAULT = 0

        const val UNSET_FLAGS = 0

        @JvmStatic
        fun isApiLevel26OrAbove(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        @JvmStatic
        fun compareInts(int1: Int, int2: Int): Int {
            // Returns only -1, 0 or 1 instead of a difference, so extreme inputs cannot wrap:
            // compareInts(Int.MIN_VALUE, 1) gives -1, while subtraction would overflow to a
            // positive value.
            return when {
                int1 < int2 -> -1
                int1 == int2 -> 0
                else -> 1
            }
        }

        @JvmStatic
        fun compareLongs(long1: Long, long2: Long): Int {
            // Same three-way result as compareInts, and equally free of subtraction overflow for
            // Long.MIN_VALUE or Long.MAX_VALUE.
            return when {
                long1 < long2 -> -1
                long1 == long2 -> 0
                else -> 1
            }
        }

        @JvmStatic
        fun checkState(value: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            if (!value) {
                // The message is formatted only on failure; a template that does not match the
                // arguments makes String.format throw its own format exception instead.
                throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
            }
        }

        /**
         * Builds the in-app billing bind intent for [market]; ordinal 1 selects Myket, anything else Bazaar.
         */
        @JvmStatic
        fun createBindIntent(market: Market): Intent {
            // The intent action and the package both use the same ordinal test, so they always
            // point at the same market.
            val intent = Intent(
                if (market.ordinal != 1) "ir.cafebazaar.pardakht.InAppBillingService.BIND"
                else "ir.mservices.market.InAppBillingService.BIND"
            )
            intent.setPackage(if (market.ordinal != 1) "com.farsitel.bazaar" else "ir.mservices.market")
            return intent
        }

        /**
         * Drops every stack frame up to and including the last one of [className].
         */
        @JvmStatic
        fun sanitizeStackTrace(e: RuntimeException, className: String) {
            val stackTrace = e.stackTrace
            val stackTraceNewLength: Int = stackTrace.size
            var lastIndexOfClassName = -1
            // Scans the whole trace so the last match wins, e.g. frames [A, X, B, X, C] with
            // className X give index 3 and a result of [C].
            for (i in 0 until stackTraceNewLength) {
                if (className == stackTrace[i].className) lastIndexOfClassName = i
            }
            // With no matching frame the index stays -1, so the range starts at 0 and the full
            // trace is kept.
            e.stackTrace = Arrays.copyOfRange(stackTrace, lastIndexOfClassName + 1, stackTraceNewLength)
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // For non-null a this falls back to a.equals(b), so the result follows that type's
            // equality.
            return if (a == null) b == null else a == b
        }

        @JvmStatic
        fun prependString(component: Any?, string: String): String {
            // The prefix comes first, and a null component is rendered as the text "null".
            return "$string$component"
        }

        /**
         * Appends the JVM type descriptor of [clazz] to [sb].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendTypeDescriptor(sb: StringBuilder, clazz: Class<*>) {
            var type = clazz
            // Each array level adds one "[", e.g. int[][] becomes "[[I" and String[] becomes
            // "[Ljava/lang/String;".
            while (type.isArray) {
                sb.append("[")
                type = type.componentType
            }
            when {
                type == Void.TYPE -> sb.append("V")
                type == Int::class.javaPrimitiveType -> sb.append("I")
                type == Long::class.javaPrimitiveType -> sb.append("J")
                type == Short::class.javaPrimitiveType -> sb.append("S")
                type == Byte::class.javaPrimitiveType -> sb.append("B")
                type == Boolean::class.javaPrimitiveType -> sb.append("Z")
                type == Char::class.javaPrimitiveType -> sb.append("C")
                type == Float::class.javaPrimitiveType -> sb.append("F")
                type == Double::class.javaPrimitiveType -> sb.append("D")
                else -> sb.append("L").append(type.name.replace('.', '/')).append(";")
            }
        }

        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            val message = "lateinit property " + propertyName + " has not been initialized"
            val exception = UninitializedPropertyAccessException(message)
            // Frames up to the last one whose class is OffsetMappingUtils are removed before
            // throwing.
            sanitizeStackTrace(exception, OffsetMappingUtils::class.java.name)
            throw exception
        }
    }

    /**
     * The preceding boundary is accepted only if another boundary lies before it; with boundaries
     * 0, 5 and 10, offset 7 gives 5, but offset 3 gives -1 because nothing precedes 0.
     */
    fun previousBoundary(offset: Int): Int {
        val prevBoundOffset = prevBoundaryOf(offset)
        if (prevBoundOffset == -1) return -1
        val nextOfPrev = prevBoundaryOf(prevBoundOffset)
        if (nextOfPrev == -1) return -1
        return prevBoundOffset
    }

    /**
     * Mirrors previousBoundary, so the last boundary is never returned; with boundaries 0, 5 and
     * 10, offset 7 yields -1.
     */
    fun nextBoundary(offset: Int): Int {
        val nextBoundOffset = nextBoundaryOf(offset)
        if (nextBoundOffset == -1) return -1
        val nextOfNext = nextBoundaryOf(nextBoundOffset)
        if (nextOfNext == -1) return -1
        return nextBoundOffset
    }

    /**
     * Unlike nextBoundary and previousBoundary, these pass the raw result through, so they can
     * return the first or last boundary.
     */
    fun following(offset: Int): Int = nextBoundaryOf(offset)

    fun preceding(offset: Int): Int = prevBoundaryOf(offset)

    /**
     * Implementations must return -1 when no boundary exists, since the derived methods test for
     * exactly that value.
     */
    abstract fun prevBoundaryOf(offset: Int): Int

    abstract fun nextBoundaryOf(offset: Int): Int

    abstract fun isInlineClass(itemType: Class<*>): Boolean

    abstract fun getEnumNames(clazz: Class<*>): Array<String>

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>?

    abstract fun findMethod(clazz: Class<*>, field: Field): Method?
}
