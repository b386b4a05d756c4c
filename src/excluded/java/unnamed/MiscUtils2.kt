package unnamed

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService

import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.Assets

abstract class MiscUtils2 : UtilityContract {
    companion object {
        /**
         * Calls [ImmutableGuard.reject] if [obj] is not null.
         */
        fun requireNull(obj: Any?) {
            // Any non-null value, including an empty string or zero, goes to
            // ImmutableGuard.reject().
            if (obj != null) {
                ImmutableGuard.reject()
            }
        }

        /**
         * A null Int is appended as "null", e.g. 3, "/", null, ")" gives "3/null)".
         */
        fun appendValues(
            builder: StringBuilder,
            first: Int?,
            separator: String,
            second: Int?,
            suffix: String
        ) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        fun isNotNull(obj: Any?) = obj != null

        /**
         * Amount of a requested or accepted purchase, preferring the requested one.
         */
        fun requestedAmount(status: AcademyPurchasingPlayerStatus?): Int? =
            (status as? AcademyPurchasingPlayerStatus.Requested)?.amount
                ?: (status as? AcademyPurchasingPlayerStatus.RequestAccepted)?.amount

        /**
         * Assets of a requested or accepted purchase, preferring the requested one.
         */
        fun requestedAssets(status: AcademyPurchasingPlayerStatus?): Assets? =
            (status as? AcademyPurchasingPlayerStatus.Requested)?.assets
                ?: (status as? AcademyPurchasingPlayerStatus.RequestAccepted)?.assets

        /**
         * The limit is inclusive: a value equal to threshold.limit already counts as reached.
         */
        fun reachedThreshold(threshold: Threshold, value: Long) = value >= threshold.limit

        suspend fun awaitMainPointerEvent(scope: AwaitPointerEventScope) =
            scope.awaitPointerEvent(PointerEventPass.Main)

        /**
         * Maps value from a frame based at origin to one based at offset, e.g. (10 - 2) * 3 + 1 =
         * 25.
         */
        fun scaleOffset(
            value: Float,
            origin: Float,
            scale: Float,
            offset: Float
        ) = (value - origin) * scale + offset

        /**
         * Example: seed 1, prime 31 and a pointer value of 5 give 31 * 6 = 186. Int overflow wraps
         * silently.
         */
        fun hashCombine(
            seed: Int,
            prime: Int,
            pos: Long
        ) = prime * (seed + PackedValues.pointerAtIndex(pos))

        fun hashCombineAssets(
            seed: Int,
            prime: Int,
            obj: Assets
        ) = prime * (seed + obj.hashCode())

        /**
         * The inflater comes from the parent's context, so inflated views pick up that context's
         * theme.
         */
        fun inflate(
            action: Method,
            parent: ViewGroup
        ): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }

        /**
         * The pair is emitted as is, null sender included. The result is always inputIndex,
         * whatever emit does.
         */
        fun emitReverseAndGetFirst(
            senderId: Int?,
            payload: Tag,
            dataManager: DataManager,
            inputIndex: Int
        ): Int? {
            dataManager.emit(senderId to payload)
            return inputIndex
        }

        /**
         * Offset 1 gives the last element. An offset of 0 or above size is out of range and
         * throws.
         */
        fun getEntryFromEnd(
            list: ArrayList<*>,
            offset: Int
        ): Any? = list[list.size - offset]

        /**
         * Floats use their shortest form, e.g. "(", 1.5, ", ", 2, ")" gives "(1.5, 2.0)".
         */
        fun joinFloats(
            prefix: String,
            first: Float,
            separator: String,
            second: Float,
            suffix: String
        ) = StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .append(suffix)
            .toString()

        fun appendCharAndBuild(
            builder: StringBuilder,
            v1: Int,
            v2: Char
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        fun appendListAndBuild(
            builder: StringBuilder,
            v1: List<*>,
            v2: String
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        fun appendFlagAndBuild(
            builder: StringBuilder,
            v1: Boolean,
            v2: String
        ) = builder
            .append(v1)
            .append(v2)
            .toString()

        fun newBuilder(string: String) = StringBuilder().append(string)

        /**
         * Returns the builder, not a String, so callers can keep appending.
         */
        fun fold(
            initial: String,
            builder: String,
            item: String,
        ) = StringBuilder(initial).append(builder).append(item)

        fun mapOfClass(
            type: Class<*>,
            binding: ClassBinding,
        ) = HashMap<Class<*>, ClassBinding>().also { map ->
            map[type] = binding
        }

        /**
         * The map is copied first, so later changes to the source map do not show through the
         * returned view.
         */
        fun <K, V> withUnmodifiable(
            map: HashMap<K, V>
        ): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

        fun throwNotImplemented(message: String): Nothing = Failures.fail(message)

        fun getItem(
            group: Int,
            composer: ItemComposer,
            position: Int,
            source: ItemSource
        ) {
            // The group is opened before the item is bound and is not closed here.
            composer.startGroup(group)
            composer.bindItem(source, position)
        }

        /**
         * size is in dp and becomes the icon's larger side in px. spacing is passed on
         * unconverted.
         */
        fun setDrawableSpan(
            size: Int,
            builder: SpannableStringBuilder,
            drawable: Drawable,
            spacing: Int
        ) = SpanUtils.appendDrawableSpan(builder, drawable, spacing, ViewUtils2.dpToPx(size))

        fun reset(
            repository: FeatureRepository,
            it: Long
        ) {
            // Reset runs first. In the other order it would wipe the state restore just set.
            repository.state.reset()
            repository.restore(it)
        }

        /**
         * Closes or releases [instance] through whichever method its runtime type offers.
         */
        fun releaseIfAutoCloseable(instance: SqliteStatement) {
            // Branches are tried in order. A type that also implements AutoCloseable always takes
            // the close() branch, never a later one.
            when (val target: Any = instance) {
                is AutoCloseable,
                    -> target.close()

                is ExecutorService,
                    -> ExecutorUtils.shutdownAndAwait(target)

                is TypedArray,
                    -> target.recycle()

                is MediaMetadataRetriever,
                    -> target.release()

                is MediaDrm,
                    -> target.release()

                is DrmManagerClient,
                    -> target.release()

                is ContentProviderClient,
                    -> target.release()

                else
                    -> Checks.failUnsupported()
            }
        }

        /**
         * SpannedString copies text and spans, so later edits to builder do not change the view.
         */
        fun setAcross(builder: SpannableStringBuilder, v: TextView) {
            v.text = SpannedString(builder)
        }
    }
}
