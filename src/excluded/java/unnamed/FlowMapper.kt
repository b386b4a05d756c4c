/*
 * Forwards values to an upstream collector based on a fixed case number. Case 0 passes only
 * FilterCompleted values, and case 1 passes the activeFilterType of a PurchasePlayersUiState. Case
 * 2 passes only ClupyPushPayload values, and case 3 reads SessionMetaDataSerializer.key from a
 * preferences value and wraps it in SessionEventData. Any other number rethrows the cause of
 * PersistenceFailure or UncaughtError, forwards the a field of f91, and raises an error for
 * Unavailable.
 */
package unnamed

import net.obvario.clupy.dto.ClupyPushPayload

class FlowMapper : SharingCollector {
    val caseId: Int
    val upstream: SharingCollector

    /**
     * The downstream argument is not stored; this constructor only selects case 3.
     */
    constructor(upstream: SharingCollector, downstream: com.google.firebase.sessions.b) {
        this.caseId = 3
        this.upstream = upstream
    }

    constructor(flow: SharingCollector, id: Int) {
        this.caseId = id
        this.upstream = flow
    }

    override suspend fun b(value: Any?) {
        when (caseId) {
            0 -> {
                if (value is FilterCompleted) {
                    upstream.b(value)
                }
            }

            1 -> {
                // Any value that is not a PurchasePlayersUiState throws ClassCastException here.
                upstream.b((value as PurchasePlayersUiState).activeFilterType)
            }

            2 -> {
                if (value is ClupyPushPayload) {
                    upstream.b(value)
                }
            }

            3 -> {
                upstream.b(
                    SessionEventData(
                        (value as androidx.datastore.preferences.core.a).a(SessionMetaDataSerializer.key) as String?
                    )
                )
            }

            else -> when (value) {
                is PersistenceFailure -> throw value.cause
                is UncaughtError -> throw value.cause
                is f91<*> -> upstream.b(value.a)
                is Unavailable -> {
                    // This is a DataStore bug
                    OffsetMappingUtils.throwUninitialized(
                        "This is a bug in DataStore. Please file a " +
                                "bug at: " +
                                "https://issuetracker.google.com/issues/new?component=" +
                                "907884&template=1466542"
                    )
                }

                else -> ir.dorravo.sentry.f_2.a()
            }
        }
    }
}
