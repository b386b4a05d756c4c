/*
 * Combines an array of DataFlow sources into a single DataFlow<R>, and kind selects the combining
 * helpers. Each collect call passes the collector, a helper built over the flows, a three-argument
 * transform and the flows themselves to kotlinx.coroutines.flow.internal.f.a. Kind 0 uses a
 * LazyDelegate over the flows and the TransferViewModel combine transform. Any other kind uses the
 * WorkConstraintsTracker combine helpers.
 */
package unnamed

import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$2`
import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`
import net.obvario.clupy.ui.transfer.`TransferViewModel$purchasePlayersUiState_delegate$lambda$0$$inlined$combine$1$3`

class CombinedFlow<T, R>(
    @JvmField val flows: Array<out DataFlow<T>>,
    @JvmField val kind: Int,
) : DataFlow<R> {

    override suspend fun collect(collector: DataCollector<R>) {
        when (kind) {
            0 -> {
                val fa = LazyDelegate(flows, 7)
                kotlinx.coroutines.flow.internal.f.a(
                    collector,
                    fa,
                    `TransferViewModel$purchasePlayersUiState_delegate$lambda$0$$inlined$combine$1$3`(3, null),
                    flows,
                )
            }
            else -> {
                kotlinx.coroutines.flow.internal.f.a(
                    collector,
                    `WorkConstraintsTracker$track$$inlined$combine$1$2`(flows),
                    `WorkConstraintsTracker$track$$inlined$combine$1$3`(3, null),
                    flows,
                )
            }
        }
    }
}
