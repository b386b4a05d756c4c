package unnamed;

import java.util.Set;

/**
 * The app's push setup (app component id 10): its token sources (Firebase Messaging and the
 * Palang pub/sub socket) and the token sync.
 */
public final class PushManager {
    public final Set<PushTokenSource> sources;
    public final PushTokenSync sync;

    public PushManager(Set<PushTokenSource> sources, PushTokenSync sync) {
        this.sources = sources;
        this.sync = sync;
    }
}
