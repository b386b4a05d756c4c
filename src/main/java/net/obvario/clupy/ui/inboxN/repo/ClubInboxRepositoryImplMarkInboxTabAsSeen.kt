/*
 * Marks one club inbox tab as seen via the remote data source.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun markInboxTabAsSeen(
    repository: ClubInboxRepository,
    clubId: Int,
    tabId: Int
) = repository.remoteDataSource.markInboxSeen(clubId, tabId)
