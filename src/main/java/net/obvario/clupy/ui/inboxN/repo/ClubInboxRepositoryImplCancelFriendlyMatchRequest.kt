/*
 * Cancels a friendly-match request through the remote data source, returning its result unchanged.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun cancelFriendlyMatchRequest(
    repository: ClubInboxRepository,
    clubId: Int,
    requestId: String
) = repository.remoteDataSource.cancelFriendlyRequest(clubId, requestId)
