/*
 * Builds the OkHttp client used for API calls and supplies a User-Agent interceptor. Each
 * createClient call builds a new client whose calls run on the shared IO executor. The request
 * interceptor is added first, and body-level logging is added after it only in the development
 * environment.
 */
package ir.dorravo.http;

import ir.dorravo.internal.Environment;
import ir.dorravo.internal.EnvironmentKt;
import ir.dorravo.internal.ExecutorsKt;

import java.io.IOException;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.RequestInterceptor;
import unnamed.StringUtils;

public final class HttpClientProvider {

    public static final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(new Dispatcher(ExecutorsKt.ioExecutor())).addInterceptor(new RequestInterceptor());
        if (Environment.DEVELOPMENT == EnvironmentKt.environment()) {
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(level);
            // Keep the API key out of the request log
            loggingInterceptor.redactHeader("X-API-Key");
            // Application interceptors run in the order they are added, so the log shows requests
            // as changed by RequestInterceptor.
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = builder.build();
        return client;
    }

    public static final Response userAgentInterceptor(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        String property = System.getProperty("http.agent");
        if (property != null) {
            // Strip non-ASCII characters, which are not allowed in header values
            property = property.replaceAll("[^\\x00-\\x7F]", "");
        }
        // The fallback also covers an agent made only of non-ASCII characters, which the strip
        // leaves empty; header replaces any User-Agent already set.
        if (property == null || property.length() <= 0) {
            property = "Android-Agent";
        }
        return chain.proceed(newBuilder.header("User-Agent", property).build());
    }
}
