/*
 * Hilt base class for the club inbox dialog. On attach it builds a component-backed context
 * wrapper once, then injects once. It fills only the dialog injector from the fragment component
 * plus two app-level values. getContext and the layout inflater return wrappers bound to this
 * dialog, and initContextWrapper4 must run before componentContext is read.
 */
package net.obvario.clupy.ui.inboxN.ui.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClubInboxDialogComponent;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubInboxDialogFragment extends ClupyBaseDialogFragment {
  public boolean injected = false;

  public Hilt_ClubInboxDialogFragment(int id) {
    super(id);
  }

  // Refuses to attach to an activity other than the one the context wrapper was built for.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The first attach passes because componentContext is still null. A later attach throws
    // IllegalStateException if the wrapper's activity differs from the new one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContextWrapper4();

    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper4();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // The flag is set before any work, so repeat calls from either onAttach overload do nothing.
    if (!injected) {
      injected = true;
      ClubInboxDialogComponent injector = (ClubInboxDialogComponent) generatedComponent();
      // The cast checks that this is a ClubInboxDialogFragment. The local is typed as
      // BaseDialogFragment, so only fields visible on that base are set below.
      BaseDialogFragment clubInboxDialogFragment = (ClubInboxDialogFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      // The dialog injector is built from the fragment component itself; the two fields after it
      // come from app-level providers.
      clubInboxDialogFragment.dialogInjector = ComponentProvisions.provideDialogInjector(fragmentComponent);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      clubInboxDialogFragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
      clubInboxDialogFragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // A never-attached dialog returns null here, because disableGetContext stays false until
    // initContextWrapper4 first runs.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper4();
    return componentContext;
  }

  public final void initContextWrapper4() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;
}
