package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the game server's requests with the club's access token ("Authorization"), the one MyClub
 * keeps in the preferences (CLUB_PREF_20). It reads the stored token on each request, so a new login
 * or a logout counts from the next call on. Without a token the request goes unsigned.
 */
public final class ClubHeaderInterceptor implements Interceptor {
    public final Context context;
    public final AppInfo environment;
    private PreferencesStore preferences;

    public ClubHeaderInterceptor(Context context, AppInfo environment) {
        this.context = context;
        this.environment = environment;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = preferences().readEncrypted(String.class, "CLUB_PREF_20");
        if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }

    private synchronized PreferencesStore preferences() {
        if (preferences == null) {
            preferences = new PreferencesStore(context.getApplicationContext(), new Gson());
        }
        return preferences;
    }
}
