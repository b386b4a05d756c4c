package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import app.bravito.cloopy.common.push.CloopyPushNotifier;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;

/**
 * A service's component: MyFirebaseMessagingService takes its objects from the app component
 * through it.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, MessagingServiceInjector {
    public final AppComponentImpl appComponent;
    public final Provider messageListenerProvider;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // The push notifier the messaging service hands each message to (one per service).
        this.messageListenerProvider = () -> new CloopyPushNotifier(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                (Gson) appComponent.gsonProvider.get(), (PreferencesStore) appComponent.preferencesStoreProvider.get(),
                (CoroutineScope) appComponent.appScopeProvider.get());
    }
}
