/*
 * View model for the dialog where a clan accepts or rejects a cup invitation. The constructor
 * reads cup_id and clan_id from the saved state and keeps the repository, the clan service and the
 * cup rules. It pairs each private MutableLiveData with a public alias, then launches the first
 * fetch coroutine in the view model scope. Loaded clubs and selected ids live in two
 * insertion-ordered sets, which refreshClubs turns into checkable items.
 */
package net.obvario.clupy.ui.clan.cup.join;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;

import unnamed.CheckableItem;
import unnamed.ClanSettingsView;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScopedViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClanCupJoinViewModel extends ScopedViewModel {
    public final ClubService repository;
    /**
     * Cup rules, read once from clanSettingsView.clanCupRules() during construction.
     */
    public final Collection items;
    public final MutableLiveData clubsState;
    public final MutableLiveData requestState;
    public final MutableLiveData myClanState;
    public final MutableLiveData joinState;
    /**
     * Each public field is the same object as its private counterpart, so observers of the public
     * field see every setValue made on the private one.
     */
    public final MutableLiveData publicClubsState;
    public final MutableLiveData publicRequestState;
    public final MutableLiveData publicMyClanState;
    public final MutableLiveData publicJoinState;
    public final long cupId;
    public final long clanId;
    public final MyClub clanService;
    /**
     * Keeps insertion order and ignores a club already present by equals, so refreshClubs lists
     * clubs in the order they were first added.
     */
    public final LinkedHashSet clubs;
    /**
     * Checked against ClubModel.getId() with contains, so a club whose id is absent here comes out
     * unchecked.
     */
    public final LinkedHashSet selectedClubIds;

    /**
     * Starts at 2 in the constructor.
     */
    public int selectedTab;

    /**
     * Builds checked items in the insertion order of clubs and publishes them through myClanState,
     * which publicMyClanState also exposes.
     */
    public final void refreshClubs() {
        final Iterable iterable = this.clubs;
        // The list is presized to the set's size. An empty set still publishes a state holding an
        // empty list, not null.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            final ClubModel it2 = (ClubModel) next;
            final Integer id = it2.getId();
            // Example: clubs with ids 5, 9 and 12 and selectedClubIds {9} give the items
            // unchecked, checked, unchecked, in that order.
            list.add(new CheckableItem(it2, this.selectedClubIds.contains(id)));
        }
        final ClubEffectState clubEffectState = new ClubEffectState(list);
        // LiveData.setValue must be called on the main thread.
        this.myClanState.setValue(clubEffectState);
    }

    public ClanCupJoinViewModel(final ClubService repository, final ClanSettingsView clanSettingsView, SavedStateHandle savedStateHandle, MyClub clanService) {
        super();
        // Calling getClass on each argument throws NullPointerException for a null saved state or
        // clan service before any field is set.
        savedStateHandle.getClass();
        clanService.getClass();
        this.repository = repository;
        this.clanService = clanService;
        this.items = (Collection) clanSettingsView.clanCupRules();
        // Both ids are required: a missing key makes get return null, and the getClass call then
        // throws. Any stored Number is widened through longValue, so an Int 7 becomes 7L.
        final Object d = savedStateHandle.get("cup_id");
        d.getClass();
        this.cupId = ((Number) d).longValue();
        final Object d2 = savedStateHandle.get("clan_id");
        d2.getClass();
        this.clanId = ((Number) d2).longValue();
        this.selectedClubIds = new LinkedHashSet();
        this.clubs = new LinkedHashSet();
        this.selectedTab = 2;
        this.clubsState = new MutableLiveData();
        this.publicClubsState = this.clubsState;
        this.requestState = new MutableLiveData();
        this.publicRequestState = this.requestState;
        this.myClanState = new MutableLiveData();
        this.publicMyClanState = this.myClanState;
        this.joinState = new MutableLiveData();
        this.publicJoinState = this.joinState;
        // The fetch starts only after every field above is assigned, because the coroutine
        // receives this. It uses the default context and start options.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null,
                new ClanCupJoinViewModel$fetch$1(this, null), 3, null);
    }

}
