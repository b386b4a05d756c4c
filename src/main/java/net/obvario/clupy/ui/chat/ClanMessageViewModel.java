/*
 * Handles accept and reject actions on clan join requests in the inbox, filtering out any other
 * message type and handing each request to coroutine launchers in ClanMessageViewModelKt. Results
 * are exposed as one-shot events, with each public event field aliasing its mutable counterpart.
 */
package net.obvario.clupy.ui.chat;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClanJoinRequest;
import net.obvario.clupy.model.InboxMessage;

import unnamed.BaseViewModel;
import unnamed.ClubService;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClanMessageViewModel extends BaseViewModel {
    public final ClubService repository;
    public final MyClub session;
    public final SingleLiveEvent mutableAcceptResult;
    public final SingleLiveEvent acceptResult;
    public final SingleLiveEvent mutableRejectResult;
    public final SingleLiveEvent rejectResult;

    public ClanMessageViewModel(ClubService repository, MyClub session) {
        super();
        this.repository = repository;
        this.session = session;
        this.mutableAcceptResult = new SingleLiveEvent<>();
        // Same object as the mutable event, offered under a second name for observers.
        this.acceptResult = this.mutableAcceptResult;
        this.mutableRejectResult = new SingleLiveEvent<>();
        this.rejectResult = this.mutableRejectResult;
    }

    public final void acceptRequest(InboxMessage message) {
        // Null and non-join-request messages fail the instanceof test and are ignored silently, so
        // nothing is launched for them.
        if (!(message instanceof ClanJoinRequest)) return;
        ClanMessageViewModelKt.launchAcceptRequest(this, message);
    }

    public final void rejectRequest(InboxMessage message) {
        // Same filter as acceptRequest; only ClanJoinRequest messages reach the launcher.
        if (!(message instanceof ClanJoinRequest)) return;
        ClanMessageViewModelKt.launchRejectRequest(this, message);
    }

    /** The chat list's approve button: accepts the join request. */
    public final void setMessageAccepted(InboxMessage message) {
        acceptRequest(message);
    }

    /** The chat list's reject button: rejects the join request. */
    public final void setMessageRejected(InboxMessage message) {
        rejectRequest(message);
    }
}
