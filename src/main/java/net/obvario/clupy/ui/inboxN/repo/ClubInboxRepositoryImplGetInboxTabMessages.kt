/*
 * Requests a tab's inbox messages from the remote data source, passing pageToken unchanged even
 * when null.
 */
package net.obvario.clupy.ui.inboxN.repo

internal suspend fun getInboxTabMessages(
    repository: ClubInboxRepository,
    clubId: Int,
    tabId: Int,
    pageToken: String?
) = repository.remoteDataSource.getInbox(clubId, tabId, pageToken)
