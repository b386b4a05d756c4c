package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the headers of the latest response it has seen (for example "dmca"), for UserData to read.
 */
public final class UserHolder implements Interceptor {
    public final Map<String, Object> headers = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        headers.keySet().retainAll(response.headers().names());
        for (String name : response.headers().names()) {
            String value = response.header(name);
            if (value != null) {
                headers.put(name, value);
            }
        }
        return response;
    }
}
