/*
 * Keeps the state behind the clan screens and turns user actions into work done by helper
 * functions that take this view model. The constructor reads the clan size, maximum score, hints
 * and creation cost from the app settings, using fixed defaults where a setting is absent, and
 * seeds the UI state and the assets holder with them. Each LiveData holder or event has a second
 * public field pointing at the same object, so anything posted through one is seen by observers of
 * the other. Public methods check their input, then hand off to launch helpers. Incoming chat
 * messages are merged into the clan currently held in clanStateLiveData.
 */
package net.obvario.clupy.ui.clan;

import android.content.Context;
import android.text.Spanned;
import android.util.Range;

import com.bravito.setting.model.ads.ClupySettings;
import com.jalvaren.obvario.model.event.SingleLiveEvent;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.ChatDto;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanFacility;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.InboxMessage;

import unnamed.ChatMessageObserver;
import unnamed.ClanLoaded;
import unnamed.ClanSearchConfig;
import unnamed.ClanSettingsView;
import unnamed.ClanState;
import unnamed.ClanUiState;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.CreditTransferRequest;
import unnamed.DegradeMemberAction;
import unnamed.EventLiveData;
import unnamed.InboxMessageIdPredicate;
import unnamed.KickOutMemberAction;
import androidx.core.text.HtmlCompat;
import unnamed.MemberAction;
import unnamed.MutableLiveDataHolder;
import androidx.lifecycle.MutableLiveData;
import unnamed.PlayerMapper;
import unnamed.PromoteToAdminAction;
import unnamed.PromoteToModeratorAction;
import unnamed.ScopedViewModel;
import unnamed.StringUtils;
import net.obvario.clupy.ui.chat.ClupyChatViewModelReplaceKt;
import kotlin.text.StringsKt;
import unnamed.TransferCreditAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

public final class ClupyClanViewModel extends ScopedViewModel implements ChatMessageObserver {
    public final ClubService clanRepository;
    public final MyClub session;
    public final ClanSettingsView appData;
    /**
     * Stays null until assigned; while null, searchClan sends no min_members or max_members
     * filter.
     */
    public Range memberRange;
    /**
     * While null, searchClan leaves out the min_score and max_score filters.
     */
    public Range scoreRange;
    /**
     * Starts as an empty string and is always sent as the "name" filter, even when empty.
     */
    public String searchName;
    /**
     * Sent to the search as "1" when true and "0" when false.
     */
    public boolean joinable;
    public ClanUiState uiState;
    /**
     * The holder and the clanState field below are the same object; onChatMessage reads its
     * current value and posts a replacement.
     */
    public final MutableLiveDataHolder<ClubEffectState<Object>> clanStateLiveData;
    public final MutableLiveData clanState;
    public final MutableLiveDataHolder<ClubEffectState<Object>> clanListLiveData;
    public final MutableLiveData clanList;
    public final MutableLiveData assetsLiveData;
    public final MutableLiveDataHolder<ClubEffectState<Object>> createClanLiveData;
    public final MutableLiveData createClanState;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent toast;
    public final SingleLiveEvent<ClubEffectState<Object>> clanCreatedEvent;
    public final SingleLiveEvent clanCreated;
    public final SingleLiveEvent memberPaymentEvent;
    public final SingleLiveEvent memberPayment;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent<ClubEffectState<Object>> fetchEvent;
    public final SingleLiveEvent fetch;
    public final SingleLiveEvent<ClubEffectState<Object>> myClanEvent;
    public final SingleLiveEvent myClan;
    public final SingleLiveEvent<ClubEffectState<Object>> levelUpEvent;
    public final SingleLiveEvent levelUp;
    public final EventLiveData<ClubEffectState<Object>> donateEvent;
    public final EventLiveData donate;
    public final EventLiveData<ClubEffectState<Object>> kickOutEvent;
    public final EventLiveData kickOut;
    public final EventLiveData<ClubEffectState<Object>> promoteEvent;
    public final EventLiveData promote;
    public final SingleLiveEvent unlockEvent;
    public final SingleLiveEvent unlock;
    // The names the extension bodies (KickOutMember.kt, PromoteClan.kt, LeaveTheClan.kt) post to.
    public final EventLiveData<ClubEffectState<Object>> kickOutMemberEvent;
    public final EventLiveData<ClubEffectState<Object>> promoteClanEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> leaveClanEvent;

