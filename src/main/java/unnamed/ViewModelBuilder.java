/*
 * Collects the inputs for one view model's component, then build creates ViewModelFactoryImpl from
 * the app component and the saved-state handle. Callers must call savedStateHandle before build.
 * The setters return this builder, so they can be chained in any order.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the ViewModel component (ViewModelFactoryImpl) for one view model and its saved state.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws here at once, so a bad value fails at the call that passed it
        // rather than later in build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Throws IllegalStateException naming SavedStateHandle if savedStateHandle was never
        // called. The lifecycle has no such check.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelFactoryImpl(appComponent, null, savedStateHandle);
    }
}
