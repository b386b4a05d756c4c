/*
 * Hooks the league prize dialog into Hilt. Either onAttach overload builds a context wrapper for
 * this dialog, then injects fields of BaseDialogFragment, and each step runs once. getContext and
 * the cloned layout inflater expose the wrapper, so the dialog's views see the component context.
 * The injected fields must be in place before the dialog uses them, which holds once onAttach has
 * returned.
 */
package net.obvario.clupy.ui.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import unnamed.ComponentFactories;
import unnamed.FragmentComponentImpl;
import unnamed.LeaguesPrizeDialogFragmentInjector;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LeaguesPrizeDialogFragment extends ClupyBaseDialogFragment {

  /**
   * Null until initializeContext runs; the check in the Activity overload relies on it keeping its
   * first value.
   */
  public ContextWrapper componentContext15;
  public boolean contextCreated;
  /**
   * Once true, inject does nothing, so re-attaching keeps the first helper and providers.
   */
  public boolean injected56;

  public Hilt_LeaguesPrizeDialogFragment(int i1) {
    super(i1);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext15;
    // Fails with IllegalStateException when a later attach comes from a different activity than
    // the existing wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The wrapper is built around the inflater itself, so inflated views resolve through this
    // dialog.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!this.injected56) {
      this.injected56 = true;
      LeaguesPrizeDialogFragmentInjector injector = (LeaguesPrizeDialogFragmentInjector) generatedComponent();
      // Only LeaguesPrizeDialogFragment may extend this class; any other subclass fails this cast.
      BaseDialogFragment fragment = (LeaguesPrizeDialogFragment) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      // The dialog helper is created from the fragment component on each first injection.
      fragment.dialogInjector = ComponentFactories.createDialogHelper(component);
      AppComponentImpl singleton = component.singletonComponent;
      // analyticsConfig takes the same singleton provider04 that fills viewModelFactory in the
      // fragment bases.
      fragment.analyticsConfig = (AppSettings2) singleton.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
    }
  }

  public final void initializeContext() {
    if (componentContext15 == null) {
      // Wraps the context as it is at the first call.
      ContextWrapper requiredFragmentComponent = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.componentContext15 = requiredFragmentComponent;
      // Lets getContext() keep returning the wrapper even while super.getContext() is null.
      this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null unless the flag from initializeContext is set.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeContext();
    return this.componentContext15;
  }
}
