/*
 * Provides one of two services, chosen by which constructor set kind. Kind 0 gets a channel and
 * headers from its two providers, wraps the channel once for each interceptor in the list, and
 * returns the result of io.grpc.stub.a.a applied to StubCreator(12) and that channel. Kind 1
 * builds a new ConfigRepository from a cache file and a config store on every get.
 */
package unnamed;

import java.util.Arrays;

public final class ServiceProvider implements ValueProvider {
    // 0: gRPC stub over an intercepted channel, 1: config repository
    public final int kind;
    public final Provider2 primary;
    public final Provider2 secondary;

    public ServiceProvider(Provider2 cacheFileProvider, ConfigStoreProvider configStoreProvider) {
        this.kind = 1;
        this.primary = cacheFileProvider;
        this.secondary = configStoreProvider;
    }

    public ServiceProvider(ServiceModule module, ChannelProvider channelProvider, HeadersProvider headersProvider) {
        this.kind = 0;
        this.primary = channelProvider;
        this.secondary = headersProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                RpcChannel channel = (RpcChannel) ((ChannelProvider) this.primary).get();
                ci3 headers = (ci3) ((HeadersProvider) this.secondary).get();
                // Each interceptor wraps the channel built so far, so a later entry sits outside
                // an earlier one. The list holds a single header interceptor.
                for (HeaderInterceptor interceptor : Arrays.asList(new HeaderInterceptor[]{new HeaderInterceptor(headers)})) {
                    channel = new InterceptedChannel(channel, interceptor);
                }
                return io.grpc.stub.a.a(new StubCreator(12), channel);
            default:
                CacheFile cacheFile = (CacheFile) this.primary.get();
                ConfigStore configStore = (ConfigStore) this.secondary.get();
                Object obj = new ConfigRepository(cacheFile, configStore);
                return obj;
        }
    }
}
