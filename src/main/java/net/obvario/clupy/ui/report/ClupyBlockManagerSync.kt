package net.obvario.clupy.ui.report

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

private suspend fun ClupyBlockManager.sync(requestType: Int) {
    syncMutex.withLock {
        val blockedClubIds = repository.getBlockedClubIds(requestType)
        // Retain then add leaves the set equal to the fetched ids, in place.
        this.blockedClubIds.retainAll(blockedClubIds.toSet())
        this.blockedClubIds.addAll(blockedClubIds)
    }
}

/**
 * Starts [sync] for [clubId] in the manager's scope; the manager does so at construction and on
 * every club change.
 */
fun ClupyBlockManager.launchSync(clubId: Int) {
    scope.launch { sync(clubId) }
}
