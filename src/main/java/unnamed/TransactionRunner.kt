/*
 * Adds a suspending enabled check and a suspending call that runs a block for a given
 * SQLiteTransactionType.
 */
package unnamed

import androidx.room.Transactor.SQLiteTransactionType

public interface TransactionRunner : SuspendingStringProcessor {
    public suspend fun isEnabled(): Boolean

    public suspend fun runTransaction(type: SQLiteTransactionType, block: Function2<Any?, Any?, Any?>): Any?
}
