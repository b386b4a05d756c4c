/*
 * Holds the missions screen state: the loaded mission data, the selected tab id, LiveData for the
 * tab list and the selected tab's rows, and one-shot events. The constructor starts a fetch at
 * once; fetching and redeeming run through launch helpers outside this class. buildMissionItems
 * flattens the selected tab into typed rows. fetchSeasonRewards changes the selection and
 * republishes both the tabs and the rows.
 */
package net.obvario.clupy.ui.mission.presentation;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import ir.dorravo.sentry.f_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ActionMission;
import net.obvario.clupy.model.MissionReward;
import net.obvario.clupy.model.MissionStatus;
import net.obvario.clupy.model.SeasonMilestone;
import net.obvario.clupy.model.StandardMission;

import unnamed.ActionMissionTab;
import unnamed.BaseViewModel;
import unnamed.ClanSettingsView;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.MissionCenter;
import unnamed.MissionSection;
import unnamed.MutableLiveDataHolder;
import androidx.lifecycle.MutableLiveData;
import unnamed.ShopListItem;
import unnamed.StandardMissionTab;
import unnamed.TitledItem;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class MissionsViewModel extends BaseViewModel {

    public final SingleLiveEvent<List<MissionReward>> navigation;
    public final MutableLiveData<List<TitledItem>> missions;
    public final MutableLiveData<ClubEffectState<List<ShopListItem>>> seasonRewards;


    public final ClubService repository;
    public final MyClub appConfig;
    public final ClanSettingsView tracker;
    /**
     * Same object as missions; written here and observed through missions.
     */
    public final MutableLiveData mutableMissions;
    public final MutableLiveDataHolder<ClubEffectState<List<ShopListItem>>> mutableSeasonRewards;
    /**
     * Emits the id of a mission acted on while it is still in progress.
     */
    public final SingleLiveEvent<String> messageEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent<SeasonMilestone> errorEvent;

    /**
     * Id of the selected tab. While it is null, buildMissionItems returns an empty list.
     */
    public String selectedId;

    /**
     * Mission data read by buildMissionItems; an empty list is built while it is null.
     */
    public MissionCenter missionSet;

    public MissionsViewModel(
            ClubService repository,
            ClanSettingsView tracker,
            MyClub appConfig) {
        mutableMissions = new MutableLiveData();
        missions = mutableMissions;
        mutableSeasonRewards = new MutableLiveDataHolder<>();
        seasonRewards = mutableSeasonRewards;
        messageEvent = new SingleLiveEvent<>();
        navigationEvent = new SingleLiveEvent<>();
        navigation = navigationEvent;
        errorEvent = new SingleLiveEvent<>();
        this.repository = repository;
        this.appConfig = appConfig;
        this.tracker = tracker;
        // Runs last, so the launched fetch sees every field already initialised.
        fetchMissions();
    }

    /**
     * Row type codes: 1 is season progress, 2 a section header, 3 a standard mission and 4 an
     * action mission. An empty list results when there is no mission set, no selection, or no tab
     * with the selected id.
     */
    public final List buildMissionItems() {
        List<ShopListItem> items = new ArrayList<>();
        MissionCenter missionSet = this.missionSet;
        if (missionSet == null) return EmptyList.INSTANCE;
        String selectedId = this.selectedId;
        if (selectedId == null) return EmptyList.INSTANCE;
        TitledItem tabData = null;
        for (Object obj : missionSet.getTabs()) {
            if (Intrinsics.areEqual(((TitledItem) obj).getId(), selectedId)) {
                tabData = (TitledItem) obj;
                break;
            }
        }
        if (tabData == null) return EmptyList.INSTANCE;
        // The season progress row leads the list only for enabled tabs.
        if (tabData.isEnabled()) {
            items.add(new ShopListItem(1, missionSet.getSeasonProgress()));
        }
        if (tabData instanceof StandardMissionTab) {
            for (MissionSection section : ((StandardMissionTab) tabData).getSections()) {
                String sectionTitle = section.getTitle();
                if (sectionTitle != null) {
                    // A section with an empty title gets no header row, but its missions are still
                    // listed. For example, an untitled section with two missions adds just two
                    // type-3 rows.
                    if (sectionTitle.length() <= 0) sectionTitle = null;
                    if (sectionTitle != null)
                        items.add(new ShopListItem(2, section));
                }
                for (StandardMission mission : section.getMissions()) {
                    items.add(new ShopListItem(3, mission));
                }
            }
        } else if (tabData instanceof ActionMissionTab) {
            for (ActionMission mission : ((ActionMissionTab) tabData).getMissions()) {
                items.add(new ShopListItem(4, mission));
            }
        } else {
            f_2.a();
            return null;
        }
        return items;
    }

    public final void fetchMissions() {
        MissionsViewModelLaunchKt.launchFetchMissions(this);

    }

    /**
     * Only two statuses act. An in-progress mission with an id posts that id to messageEvent, and
     * a claimable mission launches redemption with its type and list position. Every other status,
     * and an in-progress mission with a null id, does nothing.
     */
    public final void handleMissionStatus(MissionStatus status, String missionId, int position, MissionType type) {
        switch (status) {
            case IN_PROGRESS:
                if (missionId != null) {
                    messageEvent.setValue(missionId);
                }
                return;
            case CLAIMABLE:
                MissionsViewModelLaunchKt.launchRedeemMission(this, type, position);
                return;
            default:
                return;
        }
    }

    /** The rows of the selected tab, after the tabs or the selection changed. */
    public final List<ShopListItem> updateSelectedTab() {
        return buildMissionItems();
    }

    /** Selects tab: the tabs are shown again with the new selection, and its rows. */
    public final void fetchSeasonRewards(TitledItem tab) {
        selectedId = tab.getId();
        // Re-posting the current tabs makes observers redraw them with the new selection.
        mutableMissions.setValue(mutableMissions.getValue());
        // Publishes the rows for the new tab; an id that matches no tab publishes an empty list.
        mutableSeasonRewards.setValue(new ClubEffectState<>(updateSelectedTab()));
    }
}
