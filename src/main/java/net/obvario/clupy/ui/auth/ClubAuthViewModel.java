/*
 * Holds the auth screen's update state and starts its club and login actions. The constructor
 * wires the services, takes maxClubs from fullCapacityCount, starts with selectedClubId -1 and
 * publishes a SplashState. checkForceUpdate reads the flavor's update settings and moves the state
 * to an update prompt or EntryMethodsState, or starts an access-token fetch. The remaining methods
 * pass this instance to ClubAuthViewModelActionsKt launchers.
 */
package net.obvario.clupy.ui.auth;

import com.bravito.setting.model.ads.ClupySettings;
import com.bravito.setting.model.ads.ForceUpdate;

import kotlin.Pair;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.ClupyAppSettings;

import unnamed.FlavorAppInfo;
import unnamed.BaseViewModel;
import androidx.core.os.BundleKt;
import unnamed.ClanSettingsView;
import unnamed.ClubService;
import unnamed.Command;
import unnamed.ComponentWrapper;
import unnamed.EntryMethodsState;
import unnamed.ForceUpdateState;
import androidx.lifecycle.MutableLiveData;
import unnamed.OptionalUpdateState;
import unnamed.PreferencesStore;
import unnamed.SplashState;
import unnamed.StringUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubAuthViewModel extends BaseViewModel {
    public final MyClub appContainer;
    public final ComponentWrapper analytics;
    public final PreferencesStore prefs;
    public final ClanSettingsView config;
    public final Command connectivity;
    public int selectedClubId;
    public final MutableLiveData updateStateFlow;
    public final MutableLiveData updateState;
    public final ClubService repository;
    public final int maxClubs;

    public ClubAuthViewModel(ClubService clubService, ClanSettingsView clanSettingsView, PreferencesStore preferencesStore, ComponentWrapper componentWrapper, MyClub tabContainerInterface) {
        // These getClass() calls are null checks on the container and the preferences store, made
        // before anything is stored.
        tabContainerInterface.getClass();
        preferencesStore.getClass();
        this.appContainer = tabContainerInterface;
        this.repository = clubService;
        this.analytics = componentWrapper;
        this.prefs = preferencesStore;
        this.config = clanSettingsView;
        this.connectivity = tabContainerInterface.getSessionHolder();
        this.maxClubs = clanSettingsView.fullCapacityCount;
        this.selectedClubId = -1;
        // One LiveData object backs both updateStateFlow and updateState, so a value set through
        // either is seen through both.
        MutableLiveData mutableLiveDataHolder = new MutableLiveData(new SplashState(null));
        this.updateStateFlow = mutableLiveDataHolder;
        this.updateState = mutableLiveDataHolder;
    }

    /**
     * The static form takes the view model explicitly and forwards showProgress unchanged to
     * launchFetchClubs.
     */
    public static final void fetchClubs(ClubAuthViewModel clubAuthViewModel, boolean showProgress) {
        ClubAuthViewModelActionsKt.launchFetchClubs(clubAuthViewModel, showProgress);
    }

    public final void createClub(boolean showProgress) {
        ComponentWrapper componentWrapper = this.analytics;
        // The event carries the selected club id under "content", which is -1 unless
        // selectedClubId has been changed since construction.
        Pair<String, Integer> content = new Pair<>("content", Integer.valueOf(this.selectedClubId));
        componentWrapper.getClass();
        componentWrapper.logEvent(BundleKt.bundleOf(content), "create_club");
        ClubAuthViewModelActionsKt.launchCreateClub(this, showProgress);
    }

    public final void checkForceUpdate() {
        ForceUpdate forceUpdate;
        // The "obvario" flavor reads getUpdate, every other flavor reads getCloopyUpdate;
        // missing ClupySettings gives null and goes straight to the connectivity check.
        if (!StringUtils.equalsText(((FlavorAppInfo) this.config.source).flavor, "obvario")) {
            ClupyAppSettings clupyAppSettings = this.config.appSettings;
            ClupySettings clupySettings = clupyAppSettings.getClupySettings();
            forceUpdate = clupySettings != null ? clupySettings.getCloopyUpdate() : null;
        } else {
            ClupyAppSettings clupyAppSettings2 = this.config.appSettings;
            ClupySettings clupySettings2 = clupyAppSettings2.getClupySettings();
            forceUpdate = clupySettings2 != null ? clupySettings2.getUpdate() : null;
        }
        MutableLiveData mutableLiveDataHolder = this.updateStateFlow;
        // A force update wins and sets an OptionalUpdateState at once. A null value, or one that
        // is neither force nor a due normal update, falls through to the connectivity check.
        if (forceUpdate != null) {
            if (forceUpdate.isForceUpdate()) {
                mutableLiveDataHolder.setValue(new OptionalUpdateState(forceUpdate));
                return;
            }
            if (forceUpdate.isNormalUpdate()) {
                // A normal update is offered at most once a day.
                PreferencesStore preferencesStore = this.prefs;
                // The default of -1 means a first check always passes. For example, with a last
                // offer at t, a check at t+86,399,999 ms falls through, while one at t+86,400,000
                // saves the time and sets ForceUpdateState.
                long j = preferencesStore.prefs.getLong("CLUB_PREF_16", -1);
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - j >= 86400000) {
                    // The timestamp is saved before the state is published, so another call within
                    // 24 hours skips this branch whatever the UI does next.
                    preferencesStore.prefs.edit().putLong("CLUB_PREF_16", currentTimeMillis).apply();
                    mutableLiveDataHolder.setValue(new ForceUpdateState(forceUpdate));
                    return;
                }
            }
        }
        // If canExecute is false, the state becomes EntryMethodsState; if true, an access-token
        // fetch starts and no state is set here.
        if (!this.connectivity.canExecute()) {
            mutableLiveDataHolder.setValue(EntryMethodsState.INSTANCE);
        } else {
            ClubAuthViewModelActionsKt.launchFetchAccessToken(this);
        }
    }

    public final void refreshClubs() {
        ClubAuthViewModelActionsKt.launchRefreshClubs(this);
    }

    /**
     * The id goes straight to launchSetClub; selectedClubId is not touched in this class.
     */
    public final void setClub(int i) {
        ClubAuthViewModelActionsKt.launchSetClub(this, i);
    }
}
