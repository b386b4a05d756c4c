/*
 * Adds Hilt injection to the club bench bottom sheet. Attaching builds a single Hilt context
 * wrapper over the host context and then injects one field from the activity component. getContext
 * hands out that wrapper, and the layout inflater is cloned onto a wrapped context so views
 * inflated in the sheet also resolve through Hilt.
 */
package net.obvario.clupy.ui.lineup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AuthInterceptorHolder;
import unnamed.ClubBenchComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubBenchBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
  public ContextWrapper contextWrapper;
  /**
   * Set from the get-context fix flag when the wrapper is built; while true, getContext returns
   * the wrapper even once the base context is null.
   */
  public boolean contextReady;
  public boolean injected;

  public Hilt_ClubBenchBottomSheetDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against the fragment being attached to a second activity while its wrapper still
    // refers to the first.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final void ensureContextWrapper() {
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
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    // Both attach overloads call inject, so this flag keeps the field from being set twice.
    if (!injected) {
      injected = true;
      ClubBenchComponent component = ((ClubBenchComponent) generatedComponent());
      ((ClubBenchBottomSheetDialogFragment) this).screenViewAnalytic =
          (AuthInterceptorHolder) ((HiltActivityComponent) component).appComponent.authInterceptorHolderProvider.get();
    }
  }
}
