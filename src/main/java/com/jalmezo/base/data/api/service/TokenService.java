/*
 * Retrofit interface that POSTs a RefreshTokenRequest as the request body to /o/token/. It returns
 * a Call that yields the raw JsonObject once executed or enqueued.
 */
package com.jalmezo.base.data.api.service;

import com.google.gson.JsonObject;

import com.jalmezo.base.data.api.request.RefreshTokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenService {
    @POST("/o/token/")
    Call<JsonObject> refreshTokenSync(@Body RefreshTokenRequest request);

}
