package net.obvario.clupy.ui.inboxN.repo;

import javax.inject.Inject;

import unnamed.ClubService;
import unnamed.CoroutineBuilders;
import unnamed.r21;

/**
 * Every method takes the caller's continuation as $completion and runs its request inside
 * withContext. The methods differ only in the block they pass.
 */
public final class ClubInboxRepositoryImpl {
    public final ClubService remoteDataSource;

    @Inject
    public ClubInboxRepositoryImpl(final ClubService remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public final Object getInboxTabs(final int clubId, final r21 $completion) {
        return CoroutineBuilders.withContext(null, new ClubInboxRepositoryImpl$getInboxTabs$2(this, clubId, null),
            $completion, 3);
    }

    public final Object markInboxTabAsSeen(final int clubId, final int tabId, final r21 $completion) {
        return CoroutineBuilders.withContext(null, new ClubInboxRepositoryImpl$markInboxTabAsSeen$2(this, clubId, tabId, null), $completion, 3);
    }

    /**
     * pageToken is forwarded as given, together with clubId and tabId.
     */
    public final Object getInboxTabMessages(
        final int clubId, final int tabId, final String pageToken, final r21 $completion
    ) {
        return CoroutineBuilders.withContext(
            null, new ClubInboxRepositoryImpl$getInboxTabMessages$2(this, clubId, tabId, pageToken, null), $completion, 3);
    }

    /**
     * Friendly match requests are named by the string requestId within the club given by clubId.
     * Cancel, accept and reject all take this same pair.
     */
    public final Object cancelFriendlyMatchRequest(final int clubId, final String requestId, final r21 $completion) {
        return CoroutineBuilders.withContext(
            null, new ClubInboxRepositoryImpl$cancelFriendlyMatchRequest$2(this, clubId, requestId, null), $completion, 3);
    }

    public final Object acceptFriendlyMatchRequest(final int clubId, final String requestId, final r21 $completion) {
        return CoroutineBuilders.withContext(
            null, new ClubInboxRepositoryImpl$acceptFriendlyMatchRequest$2(this, clubId, requestId, null), $completion, 3);
    }

    public final Object rejectFriendlyMatchRequest(final int clubId, final String requestId, final r21 $completion) {
        return CoroutineBuilders.withContext(
            null, new ClubInboxRepositoryImpl$rejectFriendlyMatchRequest$2(this, clubId, requestId, null), $completion, 3);
    }
}
