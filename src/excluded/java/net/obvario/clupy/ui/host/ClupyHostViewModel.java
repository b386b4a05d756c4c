package net.obvario.clupy.ui.host;

import android.net.Uri;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import javax.inject.Inject;

import net.obvario.clupy.MyClub;

import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.StartDestinationEffect;
import unnamed.js5;
import unnamed.ns5;
import unnamed.ol3;
import kotlinx.coroutines.BuildersKt;

/**
 * Decides the first screen from MyClub and reports server health through a one-shot event.
 */
public final class ClupyHostViewModel extends js5 {
    public final ClubService repository;
    public final MyClub appState;

    public final ol3 startDestinationLiveData = new ol3();
    /**
     * This is the same object as startDestinationLiveData, not a second LiveData.
     */
    public final ol3 startDestination = startDestinationLiveData;

    public final SingleLiveEvent serverHealthEvent = new SingleLiveEvent<>();

    public boolean deepLinkHandled = false;
    public Uri pendingUri = null;
    public Uri deepLinkUri = null;

    @Inject
    public ClupyHostViewModel(
        final ClubService repository,
          final MyClub appState
    ) {
        // The health check starts from the constructor, so it runs once for every new view model.
        this.repository = repository;
        this.appState = appState;

        // Checks the server health in the view model's scope.
        BuildersKt.launch$default(
            ns5.a(this),
            null,
            null,
            new ClupyHostViewModel$checkServerHealth$1(this, null),
            3
        , null);

    }

    public final void postStartDestination() {
        // "home" needs both an access token and a club. Either one missing, including a token with
        // no club, leads to "auth".
        String destination = (appState.accessToken != null && appState.club != null ? "home" : "auth");
        StartDestinationEffect effect = new StartDestinationEffect(destination);
        startDestinationLiveData.setValue(new ClubEffectState(effect));
    }
}
