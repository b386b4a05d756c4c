/*
 * Wraps one of two deferred actions in a single Producer, chosen by the mode that each constructor
 * fixes. Mode 0 removes a named provider from a registry when the flag is set and yields
 * Unit.INSTANCE; mode 1 hands an HTTP/2 reader, a boolean and a Settings object to
 * ReaderRunnable.j and returns its result.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;
import kotlin.Unit;

public final class ConnectionTask2 implements Producer {
    public final int mode;
    public final Object owner;
    public final boolean flag;
    /**
     * Holds the Settings in mode 1 and the String key in mode 0; invoke casts it to match the
     * mode.
     */
    public final Object settings;

    public ConnectionTask2(Http2Connection.ReaderRunnable readerRunnable, boolean ackSettings, Settings settings) {
        this.mode = 1;
        this.owner = readerRunnable;
        this.flag = ackSettings;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                {
                    boolean removeViewModel = this.flag;
                    TypedHolder registry = (TypedHolder) this.owner;
                    String taskName = (String) this.settings;
                    // drops the provider registered under the given key
                    if (removeViewModel) {
                        ProviderRegistry registryImpl = (ProviderRegistry) registry.impl;
                        // The removal runs under the registry lock and happens only when the flag
                        // is true. Either way the task returns Unit.INSTANCE.
                        synchronized (registryImpl.lock) {
                            // The removed provider is discarded; a key with no provider simply
                            // removes nothing.
                            StateProvider taskTag = (StateProvider) registryImpl.providers.remove(taskName);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return Http2Connection.ReaderRunnable.j((Http2Connection.ReaderRunnable) this.owner, this.flag, (Settings) this.settings);
        }
    }

    public ConnectionTask2(boolean removeViewModel, TypedHolder registry, String taskName) {
        this.mode = 0;
        this.flag = removeViewModel;
        this.owner = registry;
        this.settings = taskName;
    }
}
