/*
 * View model for the host screen that picks the start destination and starts server health checks.
 * It gets the club service and app state by injection and runs one health check as soon as it is
 * built; refresh runs another. postStartDestination reads the stored session and publishes either
 * "home" or "auth" as a ClubEffectState through the start-destination LiveData.
 */
package net.obvario.clupy.ui.host;

import android.net.Uri;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import javax.inject.Inject;

import net.obvario.clupy.MyClub;

import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.ReadyHostState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ClupyHostViewModel extends ViewModel {
    public final ClubService repository;
    public final MyClub appState;

    public final MutableLiveData startDestinationLiveData = new MutableLiveData();
    /**
     * This is the same MutableLiveData object under a second name, not a copy.
     */
    public final MutableLiveData startDestination = startDestinationLiveData;

    public final SingleLiveEvent serverHealthEvent = new SingleLiveEvent<>();

    public boolean deepLinkHandled = false;
    public Uri pendingUri = null;
    public Uri deepLinkUri = null;

    @Inject
    public ClupyHostViewModel(
        final ClubService repository,
          final MyClub appState
    ) {
        this.repository = repository;
        this.appState = appState;

        // Checks the server health in the view model's scope.
        ClupyHostViewModelKt.checkServerHealth(this);

    }

    public final void postStartDestination() {
        // "home" needs both a token and a club. A stored token with a null club still gives
        // "auth".
        String destination = (appState.getAccessToken() != null && appState.getClub() != null ? "home" : "auth");
        ReadyHostState effect = new ReadyHostState(destination);
        // setValue delivers at once and must be called on the main thread.
        startDestinationLiveData.setValue(new ClubEffectState(effect));
    }

    /**
     * Checks the server again; the maintenance dialog calls it while it polls.
     */
    public final void refresh() {
        ClupyHostViewModelKt.checkServerHealth(this);
    }
}
