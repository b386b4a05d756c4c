/*
 * Collects each emitted value, ignores it, and passes upstream whatever androidx.room.util.a.d
 * returns for the stored database and context.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl

class MappedFlowCollector(
    val upstream: SharingCollector,
    val database: WorkDatabase_Impl,
    val context: LambdaDispatcher,
) : SharingCollector {
    override suspend fun emit(value: Any?) {
        val query = androidx.room.util.a.d(database, true, false, context)
        upstream.emit(query)
    }
}
