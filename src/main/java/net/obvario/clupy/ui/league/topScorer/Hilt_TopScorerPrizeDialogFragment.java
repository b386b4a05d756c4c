/*
 * Attaches Hilt dependency injection to the top scorer prize dialog. On attach it builds one Hilt
 * context wrapper around the host context, then injects the dialog's fields once from the activity
 * component. getContext returns that same wrapper, and layout inflation goes through a wrapped
 * inflater so inflated views also see the Hilt context.
 */
package net.obvario.clupy.ui.league.topScorer;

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
import unnamed.HiltActivityComponent;
import unnamed.TopScorerPrizeComponent;
import unnamed.ClanFacilityNavigator;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopScorerPrizeDialogFragment extends ClupyBaseDialogFragment {
  /**
   * Created on first attach and reused afterwards, so it stays bound to that first host.
   */
  public ContextWrapper contextWrapper;
  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean contextReady;
  /**
   * Guards inject, since both onAttach overloads can run for one attach.
   */
  public boolean injected;

  public Hilt_TopScorerPrizeDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here, because the existing wrapper would still
    // point at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureOwnContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureOwnContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final void ensureOwnContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureOwnContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      TopScorerPrizeComponent component = ((TopScorerPrizeComponent) generatedComponent());
      // Two of the three fields come from app-wide providers reached through the activity
      // component.
      BaseDialogFragment fragment = (TopScorerPrizeDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = activityComponent.appComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
    }
  }
}
