/*
 * Subscribes and unsubscribes push topics through one of two pub/sub clients, picked by type:
 * Firebase Messaging for 0 and the Palang client for any other value. The client comes from a Lazy
 * provider and is fetched only when a topic call runs. isServiceEnabled checks whether the remote
 * settings list the matching service. The Firebase path consults it before each subscribe or
 * unsubscribe batch.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import dagger.Lazy;
import com.bravito.push.pubsub.palang.PalangPubSub;
import com.bravito.setting.model.AppSettings;
import com.bravito.setting.model.Settings;

import java.util.Arrays;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class PubSubManager {
    // 0: Firebase topics, 1: Palang topics
    public final int type;
    /**
     * Supplies a FirebaseMessaging instance for type 0 and a PalangPubSub for other types; each
     * method casts get() to match.
     */
    public final Lazy firebaseProvider;
    public final ModelPair settingsProvider;

    public PubSubManager(Lazy firebaseProvider, ModelPair settingsProvider, int type) {
        this.type = type;
        // Dereferences settingsProvider, so a null one fails here at construction rather than on
        // first use.
        settingsProvider.getClass();
        this.firebaseProvider = firebaseProvider;
        this.settingsProvider = settingsProvider;
    }

    public final boolean isServiceEnabled() {
        // Falls back to an empty set, so a missing AppSettings, Settings or service set makes this
        // return false.
        Set services = EmptySet.INSTANCE;
        ModelPair modelPair = this.settingsProvider;
        switch (type) {
            case 0: {
                AppSettings appSettings = (AppSettings) modelPair.primary.get();
                if (appSettings != null) {
                    Settings settings = appSettings.getSettings();
                    if (settings != null) {
                        Set<String> pubsubServices = settings.getPubsubServices();
                        if (pubsubServices != null) {
                            services = pubsubServices;
                        }
                    }
                }
                return services.contains("firebase");
            }
            default: {
                AppSettings appSettings = (AppSettings) modelPair.primary.get();
                if (appSettings != null) {
                    Settings settings = appSettings.getSettings();
                    if (settings != null) {
                        Set<String> pubsubServices = settings.getPubsubServices();
                        if (pubsubServices != null) {
                            services = pubsubServices;
                        }
                    }
                }
                // Same lookup as case 0, but for the Palang service name.
                return services.contains("pushpalang");
            }
        }
    }

    public final void subscribeTopics(String... topics) {
        Lazy provider = this.firebaseProvider;
        switch (type) {
            case 0:
                if (isServiceEnabled()) {
                    // Topics are subscribed one call at a time; an empty array sends nothing.
                    for (String str : topics) {
                        ((FirebaseMessaging) provider.get()).subscribeToTopic(str);
                    }
                }
                return;
            default:
                ((PalangPubSub) provider.get()).subscribe(Arrays.copyOf(topics, topics.length));
                return;
        }
    }

    public final void unsubscribeTopics(String... topics) {
        Lazy provider = this.firebaseProvider;
        switch (type) {
            case 0:
                if (isServiceEnabled()) {
                    for (String str : topics) {
                        ((FirebaseMessaging) provider.get()).unsubscribeFromTopic(str);
                    }
                }
                return;
            default:
                ((PalangPubSub) provider.get()).unsubscribe(Arrays.copyOf(topics, topics.length));
                return;
        }
    }
}
