package net.obvario.clupy.ui.report;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.sync.Mutex;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;

import unnamed.BlockRepository;
import unnamed.ClubChangeListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.OffsetMappingUtils;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the ids of clubs blocked for the current club and resyncs them whenever the club changes.
 */
public final class ClupyBlockManager implements ClubChangeListener {
    /**
     * A copy-on-write set lets isBlocked read without locking while a sync coroutine replaces
     * entries.
     */
    public final CopyOnWriteArraySet blockedClubIds;
    public final MyClub clubHolder;
    public final SingleLiveEvent syncEvent;
    public final SingleLiveEvent syncEventView;
    public final CoroutineScope scope;
    public final BlockRepository repository;
    public final Mutex syncMutex;

    public ClupyBlockManager(MyClub myClub, BlockRepository blockRepository, CoroutineScope coroutineScope) {
        clubHolder = myClub;
        repository = blockRepository;
        scope = coroutineScope;
        blockedClubIds = new CopyOnWriteArraySet();
        syncMutex = OffsetMappingUtils.createMutex();
        syncEvent = new SingleLiveEvent();
        // Both fields refer to the same event object.
        syncEventView = syncEvent;
        // Registers itself for club changes before launching the first sync for the current club
        // id.
        myClub.pendingRequests.add(this);
        int clubId = myClub.getClubId();
        BuildersKt.launch$default(coroutineScope, null, null, new ClupyBlockManager$sync$1(this, clubId, null), 3, null);
    }

    public final boolean isBlocked(int clubId) {
        // The own club is never reported as blocked, whatever the set holds.
        if (clubId != clubHolder.getClubId()) {
            return blockedClubIds.contains(clubId);
        }
        return false;
    }

    @Override
    public final void onClubChanged(ClubModel clubModel) {
        // A null club clears the set at once and starts no sync.
        if (clubModel == null) {
            blockedClubIds.clear();
            return;
        }
        int id = clubModel.getId();
        ClupyBlockManager$sync$1 clupyBlockManager$sync$1 = new ClupyBlockManager$sync$1(this, id, null);
        BuildersKt.launch$default(scope, null, null, clupyBlockManager$sync$1, 3, null);
    }

    @Override
    public final void onSessionCleared() {
    }

    @Override
    public final void onLogout() {
    }
}
