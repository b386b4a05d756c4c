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
import unnamed.HiltActivityComponent;
import unnamed.PreferencesStore;
import unnamed.ProfileStatusDialogComponent;
import unnamed.ClanFacilityNavigator;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for the profile status dialog. On attach it builds a component-backed context
 * wrapper once, then injects once. Most fields come from app-level providers reached through the
 * component's singletonComponent. The view model builder and the feature factory are created by
 * the dialog's own component. getContext and the layout inflater return wrappers bound to this
 * dialog, and initComponentContext must run before componentContext is read.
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

    // The first attach passes because componentContext is still null. A later attach throws
    // IllegalStateException if the activity found in the existing wrapper is not the new one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initComponentContext();

    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // The flag is set before anything else, so only the first of the attach-time calls fills the
    // fields.
    if (!injected) {
      injected = true;
      ProfileStatusDialogComponent injector = (ProfileStatusDialogComponent) generatedComponent();
      ClupyProfileStatusDialog clupyProfileStatusDialog = (ClupyProfileStatusDialog) this;
      // The generated component must also be a HiltActivityComponent, or this cast throws
      // ClassCastException; the app-level providers are reached through its singletonComponent.
      HiltActivityComponent fragmentComponent = (HiltActivityComponent) injector;
      clupyProfileStatusDialog.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = fragmentComponent.singletonComponent;
      clupyProfileStatusDialog.analyticsConfig = (AppSettings2) appComponent.provider04.get();
      // Here screenAnalytics comes from clientProvider, not from the authInterceptorHolderProvider
      // that the other fragments use.
      clupyProfileStatusDialog.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      clupyProfileStatusDialog.clupyAuthProvider = (Command) appComponent.sessionStateProvider.get();
      // This field and helper below are built by the component's own factory methods rather than
      // taken from app-level providers.
      clupyProfileStatusDialog.clupyConfig = fragmentComponent.newViewModelBuilder();
      clupyProfileStatusDialog.myClub = (MyClub) appComponent.myClubProvider.get();
      clupyProfileStatusDialog.clupyApiService = appComponent.createApiService();
      clupyProfileStatusDialog.helper = fragmentComponent.newFeatureFactory();
      clupyProfileStatusDialog.prefHelper = (PreferencesStore) appComponent.preferenceStoreProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Before any wrapper exists, disableGetContext is false, so an unattached dialog returns null.
    // Once the fix flag reads true, a null base context still returns the wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;
}
