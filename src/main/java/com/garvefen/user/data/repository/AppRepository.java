package com.garvefen.user.data.repository;

import app.env.EnvironmentConfig;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.user.data.api.service.TokenService;
import com.jalmezo.base.data.api.request.RefreshTokenRequest;
import com.jalmezo.base.data.response.TokenResponse;
import com.jalmezo.base.ext.ExtKt;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class AppRepository {

    private final TokenService apiService;

    @Inject
    public AppRepository(TokenService apiService) {
        this.apiService = apiService;
    }

    public final Object refreshTokenSync(Continuation<? super BaseResult<TokenResponse>> $completion) {

        // The first and fourth arguments are the values the Kotlin constructor defaults to: the
        // refresh grant type and the stored refresh token.
        return apiService.refreshTokenSync(new RefreshTokenRequest("refresh_token", EnvironmentConfig.getPrimaryKey(), EnvironmentConfig.getSecondaryKey(), ExtKt.getPreference().getRefreshToken()), $completion);
    }
}
