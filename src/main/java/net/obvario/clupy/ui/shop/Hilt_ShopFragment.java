/*
 * Sets up Hilt injection for the shop screen fragment. Attaching through either onAttach overload
 * creates a context wrapper for this fragment once and then fills the fragment's fields from its
 * component. The presenter and purchase consumer come from the fragment-level component, and the
 * analytics, settings, repository and service come from the app-level one. getContext and
 * onGetLayoutInflater route through the wrapper, and the injected82 flag stops a second attach
 * from replacing already injected objects.
 */
package net.obvario.clupy.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import unnamed.ComponentProvisions;
import unnamed.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import unnamed.ShopComponent;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.bravito.setting.repository.SettingRepository;
import unnamed.ClubService;
import unnamed.HiltActivityComponent;

public abstract class Hilt_ShopFragment extends ClupyBaseFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected82 = false;

  public Hilt_ShopFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment moved to a new activity fails here, because its wrapper was built for
    // the previous activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The cloned inflater carries the component wrapper, so views created by this fragment can
    // reach component-scoped objects.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public final void inject() {
    // A guard against repeat injection: later attaches keep the objects set on the first one.
    if (!injected82) {
      injected82 = true;
      ShopComponent component = (ShopComponent) generatedComponent();
      // Only valid when the runtime class is ShopFragment; any other subclass throws
      // ClassCastException here.
      ShopFragment fragment = (ShopFragment) this;
      FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
      // The presenter is built from the fragment component, whereas the next four fields are taken
      // from providers on the singleton component.
      fragment.presenter = ComponentProvisions.providePresenter(componentImpl);
      AppComponentImpl singleton = componentImpl.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
      fragment.viewModelFactory = (AppSettings2) singleton.provider04.get();
      fragment.shopDependency = (SettingRepository) singleton.settingRepositoryProvider.get();
      fragment.shopService = (ClubService) singleton.apiServiceProvider.get();
      // The same component object is also cast to HiltActivityComponent, so this works only while
      // FragmentComponentImpl implements both interfaces.
      fragment.purchaseConsumer = ((HiltActivityComponent) component).newClubViewModelMap();
    }
  }

  @Override
  public final Context getContext() {
    // Matches plain Fragment behaviour before attach unless the fix flag is set, in which case the
    // remembered wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Created on the first call only; the flag is sampled from the same host context at that
    // moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
