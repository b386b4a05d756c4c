/*
 * View model for the clan cup creation dialog. The constructor reads clan_id from the saved state,
 * stores myClub.getClubId() in clanLevel and builds the list of cup types. The types come from
 * ClupySettings when it has them; otherwise three built-in entries are used. It publishes that
 * list on cupTypesState and then starts the club fetch. Loaded clubs and selected ids are kept in
 * ordered sets, and refreshClubs turns them into checkable items on clubsState, which the dialog
 * reads through publicClubsState.
 */
package net.obvario.clupy.ui.clan.cup.create;

import com.bravito.setting.model.ads.ClupySettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;

import kotlin.collections.CollectionsKt;
import unnamed.CheckableItem;
import unnamed.ClanCupType;
import unnamed.ClanSettingsView;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.MutableLiveDataHolder;
import kotlin.collections.ArraysKt;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScopedViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClanCupCreationViewModel extends ScopedViewModel {
    public final ClubService repository;
    public final MyClub clupyStore;
    public final Collection items;
    /**
     * publicClubsState is this same object cast to a typed MutableLiveData, so both always hold
     * the same value.
     */
    public final MutableLiveDataHolder<ClubEffectState<Object>> clubsState;
    public final MutableLiveData<ClubEffectState<List<CheckableItem>>> publicClubsState;
    /**
     * publicErrorState refers to this same holder.
     */
    public final MutableLiveDataHolder<ClubEffectState<Object>> errorState;
    public final MutableLiveData publicErrorState;
    public final long clanId;

    /**
     * Created with the cup type list as its initial value.
     */
    public final MutableLiveData cupTypesState;

    public final LinkedHashSet clubs;

    public final LinkedHashSet<Integer> selectedClubIds;

    /**
     * Starts as an empty string, not null.
     */
    public String query;

    public int selectedTab;

    public int selectedPage;
    /**
     * Filled from myClub.getClubId() in the constructor.
     */
    public final int clanLevel;

    public final void refreshClubs() {
        final Iterable iterable = this.clubs;
        // Builds one CheckableItem per club in insertion order, checked when its id is in
        // selectedClubIds, and posts the list to clubsState. An empty set posts an empty list.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            final ClubModel it2 = (ClubModel) next;
            final Integer id = it2.getId();
            list.add(new CheckableItem(it2, this.selectedClubIds.contains(id)));
        }
        final ClubEffectState clubEffectState = new ClubEffectState(list);
        this.clubsState.setValue(clubEffectState);
    }

    public ClanCupCreationViewModel(final ClubService repository, final ClanSettingsView clanSettingsView, SavedStateHandle savedStateHandle, MyClub myClub) {
        super();
        // These getClass calls throw NullPointerException for a null saved state or MyClub before
        // any field is assigned.
        savedStateHandle.getClass();
        myClub.getClass();
        this.clupyStore = myClub;
        this.repository = repository;
        this.items = (Collection) clanSettingsView.clanCupRules();
        // clan_id is required: a missing key throws at getClass, and any Number type is accepted
        // and widened to long.
        final Object d = savedStateHandle.get("clan_id");
        d.getClass();
        this.clanId = ((Number) d).longValue();
        this.clanLevel = myClub.getClubId();
        this.query = "";
        this.selectedTab = 2;
        this.selectedClubIds = new LinkedHashSet();
        this.clubs = new LinkedHashSet();
        this.clubsState = new MutableLiveDataHolder<>();
        this.publicClubsState = (MutableLiveData) this.clubsState;
        this.errorState = new MutableLiveDataHolder<>();
        this.publicErrorState = this.errorState;
        // A null ClupySettings and a null type list both lead to the built-in defaults below.
        final ClupySettings clupySettings = clanSettingsView.appSettings.getClupySettings();
        Iterable b;
        if (clupySettings != null) {
            b = clupySettings.getClanCupTypes();
        }
        else {
            b = null;
        }
        if (b != null) {
            final Iterable iterable = b;
            final Collection list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final Object next : iterable) {
                // Each configured type is a map from the keys entry, clan, first and second to an
                // integer list, and toAssetsDefault turns each list into Assets. A missing key
                // passes null to toAssetsDefault.
                final Map<String, List<Integer>> map = (Map<String, List<Integer>>) next;
                list2.add(new ClanCupType(ClanSettingsView.toAssetsDefault(clanSettingsView, (List)map.get("entry"), 0, 3), ClanSettingsView.toAssetsDefault(clanSettingsView, (List)map.get("clan"), 0, 3), ClanSettingsView.toAssetsDefault(clanSettingsView, (List)map.get("first"), 0, 3), ClanSettingsView.toAssetsDefault(clanSettingsView, (List)map.get("second"), 0, 3)));
            }
            b = list2;
        }
        else {
            // Типы кубков по умолчанию, если в настройках их нет.
            final Iterable iterable2 = (Iterable) ArraysKt.asList(new Pair[] { new Pair(new Assets(40000, 150), 0.85), new Pair(new Assets(100000, 300), 0.87), new Pair(new Assets(360000, 700), 0.9) });
            // Each default pair holds the entry Assets and a gem share. The clan prize gets twice
            // the entry gems times the share. The first and second prizes get 75% and 25% of twice
            // the entry coins. The int casts drop fractions. Example for (40000, 150) with 0.85:
            // clan gems 255, first 60000 coins, second 20000 coins.
            final Collection list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (final Object next2 : iterable2) {
                final Pair p3 = (Pair)next2;
                final double doubleValue = ((Number) p3.getSecond()).doubleValue();
                final Assets assets2 = (Assets)p3.getFirst();
                list3.add(new ClanCupType((Assets) p3.getFirst(), new Assets(0, (int)(assets2.getGems() * 2 * doubleValue), 1), new Assets((int)(assets2.getCoins() * 2 * 0.75), 0, 2), new Assets((int)(assets2.getCoins() * 2 * 0.25), 0, 2)));
            }
            b = list3;
        }
        // The configured or default list becomes the initial value, so an observer that attaches
        // later still receives it.
        this.cupTypesState = new MutableLiveData(b);
        // Runs as the last step, so the fetch sees every field already set.
        ClanCupCreationLaunchKt.launchFetchClubs(this);
    }
}
