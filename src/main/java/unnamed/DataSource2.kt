/*
 * Exposes a data flow plus a suspending collect that takes a two-argument transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as SharingStrategy

public interface DataSource2 {
    public val data: SharingStrategy<Any?>

    public suspend fun collect(transform: Function2<Any?, Any?, Any?>): Any?
}
