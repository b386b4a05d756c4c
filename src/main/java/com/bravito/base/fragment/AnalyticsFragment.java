/*
 * Base fragment that tracks whether it is actually on screen. onResume (posted to the view),
 * setMenuVisibility and onPause all call updateScreenVisibility, which recomputes the visible
 * state. On each change it calls the onScreenVisibilityChanged hook, and when the fragment becomes
 * visible it records the fragment name in AppMetrica's error environment and logs a screen view.
 * The fields are filled by the Hilt parent's inject(), which onAttach runs after the context
 * wrapper exists.
 */
package com.bravito.base.fragment;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentViewCleaner;
import unnamed.NoOpCallback;
import dagger.hilt.internal.Preconditions;
import unnamed.ScreenNameProvider;

public class AnalyticsFragment extends Hilt_AnalyticsFragment implements ScreenNameProvider {
    /**
     * Set by Hilt_AnalyticsFragment.inject from the singleton component; it logs each transition
     * to visible.
     */
    public AuthInterceptorHolder screenAnalytics;

    public NoOpCallback presenter;

    public AppSettings2 viewModelFactory;

    /**
     * Cleared in onDestroy.
     */
    public final FragmentViewCleaner lifecycleObserver = new FragmentViewCleaner(this);

    public boolean screenVisible = false;

    public AnalyticsFragment() {
    }

    public AnalyticsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity from the one the existing wrapper was built for
        // fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A clickable root consumes touches that would otherwise reach views below this fragment.
        view.setClickable(true);
    }

    @Override
    public final String getScreenName() {
        return this.getClass().getSimpleName();
    }

    public void onScreenVisibilityChanged(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = this.getView();
        if (view != null) {
            // Posted so the visibility check runs after onResume has returned. With no view,
            // nothing is posted.
            view.post(() -> this.updateScreenVisibility(true));
        }

    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.updateScreenVisibility(menuVisible);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.updateScreenVisibility(false);
    }

    @Override
    public void onDestroy() {
        NoOpCallback callback = this.presenter;
        this.lifecycleObserver.clear();
        // getClass() throws NullPointerException if inject never set the presenter.
        callback.getClass();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void updateScreenVisibility(boolean setMenuVisibility) {
        if (this.getActivity() == null) {
            return;
        }
        if (this.isAdded() && this.getView() != null) {
            // All four conditions must hold. For example, a resumed fragment whose menu visibility
            // was set to false counts as hidden.
            boolean newScreenVisible = this.isVisible() && this.getUserVisibleHint() && setMenuVisibility && this.isResumed();
            // Only a change fires the hook and the log, so repeated calls with the same state log
            // at most once.
            if (newScreenVisible != this.screenVisible) {
                this.screenVisible = newScreenVisible;
                this.onScreenVisibilityChanged(newScreenVisible);
                if (newScreenVisible) {
                    String fragmentName = this.getClass().getSimpleName();
                    AppSettings2 appConfig = this.viewModelFactory;
                    // viewModelFactory must have been injected; a null one throws
                    // NullPointerException.
                    Objects.requireNonNull(appConfig);
                    AppMetrica.putErrorEnvironmentValue("fragmentName", fragmentName);
                    this.screenAnalytics.logScreenView(this);
                }
            }
        }
    }
}
