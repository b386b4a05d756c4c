/*
 * A closeable resource that can also run a transaction block as a suspending call, as a write when
 * the flag is set.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface SuspendingCloseable : AutoCloseable {

    fun executeSuspending(isWriteTransaction: Boolean, block: TransactionBlock, continuation: ContinuationImpl) : Any?
}
