package unnamed;

import dagger.Lazy;

/**
 * One source of push tokens for the push manager (app component id 10): its messaging service,
 * fetched lazily (tag 0 Firebase Messaging, tag 1 the Palang pub/sub socket), and the registrar its
 * tokens go to.
 */
public final class PushTokenSource {
    public final Lazy messaging;
    public final PushTokenRegistrar registrar;
    public final int tag;

    public PushTokenSource(Lazy messaging, PushTokenRegistrar registrar, int tag) {
        this.messaging = messaging;
        this.registrar = registrar;
        this.tag = tag;
    }
}
