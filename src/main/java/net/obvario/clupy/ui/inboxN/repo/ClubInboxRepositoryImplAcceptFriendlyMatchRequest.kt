/*
 * Accepts a friendly-match request by delegating straight to the repository's remote data source.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun acceptFriendlyMatchRequest(
    repository: ClubInboxRepository,
    clubId: Int,
    requestId: String
) = repository.remoteDataSource.acceptFriendlyRequest(clubId, requestId)
