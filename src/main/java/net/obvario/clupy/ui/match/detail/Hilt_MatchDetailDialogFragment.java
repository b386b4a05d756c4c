/*
 * Hilt base for the match detail dialog: attaching wraps the host context once and injects the
 * fragment's helper, analytics, settings and lineup tracker a single time from the fragment and
 * app components. The wrapper backs getContext, and each layout inflater is cloned into a new
 * wrapper so inflated views reach the same component. Unlike the coach dialogs, the context-fix
 * flag is read through Hilt's own flag class, and the helpers come from factory calls.
 */
package net.obvario.clupy.ui.match.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentInjections;
import unnamed.MatchDetailDialogComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MatchDetailDialogFragment extends ClupyBaseDialogFragment {
  public ContextWrapper componentContext;

  public boolean hasParentContext;

  public boolean injected = false;

  public Hilt_MatchDetailDialogFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper oldContext = componentContext;
    // Reattaching is allowed only within the activity the stored wrapper came from; otherwise this
    // throws with the given message.
    Preconditions.checkState(oldContext == null || FragmentComponentManager.findActivity((oldContext)) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  // Field injection from the generated fragment component, done once.
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // One generated component is cast twice: to the dialog's component type and to the
      // implementation that holds the app component.
      MatchDetailDialogComponent component = (MatchDetailDialogComponent) generatedComponent();
      MatchDetailDialogFragment fragment = (MatchDetailDialogFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
      fragment.dialogInjector = FragmentInjections.createFragmentHelper(fragmentComponent);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
      // The lineup tracker comes from a factory method on the app component rather than a
      // provider.
      fragment.lineupTracker = appComponent.createMatchDetailHelper();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the flag captured in ensureComponentContext is set.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext== null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, so later getContext calls after detach keep the answer given at
      // first attach.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
