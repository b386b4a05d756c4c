/*
 * Keeps the app component and the saved-state holder it was built with, and hands out builders
 * that make each activity's ActivityComponent from those two plus the activity. The lifecycle
 * provider is wrapped in DoubleCheck, so each getActivityRetainedLifecycle call on one instance
 * returns the same object. A builder needs activity(...) to be called before build(); build()
 * without it throws.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity-retained component: outlives configuration changes and builds each activity's
 * component.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponentImpl appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * DoubleCheck runs the factory on the first get() only and keeps that result for later calls.
     * Without the wrapper, each get() would call the factory again.
     */
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

    public RetainedComponent(AppComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder with its own activity field, so builders for different
        // activities share no state.
        return new ActivityComponentBuilder() {
            public Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // checkNotNull throws on a null activity, so the fault shows up here rather than
                // later in build().
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Throws IllegalStateException naming Activity when activity(...) was never called
                // on this builder.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                // RetainedComponent.this is the outer component, not the builder, so the activity
                // component reaches the app and retained scopes.
                return new ActivityComponent(appComponent, RetainedComponent.this, activity);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same instance for every call, because of the DoubleCheck wrapper on the provider.
        return lifecycleProvider.get();
    }
}
