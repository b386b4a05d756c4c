package unnamed;

import dagger.hilt.android.components.ServiceComponent;

/**
 * A service's component: MyFirebaseMessagingService takes its objects from the app component
 * through it.
 */
public final class ServiceComponentImpl implements ServiceComponent, MessagingServiceInjector {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
