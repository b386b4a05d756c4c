/*
 * Wires one activity into the dependency graph. It holds the app component, the retained component
 * and the activity, and from them hands out fragment components, view model component builders and
 * the key set that Hilt's view model factory checks. Each fragment component keeps a reference
 * back to this activity component, so fragments reach the activity's holder through it. The key
 * sets are rebuilt on every call, not cached.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * One activity's component: injects the activity (ActivityInjector), builds the fragment
 * components, and gives the activity and its fragments the factory of the app's view models.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        CloopyHostActivityInjector, ClupyDeepLinkActivityInjector, ClupyHostActivityInjector,
        FragmentContainerActivityInjector, NotificationResultActivityInjector, PurchaseOverlayActivityInjector {
    public final AppComponentImpl appComponent;
    /** The same component as appComponent, under the names its callers use. */
    public final AppComponentImpl singletonComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;
    /** The activity's purchaser factory, one per activity. */
    public final Provider clubViewModelHolderProvider;

    public ActivityComponent(AppComponentImpl appComponent, RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // DoubleCheck makes the holder lazy and single: the first get() runs the lambda with this
        // component, and later gets return that same instance.
        this.clubViewModelHolderProvider = DoubleCheck.provider(() -> new ClubViewModelHolder(this));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are the class names of the view models the ViewModel component provides.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
        // A fresh ViewModelFactoryImpl on the app component is made only to read the keys of its
        // provider map; each key is cast to String, so a key of any other type throws
        // ClassCastException.
        for (Object name : new ViewModelFactoryImpl(appComponent, null, null).viewModelProviders().keySet()) {
            keys.put((String) name, Boolean.TRUE);
        }
        // and the one made by its assisted factory (getHiltViewModelAssistedMap)
        keys.put("net.obvario.clupy.ui.follow.ClupyFollowListViewModel", Boolean.TRUE);
        // buildOrThrow rejects duplicate keys with IllegalArgumentException, so the follow-list
        // name must not also be among the provider keys; LazyClassKeyMap lets Hilt look the names
        // up by Class.
        Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(keys.buildOrThrow());
        // The factory gets the key map together with a new ViewModelBuilder for the view models
        // named in it.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, newViewModelBuilder());
    }

    /** The view models' keys, as getHiltInternalFactoryFactory() gives them (for HiltViewModelFactory.create). */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
        for (Object name : new ViewModelFactoryImpl(appComponent, null, null).viewModelProviders().keySet()) {
            keys.put((String) name, Boolean.TRUE);
        }
        // and the one made by its assisted factory (getHiltViewModelAssistedMap)
        keys.put("net.obvario.clupy.ui.follow.ClupyFollowListViewModel", Boolean.TRUE);
        return LazyClassKeyMap.of(keys.buildOrThrow());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return newViewModelBuilder();
    }

    /**
     * Each call makes a new builder from the app component alone, so it is handed nothing of this
     * activity.
     */
    public final ViewModelComponentBuilder newViewModelBuilder() {
        return new ViewModelBuilder(appComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder that keeps the last fragment passed to it; a null
        // fragment fails at once in checkNotNull.
        return new FragmentComponentBuilder() {
            public Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Calling build() before any fragment() throws IllegalStateException; each build
                // makes a new HiltActivityComponent tied to ActivityComponent.this, so repeated
                // builds do not share a fragment component.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new HiltActivityComponent(appComponent, null, ActivityComponent.this, fragment);
            }
        };
    }
}
