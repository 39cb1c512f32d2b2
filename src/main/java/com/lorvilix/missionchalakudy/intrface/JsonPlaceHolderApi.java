/*
 * Declares one Retrofit call. It form-encodes the application, device id, mobile and token into a
 * POST to UpdateToken, which is resolved against the base URL.
 */
package com.lorvilix.missionchalakudy.intrface;

import com.lorvilix.missionchalakudy.models.AppRegisterModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The campaign API, relative to Variables.API_URL.
 */
public interface JsonPlaceHolderApi {

    @FormUrlEncoded
    @POST("UpdateToken")
    Call<AppRegisterModel> updateToken(@Field("Application") String application, @Field("DeviceId") String deviceId, @Field("Mobile") String mobile, @Field("Token") String token);
}
