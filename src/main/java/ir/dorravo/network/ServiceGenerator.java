/*
 * Builds a Retrofit implementation of a service interface for a base URL.
 * NullOnEmptyConverterFactory is registered before the Moshi converter so it can catch empty
 * bodies and delegate the rest; callbacks run on the CPU executor, and each service gets a fresh
 * HTTP client.
 */
package ir.dorravo.network;

import ir.dorravo.data.converter.NullOnEmptyConverterFactory;
import ir.dorravo.http.HttpClientProvider;
import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.internal.MetrixMoshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceGenerator {
    public static final ServiceGenerator INSTANCE = new ServiceGenerator();

    private ServiceGenerator() {
    }

    public final <T> T createService(String baseUrl, Class<T> service, MetrixMoshi moshi) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(new NullOnEmptyConverterFactory()).addConverterFactory(MoshiConverterFactory.create(moshi.getMoshi())).callbackExecutor(ExecutorsKt.cpuExecutor()).client(HttpClientProvider.createClient()).build();
        return retrofit.create(service);
    }
}
