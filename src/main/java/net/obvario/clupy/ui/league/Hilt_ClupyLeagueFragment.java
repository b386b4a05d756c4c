package net.obvario.clupy.ui.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import unnamed.ClupyLeagueFragmentInjector;
import unnamed.ComponentFactories;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Base for ClupyLeagueFragment. inject() casts this to ClupyLeagueFragment, so any other subclass
 * fails at injection.
 */
public abstract class Hilt_ClupyLeagueFragment extends ClupyBaseFragment {

  // Context wrapper of the fragment component, created in initializeContext().
  public ContextWrapper componentContext;

  // Lets getContext() hand out the wrapper even while super.getContext() is null; set in initializeContext().
  public boolean contextCreated;

  /**
   * Set on the first inject() so the fields are filled only once per instance.
   */
  public boolean injected55;

  public Hilt_ClupyLeagueFragment(int i1) {
    super(i1);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeated attach must come from the activity the existing wrapper was built on, because
    // initializeContext() keeps the first wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection. Repeated attach calls reuse both.
    initializeContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Clones the inflater onto a context wrapper of this fragment.
    return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }

  // Fills the fragment's fields from the generated component, only once.
  @Override
  public final void inject() {
    if (!this.injected55) {
      this.injected55 = true;
      ClupyLeagueFragmentInjector injector = (ClupyLeagueFragmentInjector) generatedComponent();
      ClupyLeagueFragment fragment = (ClupyLeagueFragment) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      fragment.presenter = ComponentFactories.createFragmentHelper(component);
      AppComponentImpl singleton = component.singletonComponent;
      fragment.viewModelFactory = (AppSettings2) singleton.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
      fragment.analytics = singleton.createRepository();
      // Only this fragment also gets leagueService. It comes from a method of the singleton
      // component, not from a provider field.
      // (The Kotlin screen holds no leagueService: its view model calls the league endpoints.)
    }
  }

  public final void initializeContext() {
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, returns null rather than building a wrapper around a null context.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeContext();
    return this.componentContext;
  }
}
