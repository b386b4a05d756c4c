/*
 * Hilt base class for CloopyAuthFragment. It supplies a fragment component created on first use,
 * wraps the fragment's context and layout inflater so that views built from them can reach that
 * component, and injects the view-model factory exactly once on attach. It also routes the default
 * ViewModel factory through Hilt. A subclass other than CloopyAuthFragment would fail the casts in
 * onAttach.
 */
package app.bravito.cloopy.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.CloopyAuthFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CloopyAuthFragment extends androidx.fragment.app.Fragment
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the base context on first wrap; when set, getContext no longer returns null before
   * attach.
   */
  public boolean disableGetContextFix = false;

  public final Object componentLock = new Object();
  /**
   * Guards the one-time injection shared by both onAttach overloads.
   */
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Built only once, from the base context present at the first call; later calls keep the same
   * wrapper.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, so null is returned unless the context fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to a different activity than the existing wrapper's fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for one attach, so the flag keeps the factory assignment to
    // a single run.
    if (!injected) {
      injected = true;
      CloopyAuthFragmentInjector generatedInjector = (CloopyAuthFragmentInjector) generatedComponent();
      ((CloopyAuthFragment) this).viewModelFactory = ((HiltActivityComponent) generatedInjector).newViewModelBuilder();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      CloopyAuthFragmentInjector generatedInjector = (CloopyAuthFragmentInjector) generatedComponent();
      ((CloopyAuthFragment) this).viewModelFactory = ((HiltActivityComponent) generatedInjector).newViewModelBuilder();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a Hilt context wrapper, so views inflated through it can resolve
    // this fragment's component.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory with Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
