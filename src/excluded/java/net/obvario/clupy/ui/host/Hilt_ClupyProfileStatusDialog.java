package net.obvario.clupy.ui.host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.Command;
import unnamed.FragmentComponentImpl;
import unnamed.PreferencesStore;
import unnamed.ProfileStatusDialogComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Supplies ClupyProfileStatusDialog's fields from a Hilt fragment component. Only that class may
 * extend it, because of the cast in inject().
 */
public abstract class Hilt_ClupyProfileStatusDialog extends ClupyBaseDialogFragment {
  public boolean injected = false;

  public Hilt_ClupyProfileStatusDialog(int id) {
    super(id);
  }

  // Refuses to attach to an activity other than the one the context wrapper was built for.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The activity is checked against the existing wrapper only when one exists. A fresh instance
    // always passes.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContextWrapper();

    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fragment-scoped wrapper is put around the inflater's context for every inflater this
    // returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // Runs at most once per instance even though both attach paths call it. The flag is raised
    // before injection starts.
    if (!injected) {
      injected = true;
      ProfileStatusDialogComponent injector = (ProfileStatusDialogComponent) generatedComponent();
      ClupyProfileStatusDialog clupyProfileStatusDialog = (ClupyProfileStatusDialog) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      // Dialogs use dialogViewHelper. The fragment classes use fragmentViewHelper instead.
      clupyProfileStatusDialog.viewHelper = ViewUtils.dialogViewHelper(fragmentComponent);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      clupyProfileStatusDialog.analyticsConfig = (AppSettings2) appComponent.provider04.get();
      clupyProfileStatusDialog.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      clupyProfileStatusDialog.command = (Command) appComponent.commandProvider.get();
      // dialogNavigator, profileRepository and dialogHelper are created per injection. The
      // remaining fields come from app-level providers.
      clupyProfileStatusDialog.dialogNavigator = fragmentComponent.createDialogNavigator();
      clupyProfileStatusDialog.myClub = (MyClub) appComponent.myClubProvider.get();
      clupyProfileStatusDialog.profileRepository = appComponent.createProfileRepository();
      clupyProfileStatusDialog.dialogHelper = fragmentComponent.createDialogHelper();
      clupyProfileStatusDialog.preferencesStore = (PreferencesStore) appComponent.preferencesStoreProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // The first call fixes the wrapper to the base context of that moment. Later calls keep it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;
}
