package unnamed;

/**
 * Syncs the push tokens with the registrar (app component id 28).
 */
public final class PushTokenSync {
    public final PushTokenRegistrar registrar;

    public PushTokenSync(PushTokenRegistrar registrar) {
        this.registrar = registrar;
    }
}
