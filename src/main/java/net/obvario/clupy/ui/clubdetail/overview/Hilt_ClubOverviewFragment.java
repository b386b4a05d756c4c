/*
 * Supplies the club overview fragment with a Hilt-wrapped context and a one-time field injection
 * from the app component. Attaching builds the context wrapper once and then injects; getContext
 * and onGetLayoutInflater reuse that wrapper. The fields contextWrapper, hasBaseContext and
 * injected carry this state across repeated lifecycle calls.
 */
package net.obvario.clupy.ui.clubdetail.overview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClubOverviewComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;

public abstract class Hilt_ClubOverviewFragment extends ClupyBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected;

  public Hilt_ClubOverviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    // Both overloads can run for one attach; the null check in initContextWrapper and the injected
    // flag keep the work to a single pass.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated through it get this
    // fragment's Hilt context rather than the bare one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hilt fragment= */ this);
      // Read once, with the wrapper; when true, getContext keeps handing out this wrapper after
      // the base context is gone.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Detaching does not clear this flag, so a reattached fragment keeps the fields from the
      // first injection.
      injected = true;
      ClubOverviewComponent component = (ClubOverviewComponent) generatedComponent();
      AnalyticsFragment fragment = (ClubOverviewFragment) this;
      // The generated component is cast to HiltActivityComponent as well; it must implement both
      // types or a ClassCastException follows.
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      fragment.presenter = ComponentProvisions.providePresenter(activityComponent);
      AppComponentImpl appComponent = activityComponent.appComponent;
      fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
    }
  }
}
