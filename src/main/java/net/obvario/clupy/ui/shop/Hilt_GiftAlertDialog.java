/*
 * Gives the gift alert dialog the same Hilt setup as the other shop dialogs: a per-fragment
 * context wrapper and a single round of field injection. Either onAttach overload builds the
 * wrapper if it is missing and then injects. getContext and onGetLayoutInflater return or use that
 * wrapper, so component-scoped objects resolve through it. componentContext25 and injected81 are
 * the shared state that keeps both steps to one run per instance.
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
import unnamed.ClanFacilityNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.GiftAlertComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_GiftAlertDialog extends ClupyBaseDialogFragment {
  public ContextWrapper componentContext25;

  public boolean disableGetContextFix;

  public boolean injected81 = false;

  public Hilt_GiftAlertDialog(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext25;
    // Rejects a reattach to another activity, since the wrapper kept from the first attach would
    // still point at the old one.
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
    // Views inflated for this dialog get an inflater whose context is the component wrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public final void inject() {
    // Injection happens once per instance; the flag is raised before the assignments, so a failure
    // during them is not retried.
    if (!injected81) {
      injected81 = true;
      GiftAlertComponent component = (GiftAlertComponent) generatedComponent();
      // Throws ClassCastException unless this object really is a GiftAlertDialog.
      BaseDialogFragment fragment = (GiftAlertDialog) this;
      FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
      // Only this navigator is created here; the analytics holder and settings come from
      // singleton-scoped providers.
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl singleton = componentImpl.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) singleton.provider04.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix flag unset, null is returned; with the flag set, the
    // wrapper from the earlier attach is returned even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext25;
  }

  public final void initializeComponentContext() {
    // Runs the creation once; later calls, including those after detach, reuse the first wrapper
    // and the first flag value.
    if (componentContext25 == null) {
      componentContext25 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
