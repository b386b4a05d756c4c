/*
 * Hilt's builder for the activity-retained component: the caller sets a SavedStateHandleHolder,
 * then build() makes a RetainedComponent from it and the app component.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component, one per activity across configuration changes.
 */
public final class ComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;
    public final int kind;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentBuilderImpl(AppComponentImpl appComponent, int kind) {
        this.appComponent = appComponent;
        this.kind = kind;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder throws here at once rather than later in build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Throws if savedStateHandleHolder was never set, so the holder must be supplied before
        // build() is called.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new RetainedComponent(appComponent, savedStateHandleHolder);
    }
}
