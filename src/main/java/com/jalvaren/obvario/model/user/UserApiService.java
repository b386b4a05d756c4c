/*
 * Retrofit endpoints for editing the current user's profile: setting the nickname, and setting or
 * clearing the favourite team.
 */
package com.jalvaren.obvario.model.user;

import com.bravito.network.response.BaseResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface UserApiService {

    /**
     * Values go in form-encoded bodies. The trailing Continuation makes Retrofit treat each method
     * as a Kotlin suspend call.
     */
    @FormUrlEncoded
    @POST("user/nickname")
    Object setNickname(@Field("nick_name") String nickName, Continuation<? super BaseResponse<Object>> cont);

    @FormUrlEncoded
    @PUT("user/favorite-team")
    Object setFavoriteTeam(@Field("team_id") int teamId, Continuation<? super BaseResponse<Object>> cont);

    @DELETE("user/favorite-team/")
    Object removeFavoriteTeam(Continuation<? super BaseResponse<Object>> cont);

}
