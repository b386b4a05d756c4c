/*
 * Under the manager's sync mutex, it inserts a block record if the club is in the in-memory
 * blocked set, and otherwise deletes the matching record.
 */
package net.obvario.clupy.ui.report

import kotlinx.coroutines.sync.withLock
import net.obvario.clupy.dto.BlockedClub

internal suspend fun ClupyBlockManager.persist(blockedClubId: Int, reasonCode: Int) {
    syncMutex.withLock {
        if (blockedClubId in blockedClubIds) repository.insert(BlockedClub(blockedClubId, reasonCode))
        else repository.delete(blockedClubId, reasonCode)
    }
}
