/*
 * Retrofit endpoint, called as a Kotlin suspend function, that fetches the Android settings for an
 * app version code wrapped in a base response.
 */
package unnamed;

import com.bravito.network.response.BaseResponse;
import com.bravito.setting.model.AppSettingsWrapper;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppSettingsApi {
    @GET("platforms/android/settings")
    Object fetchSettings(@Query("version") int versionCode, Continuation<? super BaseResponse<AppSettingsWrapper>> continuation);
}
