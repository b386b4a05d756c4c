/*
 * Retrofit endpoints for attribution: one fetches AttributionData for an app and user given by
 * path, and the other sends a bodiless GET to an absolute tracker URL built from its argument.
 */
package ir.dorravo.attribution.network;

import ir.dorravo.attribution.AttributionData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AttributionApi {
    @GET("/apps/{appId}/users/{userId}/attribution-info")
    Call<AttributionData> fetchAttribution(
            @Path("appId") String appId,
            @Path("userId") String userId
    );

    @GET("https://tracker.analytics.example/{metrixTracker}")
    Call<Void> pingTracker(@Path(value = "metrixTracker", encoded = false) String metrixTracker);
}
