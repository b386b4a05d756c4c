/*
 * Connects the airdrop result dialog to its Dagger Hilt fragment component and fills its injected
 * fields. Both onAttach overloads first build a context wrapper tied to this fragment and then
 * inject. getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views
 * go through the component. The null-checked componentContext24 and the injected80 flag make each
 * step run at most once per instance, however often attach repeats.
 */
package net.obvario.clupy.ui.shop;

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
import unnamed.ClupyAirdropResultComponent;
import unnamed.ClanFacilityNavigator;
import unnamed.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ClupyAirdropResultFragment extends ClupyBaseDialogFragment {
  public ContextWrapper componentContext24;

  public boolean disableGetContextFix;

  public boolean injected80 = false;

  public Hilt_ClupyAirdropResultFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext24;
    // Fails when the fragment is attached again to a different activity than the one its stored
    // wrapper was built from, because the wrapper and the injected objects would still belong to
    // the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a component wrapper means views inflated by this dialog see the
    // Hilt context rather than the bare activity.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public final void inject() {
    // The flag is set before any field is assigned, so a second attach, or a throw partway
    // through, never injects again.
    if (!injected80) {
      injected80 = true;
      ClupyAirdropResultComponent component = (ClupyAirdropResultComponent) generatedComponent();
      // The cast succeeds only when the runtime class is ClupyAirdropResultFragment; any other
      // subclass throws ClassCastException here.
      BaseDialogFragment fragment = (ClupyAirdropResultFragment) this;
      FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
      // The navigator is a new object for each instance, while the other two fields come from
      // providers held by the app-level component.
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl singleton = componentImpl.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) singleton.provider04.get();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null as a plain Fragment would, unless the fix flag read at
    // attach is set; in that case the stored wrapper keeps coming back after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext24;
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are computed only on the first call with a null wrapper, from the
    // context current at that moment, and are then reused.
    if (componentContext24 == null) {
      componentContext24 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
