/*
 * Firebase messaging service whose fields are filled by dependency injection in onCreate and used
 * by the later callbacks. Each incoming push is handled in two independent steps. First, the
 * message data is encoded as JSON and sent as a PUSH request to a fixed URL through the injected
 * OkHttp client. Then the message is handed to the push notifier, and each step catches its own
 * errors so neither can stop the other. New registration tokens go to the token manager, and the
 * injection component is created lazily under a lock.
 */
package com.jalvaren.obvario.controller.pushService.firebaseMessaging;

import app.bravito.cloopy.common.push.CloopyPushNotifier;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvaren.obvario.model.user.FirebaseTokenManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

import kotlin.Result;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.ChuckSettings;
import unnamed.ErrorReporter2;
import unnamed.MessagingServiceInjector;
import unnamed.RemoteMessageEncoder;
import unnamed.ServiceComponentImpl;
import kotlin.Unit;
import dagger.hilt.internal.GeneratedComponentManager;

public final class MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public FirebaseTokenManager tokenManager;
    public CloopyPushNotifier firebaseMessageListener;
    public RemoteMessageEncoder chuck;

    public AppSettings2 crashReporter;

    /**
     * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps onCreate from resolving the dependencies a second time on this instance.
     */
    public boolean initialized = false;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Objects.toString(remoteMessage.getData());
        // Sends the push payload through the HTTP client; a failure is only logged
        Object result;
        try {
            chuck.httpClient.newCall(new Request.Builder().url("https://google.com/firebase")
                    .method("PUSH", RequestBody.Companion.create(RemoteMessageEncoder.encodeDataAsJson(remoteMessage), RemoteMessageEncoder.JSON_MEDIA_TYPE)).build()).execute().close();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // The outcome is checked only after the try, so the notifier call below runs whether or
        // not the request succeeded.
        if (result instanceof Result.Failure) {
            ErrorReporter2.d(new Object[0]);
        }
        // Any throwable from the notifier is reported to AppMetrica as wrong push data instead of
        // escaping the callback.
        try {
            firebaseMessageListener.handleMessage(remoteMessage);
        } catch (Throwable th) {
            AppMetrica.reportError("Wrong push data", th);
        }
    }

    @Override
    public final void onNewToken(String token) {
        "\u0651Firebase Token >> ".concat(token);
        tokenManager.setFcmToken(token);
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both building it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!initialized) {
            initialized = true;
            // The component is cast to the injector type and then to the concrete service
            // component. The notifier comes from that component, and the token manager, HTTP
            // client, encoder settings and crash reporter come from its app component.
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) ((MessagingServiceInjector) generatedComponent());
            AppComponentImpl appComponent = serviceComponent.appComponent;
            tokenManager = (FirebaseTokenManager) appComponent.tokenManagerProvider.get();
            firebaseMessageListener = (CloopyPushNotifier) serviceComponent.messageListenerProvider.get();
            // The encoder is built here from the app's shared client and settings, so the push
            // request goes through that same client.
            chuck = new RemoteMessageEncoder((OkHttpClient) appComponent.okHttpClientProvider.get(), (ChuckSettings) appComponent.chuckSettingsProvider.get());
            crashReporter = (AppSettings2) appComponent.crashReporterProvider.get();
        }
        super.onCreate();
    }
}