    public ClupyClanViewModel(ClubService clubService, ClanSettingsView clanSettingsView, MyClub myClub) {
        super();
        this.clanRepository = clubService;
        this.appData = clanSettingsView;
        this.session = myClub;
        this.searchName = "";
        ClupySettings clupySettings = this.appData.appSettings.getClupySettings();
        Integer clanSize;
        // Uses 30 when there are no settings or the clan size is null; otherwise the setting's
        // value is used.
        int i = clupySettings != null && (clanSize = clupySettings.getClanSize()) != null ? clanSize.intValue() : 30;
        ClupySettings clupySettings2 = this.appData.appSettings.getClupySettings();
        Integer clanMaxScore;
        // Falls back to 250000 in the same way when the settings or their maximum score are
        // missing.
        int i2 = clupySettings2 != null && (clanMaxScore = clupySettings2.getClanMaxScore()) != null ? clanMaxScore.intValue() : 250000;
        ClanSearchConfig clanSearchConfig = new ClanSearchConfig(i, i2);
        ClupySettings clupySettings3 = this.appData.appSettings.getClupySettings();
        List tipsList = clupySettings3 != null ? clupySettings3.getTopClanHints() : null;
        // The app's built-in tips are used when there are no settings or they carry no top clan
        // hints.
        if (tipsList == null) {
            tipsList = this.appData.tips;
        }
        // Takes the list's size as the initial capacity when it is a Collection, and 10 otherwise.
        int capacity = CollectionsKt.collectionSizeOrDefault(tipsList, 10);
        ArrayList hints = new ArrayList(capacity);
        // Hints are HTML formatted
        for (Object obj : tipsList) {
            Spanned spanned = HtmlCompat.fromHtml((String) obj, HtmlCompat.FROM_HTML_MODE_LEGACY);
            // Calling getClass fails with a NullPointerException if the conversion returned null,
            // so only non-null Spanned values are added.
            spanned.getClass();
            hints.add(spanned);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with two empty lists and two null fields; only the search config and the parsed
        // hints carry data.
        this.uiState = new ClanUiState(emptyList, emptyList, null, null, clanSearchConfig, hints);
        this.clanStateLiveData = new MutableLiveDataHolder<>();
        this.clanState = this.clanStateLiveData;
        this.clanListLiveData = new MutableLiveDataHolder<>();
        this.clanList = this.clanListLiveData;
        ClupySettings clupySettings4 = this.appData.appSettings.getClupySettings();
        // The creation cost from settings goes through toAssetsDefault, and assetsLiveData starts
        // out holding the result.
        Assets createCost = ClanSettingsView.toAssetsDefault(this.appData, clupySettings4 != null ? clupySettings4.getClanCreateCost() : null, 250, 2);
        MutableLiveData holder = new MutableLiveData(createCost);
        this.assetsLiveData = holder;
        this.createClanLiveData = new MutableLiveDataHolder<>();
        this.createClanState = this.createClanLiveData;
        this.toastEvent = new SingleLiveEvent();
        this.toast = this.toastEvent;
        this.clanCreatedEvent = new SingleLiveEvent();
        this.clanCreated = this.clanCreatedEvent;
        this.memberPaymentEvent = new SingleLiveEvent();
        this.memberPayment = this.memberPaymentEvent;
        this.navigationEvent = new SingleLiveEvent();
        this.navigation = this.navigationEvent;
        this.fetchEvent = new SingleLiveEvent();
        this.fetch = this.fetchEvent;
        this.myClanEvent = new SingleLiveEvent();
        this.myClan = this.myClanEvent;
        this.levelUpEvent = new SingleLiveEvent();
        this.levelUp = this.levelUpEvent;
        this.donateEvent = new EventLiveData();
        this.donate = this.donateEvent;
        this.kickOutEvent = new EventLiveData();
        this.kickOut = this.kickOutEvent;
        this.promoteEvent = new EventLiveData();
        this.promote = this.promoteEvent;
        this.unlockEvent = new SingleLiveEvent();
        this.unlock = this.unlockEvent;
        // These two alias the kickOut and promote events, so a post through either name reaches
        // observers of kickOut and promote. leaveClanEvent below is a separate object with no
        // second field.
        this.kickOutMemberEvent = this.kickOutEvent;
        this.promoteClanEvent = this.promoteEvent;
        this.leaveClanEvent = new SingleLiveEvent();
    }

    /**
     * Merges an incoming chat message into the messages of the currently loaded clan.
     */
    @Override
    public void onChatMessage(Object obj) {
        ChatDto chatDto = (ChatDto) obj;
        // The mapper can return null, and the message is then dropped.
        InboxMessage inboxMessage = PlayerMapper.toInboxMessage(chatDto, this.session.getClubId());
        if (inboxMessage == null) {
            return;
        }
        // A message is merged only if the current value wraps a ClanLoaded state with a non-null
        // clan; otherwise it is ignored.
        MutableLiveData holder = this.clanStateLiveData;
        ClubEffectState clubEffectState = (ClubEffectState) holder.getValue();
        ClanState clanState = clubEffectState != null ? (ClanState) clubEffectState.data : null;
        ClanLoaded state = clanState instanceof ClanLoaded ? (ClanLoaded) clanState : null;
        if (state == null) {
            return;
        }
        Clan messageInbox = state.clan;
        if (messageInbox == null) {
            return;
        }
        List messages2 = messageInbox.getMessages();
        // Works on a copy so that the list inside the stored clan is never changed in place. A
        // null list is treated as empty.
        List messages2List = messages2 != null ? new ArrayList((Collection) messages2) : new ArrayList();
        if (inboxMessage.isUpdated()) {
            // An edited message replaces the matching entry in the list instead of being inserted.
            messages2List = new ArrayList(ClupyChatViewModelReplaceKt.replaceMatching(messages2List, inboxMessage, new InboxMessageIdPredicate(inboxMessage, 1)));
        } else {
            // Skip the message if it is already among the recent ones
            Iterable recent = CollectionsKt.take(messages2List, 10);
            // With no messages, the loop is skipped and the message is always added.
            boolean empty = (recent instanceof Collection) && ((Collection) recent).isEmpty();
            if (!empty) {
                for (Iterator iterator = recent.iterator(); iterator.hasNext(); ) {
                    if (((InboxMessage) iterator.next()).getId() == inboxMessage.getId()) {
                        return;
                    }
                }
            }
            // Only a message whose id was not found is added, at the front with the recent ones.
            messages2List.add(0, inboxMessage);
        }
        // Keeps only the first 3 messages. Example: with 3 stored messages plus a new one at index
        // 0, the new one and the two messages after it are kept. All other clan data is copied
        // from the loaded clan.
        Clan updatedClan = Clan.copy(messageInbox, null, 0, false, 0, null, null, null, CollectionsKt.take(messages2List, 3), null, null, 2064383);
        ClanLoaded clanLoadedState = new ClanLoaded(updatedClan);
        // Uses postValue, which LiveData accepts from any thread; observers get the new ClanLoaded
        // state later on the main thread.
        holder.postValue(new ClubEffectState(clanLoadedState));
    }

    public void createClan(Context context, String clanName) {
        String clanCreate = clanName;
        // A null or whitespace-only name shows an error toast and returns without launching
        // creation.
        boolean blank = clanCreate == null || StringsKt.isBlank(clanCreate);
        if (blank) {
            ClubEffectState clubEffectState = ClubEffectState.error(context.getString(2132017474));
            this.toastEvent.setValue(clubEffectState);
            return;
        }
        ClupyClanViewModelMembersKt.launchCreateClan(this, clanName);
    }

    public void donate(int gems, int coins) {
        ClupyClanViewModelMembersKt.launchDonate(this, gems, coins);
    }

    public void fetch() {
        ClupyClanViewModelMembersKt.launchFetch(this);
    }

    public void fetchMyClan() {
        ClupyClanViewModelMembersKt.launchFetchMyClan(this);
    }

    /**
     * The action is matched by equality against the singleton instance of each action type; the
     * getClass calls fail fast on a null member or action.
     */
    public void handleMemberAction(ClanMember clanMember, MemberAction action) {
        clanMember.getClass();
        action.getClass();
        if (action.equals(DegradeMemberAction.INSTANCE)) {
            ClupyClanViewModelMembersKt.launchDegradeMember(this, clanMember);
            return;
        }
        if (action.equals(TransferCreditAction.INSTANCE)) {
            // A transfer request is posted only if the session's clan has a balance with non-zero
            // gems or coins. Example: 0 gems and 50 coins posts a request for 0 and 50; 0 and 0
            // posts nothing.
            Clan userClan = this.session.getClan();
            if (userClan != null) {
                Assets balance = userClan.getBalance();
                if (balance != null) {
                    int gold = balance.getGems();
                    boolean availableCredit = gold != 0;
                    if (availableCredit || balance.getCoins() != 0) {
                        CreditTransferRequest transferCreditAction = new CreditTransferRequest(balance.getGems(), balance.getCoins(), clanMember);
                        this.memberPaymentEvent.setValue(transferCreditAction);
                    }
                }
            }
            return;
        }
        if (action.equals(KickOutMemberAction.INSTANCE)) {
            KickOutMemberKt.kickOutMember(this, clanMember);
            return;
        }
        if (action.equals(PromoteToAdminAction.INSTANCE)) {
            ClupyClanViewModelMembersKt.promoteToAdmin(this, clanMember);
            return;
        }
        if (action.equals(PromoteToModeratorAction.INSTANCE)) {
            ClupyClanViewModelMembersKt.promoteToModerator(this, clanMember);
            return;
        }
        // Reached only when the action matches none of the five instances above.
        f_2.a();
    }

    public void leaveClan() {
        LeaveTheClanKt.leaveTheClan(this);
    }

    public void levelUpFacility(ClanFacility facility) {
        facility.getClass();
        LevelUpKt.levelUp(this, facility);
    }

    public void promoteClan(Clan clan, String str) {
        clan.getClass();
        PromoteClanKt.promoteClan(this, clan, str);
    }

    public void searchClan() {
        // LinkedHashMap keeps the keys in the order they are put. Example: a member range of 5 to
        // 20 adds "min_members"="5" and "max_members"="20" before the score keys.
        LinkedHashMap searchFilter = new LinkedHashMap();
        Range range = this.memberRange;
        if (range != null) {
            Object lower = range.getLower();
            searchFilter.put("min_members", String.valueOf(lower));
            Object upper = range.getUpper();
            searchFilter.put("max_members", String.valueOf(upper));
        }
        Range range2 = this.scoreRange;
        if (range2 != null) {
            Object lower2 = range2.getLower();
            searchFilter.put("min_score", String.valueOf(lower2));
            Object upper2 = range2.getUpper();
            searchFilter.put("max_score", String.valueOf(upper2));
        }
        // The session's club id is always sent, whether or not any ranges are set.
        searchFilter.put("club_id", String.valueOf(this.session.getClubId()));
        String name = this.searchName;
        searchFilter.put("name", name);
        int i = this.joinable ? 1 : 0;
        searchFilter.put("joinable", String.valueOf(i));
        ClupyClanViewModelMembersKt.searchClan(this, searchFilter);
    }

    public void transferCredit(int clanId, int clanPoints, ClanMember clanMember) {
        clanMember.getClass();
        // The helper takes its arguments as member, clanPoints, clanId, which is a different order
        // from this method's parameters.
        ClupyClanViewModelMembersKt.launchTransferCredit(this, clanMember, clanPoints, clanId);
    }

    public void unlockFacility(ClanFacility clanFacility) {
        clanFacility.getClass();
        ClupyClanViewModelMembersKt.launchUnlockFacility(this, clanFacility);
    }
}
