package unnamed

import app.bravito.cloopy.network.response.CloopyAuthDto
import com.bravito.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The account API on the clubs server: ask for an SMS code for a phone, sign in with the
 * phone and that code, and register the device's push token for the signed-in user.
 */
interface CloopyApi {
    @FormUrlEncoded
    @POST("auth/otp")
    suspend fun sendOtp(@Field("phone") phone: String): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("auth/otp/verify")
    suspend fun verifyOtp(@Field("phone") phone: String, @Field("otp") otp: String): BaseResponse<CloopyAuthDto>

    @FormUrlEncoded
    @POST("devices")
    suspend fun registerDevice(@Field("token") token: String): BaseResponse<Any?>
}
