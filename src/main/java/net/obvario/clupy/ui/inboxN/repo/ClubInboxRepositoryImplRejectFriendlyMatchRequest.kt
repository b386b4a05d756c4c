/*
 * Rejects a friendly-match request, returning whatever the remote data source call returns.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun rejectFriendlyMatchRequest(
    repository: ClubInboxRepository,
    clubId: Int,
    requestId: String
) = repository.remoteDataSource.rejectFriendlyRequest(clubId, requestId)
