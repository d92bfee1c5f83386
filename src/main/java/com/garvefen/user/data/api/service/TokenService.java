/*
 * Coroutine Retrofit interface with one POST to /o/token/, which AppRepository calls with a
 * refresh-token request to get a new TokenResponse.
 */
package com.garvefen.user.data.api.service;

import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.data.api.request.RefreshTokenRequest;
import com.jalmezo.base.data.response.TokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Shares the /o/token/ path with the login token calls; only the request body differs.
 */
public interface TokenService {

    //刷新token
    @POST("/o/token/")
    Object refreshTokenSync(@Body RefreshTokenRequest refreshTokenRequest, Continuation< ? super BaseResult<TokenResponse> > $completion );
}
