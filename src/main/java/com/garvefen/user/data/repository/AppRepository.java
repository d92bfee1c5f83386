package com.garvefen.user.data.repository;

import app.env.EnvironmentConfig;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.user.data.api.service.TokenService;
import com.jalmezo.base.data.api.request.RefreshTokenRequest;
import com.jalmezo.base.data.response.TokenResponse;

import kotlin.coroutines.Continuation;

public final class AppRepository {

    private final TokenService apiService;

    public AppRepository(TokenService apiService) {
        this.apiService = apiService;
    }

    public final Object refreshTokenSync(Continuation<? super BaseResult<TokenResponse>> $completion) {

        // Mask 9 (bits 1 and 8) lets the first and fourth arguments, given as null, take the
        // constructor defaults.
        return apiService.refreshTokenSync(new RefreshTokenRequest(null, EnvironmentConfig.getPrimaryKey(), EnvironmentConfig.getSecondaryKey(), null, 9, null), $completion);
    }
}
