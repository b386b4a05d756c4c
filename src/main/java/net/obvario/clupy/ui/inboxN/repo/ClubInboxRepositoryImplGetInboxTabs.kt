/*
 * Loads a club's inbox tabs straight from the repository's remote data source.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun getInboxTabs(
    repository: ClubInboxRepository,
    clubId: Int
) = repository.remoteDataSource.inboxTabs(clubId)
