/*
 * Injects the club more-options dialog through Hilt's fragment component manager. Either onAttach
 * overload first builds a context wrapper once, then injects the dialog's fields once, from the
 * activity component and its singleton component. After that, getContext and the layout inflater
 * hand out that wrapper instead of the raw host context.
 */
package net.obvario.clupy.ui.auth.action;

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
import unnamed.ClubMoreOptionsComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_ClubMoreOptionsDialogFragment extends ClupyBaseDialogFragment {
  /**
   * Stays null until the first attach or context lookup. It is then built once and reused for the
   * rest of the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean usesBaseContext;

  /**
   * Lets inject run its body only once, even though both onAttach overloads call it.
   */
  public boolean injected;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when the existing wrapper belongs to the activity now
    // attaching. A fragment kept alive and attached to a new activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper must exist before inject runs, because the component lookup and later getContext
    // calls depend on the same attached state.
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
    // Clones the inflater over a wrapped context, so the views it inflates see the component
    // context rather than the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ClubMoreOptionsComponent component = (ClubMoreOptionsComponent) generatedComponent();
      BaseDialogFragment fragment = (ClubMoreOptionsDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      // A fresh instance is built on each injection rather than fetched from a component provider.
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl componentImpl = activityComponent.singletonComponent;
      fragment.analyticsConfig = (AppSettings2) componentImpl.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) componentImpl.clientProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no host and the flag unset, this reports no context, as a detached fragment would.
    if (super.getContext() == null && !usesBaseContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Hilt_ClubMoreOptionsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
