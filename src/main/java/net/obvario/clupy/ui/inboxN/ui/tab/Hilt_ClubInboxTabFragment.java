/*
 * Hooks the inbox tab fragment into Hilt. Each onAttach overload first builds a context wrapper
 * tied to this fragment, then fills injected fields. getContext and the layout inflater both hand
 * out that wrapper, so views inflated later resolve through it. The wrapper and the injected
 * fields are created once and kept for the fragment's life, so a later attach reuses them.
 */
package net.obvario.clupy.ui.inboxN.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;
import com.bravito.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import unnamed.ClubInboxTabFragmentInjector;
import unnamed.ComponentProvisions;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponentImpl;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubInboxTabFragment<VM extends ViewModel> extends BaseFragment {

  // Context wrapper of the fragment component, created in initializeContext().
  public ContextWrapper componentContext;

  // Lets getContext() hand out the wrapper even while super.getContext() is null; set in initializeContext().
  public boolean contextCreated;

  /**
   * Guards inject so the presenter, factory and analytics are set only on the first attach.
   */
  public boolean injected53;

  public Hilt_ClubInboxTabFragment(int i1) {
    super(i1);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A second attach must come from the same activity as the existing wrapper; a different one
    // fails checkState with IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Clones the inflater onto a context wrapper of this fragment.
    return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }

  // Fills the base fragment's fields from the generated component, only once.
  @Override
  public final void inject() {
    if (!this.injected53) {
      this.injected53 = true;
      // The component must implement the injector for this fragment, or this cast fails.
      ClubInboxTabFragmentInjector injector = (ClubInboxTabFragmentInjector) generatedComponent();
      // Only ClubInboxTabFragment may extend this class; any other subclass fails this cast.
      AnalyticsFragment fragment = (ClubInboxTabFragment) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      // The presenter is built from the fragment component on each injection, while the two fields
      // below come from singleton-scoped providers.
      fragment.presenter = ComponentProvisions.providePresenter(component);
      AppComponentImpl singleton = component.singletonComponent;
      fragment.viewModelFactory = (AppSettings2) singleton.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
    }
  }

  public final void initializeContext() {
    if (componentContext == null) {
      // The wrapper is created from the context at the first call. Because of the null check it is
      // never replaced.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with no base context and the flag unset, this returns null instead of
    // creating a wrapper around null.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeContext();
    return this.componentContext;
  }
}
