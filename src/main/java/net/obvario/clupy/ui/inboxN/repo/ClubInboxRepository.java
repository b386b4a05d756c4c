/*
 * Serves the club inbox's calls: listing its tabs, marking a tab seen, paging a tab's messages,
 * and cancelling, accepting or rejecting friendly match requests. Each method passes this
 * repository and its arguments to its own Kt function, which can read remoteDataSource from it.
 */
package net.obvario.clupy.ui.inboxN.repo;

import javax.inject.Inject;

import unnamed.ClubService;
import kotlin.coroutines.Continuation;

public final class ClubInboxRepository {
    /**
     * Set once by the injected constructor, and read by the delegated functions through the
     * instance they receive.
     */
    public final ClubService remoteDataSource;

    @Inject
    public ClubInboxRepository(final ClubService remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Kotlin suspend form: $completion resumes the caller, and the returned Object is either the
     * result or the coroutine's suspended marker.
     */
    public final Object getInboxTabs(final int clubId, final Continuation $completion) {
        return ClubInboxRepositoryImplGetInboxTabsKt.getInboxTabs(this, clubId, $completion);
    }

    public final Object markInboxTabAsSeen(final int clubId, final int tabId, final Continuation $completion) {
        return ClubInboxRepositoryImplMarkInboxTabAsSeenKt.markInboxTabAsSeen(this, clubId, tabId, $completion);
    }

    /**
     * pageToken is passed on unchanged to pick which page of the tab's messages comes back.
     */
    public final Object getInboxTabMessages(
        final int clubId, final int tabId, final String pageToken, final Continuation $completion
    ) {
        return ClubInboxRepositoryImplGetInboxTabMessagesKt.getInboxTabMessages(this, clubId, tabId, pageToken, $completion);
    }

    /**
     * The three friendly request calls take the same club id and request id and differ only in
     * their delegate.
     */
    public final Object cancelFriendlyMatchRequest(final int clubId, final String requestId, final Continuation $completion) {
        return ClubInboxRepositoryImplCancelFriendlyMatchRequestKt.cancelFriendlyMatchRequest(this, clubId, requestId, $completion);
    }

    public final Object acceptFriendlyMatchRequest(final int clubId, final String requestId, final Continuation $completion) {
        return ClubInboxRepositoryImplAcceptFriendlyMatchRequestKt.acceptFriendlyMatchRequest(this, clubId, requestId, $completion);
    }

    public final Object rejectFriendlyMatchRequest(final int clubId, final String requestId, final Continuation $completion) {
        return ClubInboxRepositoryImplRejectFriendlyMatchRequestKt.rejectFriendlyMatchRequest(this, clubId, requestId, $completion);
    }
}
