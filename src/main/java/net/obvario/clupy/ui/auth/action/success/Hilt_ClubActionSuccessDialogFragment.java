/*
 * Injects the club action success dialog through Hilt's fragment component manager. Attaching
 * wraps the host context once and injects the dialog's three fields once. The dialog injector is a
 * new instance, and the analytics config and the screen analytics come from the singleton
 * component. getContext and the layout inflater then return the wrapped context, so the dialog and
 * its views use the component context consistently.
 */
package net.obvario.clupy.ui.auth.action.success;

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
import unnamed.ClubActionSuccessComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_ClubActionSuccessDialogFragment extends ClupyBaseDialogFragment {
  /**
   * Created lazily and never replaced. Every context the fragment hands out is this wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Decides whether getContext still returns the wrapper after the fragment loses its host.
   */
  public boolean usesBaseContext;

  /**
   * The injection flag. Both onAttach overloads call inject, so without this flag the fields would
   * be overwritten on a repeated attach.
   */
  public boolean injected;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Allows a repeated attach only to the same activity. A different activity means the fragment
    // was kept across hosts, and the check fails with the given message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    // Runs after initComponentContext, so the wrapper already exists when the component is
    // fetched.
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
    // Builds a separate wrapper for the inflater rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // Sets the flag first, so the fields are filled only on the first call.
    if (!injected) {
      injected = true;
      ClubActionSuccessComponent component = (ClubActionSuccessComponent) generatedComponent();
      BaseDialogFragment fragment = (ClubActionSuccessDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl componentImpl = activityComponent.singletonComponent;
      fragment.analyticsConfig = (AppSettings2) componentImpl.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) componentImpl.clientProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // If there is no host and the flag is unset, this behaves like a detached fragment and returns
    // null.
    if (super.getContext() == null && !usesBaseContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Runs only on the first call. Later calls keep the wrapper from the first host context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Hilt_ClubActionSuccessDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
