package unnamed;

import dagger.internal.Provider;

/**
 * Registers the device's push tokens (app component id 11): it reads the app settings (id 12) and
 * the app environment (id 2) through their providers when a token is registered.
 */
public final class PushTokenRegistrar {
    public final Provider settingsProvider;
    public final Provider environmentProvider;

    public PushTokenRegistrar(Provider settingsProvider, Provider environmentProvider) {
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
    }
}
