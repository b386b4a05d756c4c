/*
 * Wraps the fragment's context for Hilt and fills its fields once from the app component. An
 * attach first builds the shared context wrapper, then injects; getContext and the layout inflater
 * hand out that same wrapper. The injected flag and the cached wrapper make later attaches skip
 * this work.
 */
package net.obvario.clupy.ui.cup.ccl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ChampionsLeagueComponent;
import unnamed.HiltActivityComponent;
import unnamed.NoOpCallback;
import dagger.hilt.internal.Preconditions;
import unnamed.RemoteImageStorage;
import com.bravito.setting.repository.SettingRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for the champions league fragment. Besides the shared fields, it receives the remote image
 * storage over the app's settings.
 */
public abstract class Hilt_ClupyChampionsLeagueFragment extends ClupyBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected;

  public Hilt_ClupyChampionsLeagueFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails via checkState when a wrapper from an earlier attach belongs to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    // The Context overload skips the activity check and goes straight to wrapping and injecting.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      // hasBaseContext true means the wrapper already exists, so after detach the old wrapper is
      // still returned.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hilt fragment= */ this);
      // Read from the base context at the moment the wrapper is made and not refreshed afterwards.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before any lookup, so an exception from a provider leaves the flag set and injection
      // is not retried.
      injected = true;
      ChampionsLeagueComponent component = (ChampionsLeagueComponent) generatedComponent();
      ClupyChampionsLeagueFragment fragment = (ClupyChampionsLeagueFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      // Throws NullPointerException before appComponent is read if the component is null.
      activityComponent.getClass();
      AppComponentImpl appComponent = activityComponent.appComponent;
      fragment.presenter = new NoOpCallback(18);
      fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      // A new RemoteImageStorage is built on each injection, around whatever SettingRepository the
      // provider returns.
      fragment.remoteImageStorage = new RemoteImageStorage((SettingRepository) appComponent.settingRepositoryProvider.get());
    }
  }
}
