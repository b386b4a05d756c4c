package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The HTTP inspector's interceptor that RemoteMessageEncoder puts first on its client, so that
 * every push echo shows in the inspector. The inspector library is not in the build: the call is
 * handed on unchanged.
 */
public class ChuckSettings implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
