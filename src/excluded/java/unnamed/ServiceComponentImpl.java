package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;

/**
 * A service's component: MyFirebaseMessagingService takes its objects from the app component
 * through it.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, MessagingServiceInjector {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
