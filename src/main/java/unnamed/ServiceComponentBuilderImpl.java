/*
 * Builds a service's component in two calls. service() stores a non-null service, and build()
 * checks that it was set, then makes a ServiceComponentImpl from the app component.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a service's component.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final AppComponentImpl appComponent;
    public Service service;

    public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        // Calling build() before service() throws IllegalStateException naming Service.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(appComponent);
    }
}
