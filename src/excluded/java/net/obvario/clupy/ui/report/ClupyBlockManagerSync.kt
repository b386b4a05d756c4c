package net.obvario.clupy.ui.report

import kotlinx.coroutines.sync.withLock

private suspend fun ClupyBlockManager.sync(requestType: Int) {
    syncMutex.withLock {
        val blockedClubIds = repository.getBlockedClubIds(requestType)
        // Retain then add leaves the set equal to the fetched ids, in place.
        this.blockedClubIds.retainAll(blockedClubIds.toSet())
        this.blockedClubIds.addAll(blockedClubIds)
    }
}
