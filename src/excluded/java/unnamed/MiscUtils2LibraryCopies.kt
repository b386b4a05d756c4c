/*
 * Standalone helpers with no shared state: a non-null guard, picking fields from a purchase
 * status, pointer and hash arithmetic, a one-entry map, composer calls and releasing a resource by
 * its runtime type. Each one works only on its arguments.
 */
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

// Library code that R8 merged into MiscUtils2, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
object MiscUtils2LibraryCopies {

        /**
         * Calls [ImmutableGuard.reject] if [obj] is not null.
         */
        fun requireNull(obj: Any?) {
            if (obj != null) {
                ImmutableGuard.reject()
            }
        }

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
         * Inclusive: a value equal to threshold.limit counts as reached.
         */
        fun reachedThreshold(threshold: Threshold, value: Long) = value >= threshold.limit

        /**
         * Suspends until the next pointer event delivered in the Main pass.
         */
        suspend fun awaitMainPointerEvent(scope: AwaitPointerEventScope) =
            scope.awaitPointerEvent(PointerEventPass.Main)

        /**
         * Adds the value read at pos to seed, then multiplies by prime, so seed 1, a read value of
         * 2 and prime 31 give 31 * 3 = 93.
         */
        fun hashCombine(
            seed: Int,
            prime: Int,
            pos: Long
        ) = prime * (seed + PackedValues.pointerAtIndex(pos))

        fun emitReverseAndGetFirst(
            senderId: Int?,
            payload: Tag,
            dataManager: DataManager,
            inputIndex: Int
        ): Int? {
            // senderId may be null; it is sent as the first half of the pair.
            dataManager.emit(senderId to payload)
            return inputIndex
        }

        /**
         * Returns a mutable HashMap holding just the type-to-binding entry, so callers can add
         * more entries.
         */
        fun mapOfClass(
            type: Class<*>,
            binding: ClassBinding,
        ) = HashMap<Class<*>, ClassBinding>().also { map ->
            map[type] = binding
        }

        /**
         * Typed Nothing, so callers can use it where any value is expected; it never returns
         * normally.
         */
        fun throwNotImplemented(message: String): Nothing = Failures.fail(message)

        fun getItem(
            group: Int,
            composer: ItemComposer,
            position: Int,
            source: ItemSource
        ) {
            // The group is opened before binding so the item lands inside it; no matching end call
            // is made here.
            composer.startGroup(group)
            composer.bindItem(source, position)
        }

        fun reset(
            repository: FeatureRepository,
            it: Long
        ) {
            // State is reset before restore runs, so restore sees the cleared state.
            repository.state.reset()
            repository.restore(it)
        }

        /**
         * Closes or releases [instance] through whichever method its runtime type offers.
         */
        fun releaseIfAutoCloseable(instance: SqliteStatement) {
            // Widened to Any so the checks can test types unrelated to SqliteStatement. A type
            // matching several branches takes the first, so AutoCloseable wins over the later
            // cases. Anything unmatched goes to Checks.failUnsupported.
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
}
