package net.obvario.clupy.ui.academy.dashboard;

import net.obvario.clupy.MyClub;

import unnamed.BaseViewModel;
import unnamed.ClanSettingsView;
import unnamed.ClubService;
import unnamed.DefaultState;
import unnamed.EventLiveData;
import unnamed.LayoutUtils;
import unnamed.MutableLiveDataHolder;
import unnamed.SavedStateOwner;
import unnamed.ViewModelScopeProvider;
import unnamed.td;
import unnamed.xf3;

public final class AcademyViewModel extends BaseViewModel {
    public final ClubService clubService;
    public final MyClub myClub;
    public final ClanSettingsView clanSettingsView;
    public final MutableLiveDataHolder mutableDisplay;
    public final MutableLiveDataHolder display;
    public final xf3 displayLiveData;
    public final EventLiveData mutableEvents;
    public final EventLiveData events;

    public AcademyViewModel(ClubService clubService, ClanSettingsView clanSettingsView, SavedStateOwner savedStateOwner,
            MyClub myClub) {
        super();
        this.clubService = clubService;
        this.myClub = myClub;
        this.clanSettingsView = clanSettingsView;
        mutableDisplay = new MutableLiveDataHolder();
        // display and mutableDisplay hold the same object, and so do events and mutableEvents.
        display = mutableDisplay;
        displayLiveData = LayoutUtils.map(display, new DefaultState(5));
        mutableEvents = new EventLiveData();
        events = mutableEvents;
    }

    /**
     * Launches AcademyViewModel$activate$1 with daysCount in this view model's scope. A new job is
     * started on every call.
     */
    public final void activate(int daysCount) {
        td.E(ViewModelScopeProvider.viewModelScope(this), null, null, new AcademyViewModel$activate$1(this, daysCount, null), 3);
    }

    /**
     * Launches AcademyViewModel$fetchMyAcademy$1 in the same scope. Repeated calls each start
     * their own job.
     */
    public final void fetchMyAcademy() {
        td.E(ViewModelScopeProvider.viewModelScope(this), null, null, new AcademyViewModel$fetchMyAcademy$1(this, null), 3);
    }
}
