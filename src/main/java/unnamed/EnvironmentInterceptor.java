package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server of the app's environment: when the environment names one, the
 * request's scheme, host and port are replaced by it and the path is kept.
 */
public final class EnvironmentInterceptor implements Interceptor {
    public final AppInfo environment;

    public EnvironmentInterceptor(AppInfo environment) {
        this.environment = environment;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String serverUrl = environment.getServerUrl();
        HttpUrl server = serverUrl != null ? HttpUrl.parse(serverUrl) : null;
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
