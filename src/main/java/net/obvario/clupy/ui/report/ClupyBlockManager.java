/*
 * Keeps the ids of clubs blocked for the current club in a set. It runs a sync for the current
 * club at construction and again on each club change. It listens to MyClub, so a null club empties
 * the set. isBlocked answers from the set but never reports the own club.
 */
package net.obvario.clupy.ui.report;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;

import unnamed.BlockedClubDao;
import unnamed.MyClubListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ClupyBlockManager implements MyClubListener {
    public final CopyOnWriteArraySet blockedClubIds;
    public final MyClub clubHolder;
    public final SingleLiveEvent syncEvent;
    public final SingleLiveEvent syncEventView;
    public final CoroutineScope scope;
    public final BlockedClubDao repository;
    public final Mutex syncMutex;

    public ClupyBlockManager(MyClub myClub, BlockedClubDao blockRepository, CoroutineScope coroutineScope) {
        clubHolder = myClub;
        repository = blockRepository;
        scope = coroutineScope;
        blockedClubIds = new CopyOnWriteArraySet();
        // The fields are all built before the listener registration and the first sync below,
        // since both hand this object out.
        syncMutex = MutexKt.Mutex(false);
        syncEvent = new SingleLiveEvent();
        // syncEventView is the same object as syncEvent.
        syncEventView = syncEvent;
        myClub.pendingRequests.add(this);
        int clubId = myClub.getClubId();
        ClupyBlockManagerSyncKt.launchSync(this, clubId);
    }

    public final boolean isBlocked(int clubId) {
        // With own club id 7 and 7 in the set, this still returns false. contains boxes the int,
        // so stored ids must be Integer to match.
        if (clubId != clubHolder.getClubId()) {
            return blockedClubIds.contains(clubId);
        }
        return false;
    }

    @Override
    public final void onClubChanged(ClubModel clubModel) {
        if (clubModel == null) {
            blockedClubIds.clear();
            return;
        }
        int id = clubModel.getId();
        ClupyBlockManagerSyncKt.launchSync(this, id);
    }

    @Override
    public final void onSessionCleared() {
    }

    @Override
    public final void onLogout() {
    }
}
