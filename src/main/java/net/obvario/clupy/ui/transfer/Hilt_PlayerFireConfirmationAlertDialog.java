/*
 * Attaches a Hilt fragment component to the fire-player confirmation dialog. On attach it wraps
 * the host context once, then fills the dialog's injected fields a single time. The wrapper built
 * in initializeComponentContext is what getContext returns and what the layout inflater is cloned
 * with, so views inflated by the dialog see the component. componentContext, injected and
 * disableGetContextFix persist across attaches, so wrap-then-inject happens once per instance.
 */
package net.obvario.clupy.ui.transfer;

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
import unnamed.FragmentComponentImpl;
import unnamed.ClanFacilityNavigator;
import dagger.hilt.internal.Preconditions;
import unnamed.PlayerFireDialogInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PlayerFireConfirmationAlertDialog extends ClupyBaseDialogFragment {

  public ContextWrapper componentContext;
  public boolean injected;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is accepted only for the same activity; componentContext is never cleared,
    // so attaching to a different activity fails this check with an IllegalStateException.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, from the context of the first attach, and decides how getContext
      // behaves from then on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    final Context superContext = super.getContext();
    final boolean isDisableFragmentGetContextFix = disableGetContextFix;
    boolean _tmp;
    _tmp = isDisableFragmentGetContextFix;
    // With the fix enabled, a detached fragment (no superclass context) reports null; with it
    // disabled, the wrapper from an earlier attach is still returned.
    if (superContext == null && !_tmp) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void inject() {
    // The flag makes repeated onAttach calls skip injection, so the fields keep the instances set
    // the first time.
    if (!injected) {
      injected = true;
      PlayerFireDialogInjector injector = (PlayerFireDialogInjector) generatedComponent();
      BaseDialogFragment fragment = (PlayerFireConfirmationAlertDialog) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = component.appComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
    }
  }

  public boolean disableGetContextFix;

  public Hilt_PlayerFireConfirmationAlertDialog(int contentLayoutId) {
    super(contentLayoutId);
  }
}
