/*
 * Gives the prize details dialog fragment Hilt context handling and a one-time field injection
 * from the app component. Both onAttach overloads build the shared context wrapper once and then
 * inject. getContext and onGetLayoutInflater hand out that wrapper, or an inflater clone bound to
 * this fragment. The contextWrapper, hasBaseContext and injected fields let these calls repeat
 * without redoing work.
 */
package net.obvario.clupy.ui.cup.ccl;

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
import unnamed.CclPrizeDialogComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_CclPrizeDetailsDialogFragment extends ClupyBaseDialogFragment {
  public ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix.isFragmentGetContextFixDisabled returned true; getContext then
   * keeps returning the old wrapper even after the base context is gone.
   */
  public boolean hasBaseContext;

  public boolean injected;

  public Hilt_CclPrizeDetailsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper built during an earlier attach must lead back to this same activity; otherwise
    // checkState fails with the message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach((Context) context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null comes back only with no base context and hasBaseContext false; hasBaseContext turns
    // true only together with the wrapper, so the call below then finds it already built.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hilt fragment= */ this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the lookups, so a provider that throws is not retried on a later attach.
      injected = true;
      CclPrizeDialogComponent component = (CclPrizeDialogComponent) generatedComponent();
      BaseDialogFragment fragment = (CclPrizeDetailsDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      fragment.fragmentCallback = ViewUtils.createDialogCallback(activityComponent);
      AppComponentImpl appComponent = activityComponent.appComponent;
      fragment.appSettings = (AppSettings2) appComponent.provider04.get();
      fragment.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
    }
  }
}
