/*
 * Holds the club service, the club and the clan settings for the academy dashboard. It exposes a
 * display stream and a one-shot event stream. Both actions hand the actual work to launch helpers
 * in AcademyViewModelLaunchKt and pass this view model along. Those helpers can therefore reach
 * the services and the mutable holders through its public fields.
 */
package net.obvario.clupy.ui.academy.dashboard;

import net.obvario.clupy.MyClub;

import unnamed.BaseViewModel;
import unnamed.ClanSettingsView;
import unnamed.ClubService;
import unnamed.ClubEffectState;
import unnamed.MutableLiveDataHolder;
import unnamed.DefaultState;
import unnamed.EventLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class AcademyViewModel extends BaseViewModel {
    public final ClubService clubService;
    public final MyClub myClub;
    public final ClanSettingsView clanSettingsView;
    public final MutableLiveDataHolder<ClubEffectState<Object>> mutableDisplay;
    public final MutableLiveData display;
    public final LiveData displayLiveData;
    public final EventLiveData<ClubEffectState<Object>> mutableEvents;
    public final EventLiveData events;

    public AcademyViewModel(ClubService clubService, ClanSettingsView clanSettingsView, SavedStateHandle savedStateOwner,
            MyClub myClub) {
        super();
        this.clubService = clubService;
        this.myClub = myClub;
        this.clanSettingsView = clanSettingsView;
        mutableDisplay = new MutableLiveDataHolder<>();
        // display and events are the same objects as the mutable holders, exposed under a second
        // field. displayLiveData is derived from display by displayData.
        display = mutableDisplay;
        displayLiveData = AcademyViewModelLaunchKt.displayData(display);
        mutableEvents = new EventLiveData();
        events = mutableEvents;
    }

    /**
     * daysCount is passed through unchanged. The dashboard content calls this through a remembered
     * method reference.
     */
    public final void activate(int daysCount) {
        AcademyViewModelLaunchKt.launchActivate(this, daysCount);
    }

    public final void fetchMyAcademy() {
        AcademyViewModelLaunchKt.launchFetchMyAcademy(this);
    }
}
