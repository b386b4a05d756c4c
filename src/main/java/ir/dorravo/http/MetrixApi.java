/*
 * Retrofit endpoint definitions. Identity capture and config fetch use absolute URLs, which
 * override the base URL, while event posting sends a JSON body with app, key and SDK version
 * headers.
 */
package ir.dorravo.http;

import ir.dorravo.IdentificationModel;
import ir.dorravo.internal.messaging.Parcel;
import ir.dorravo.network.UserIdCaptureResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MetrixApi {
    @POST("https://gateway.tracker.example/identity")
    Call<UserIdCaptureResponseModel> captureUserId(@Body IdentificationModel identificationModel);

    @GET("https://gateway.tracker.example/config/")
    Call<Map<String, String>> getConfig(@Query("version") String version, @Query("versionCode") int versionCode, @Query("appId") String appId);

    /**
     * A leading slash resolves against the host root, so any path in the base URL is dropped.
     */
    @POST("/")
    @Headers({"Content-Type: application/json"})
    Call<Object> postEvents(@Header("X-Application-Id") String applicationId, @Header("X-API-Key") String apiKey, @Header("MTX-SDK-Version") String sdkVersion, @Body Parcel parcel);
}
