package com.garvefen.user.di.module;

import com.garvefen.user.data.api.service.LoginService;
import com.garvefen.user.data.api.service.TokenService;
import com.garvefen.user.data.api.service.UserService;

import retrofit2.Retrofit;

/**
 * Each method asks the given Retrofit for an implementation of the service interface. Base URL,
 * client and converters therefore all come from that one instance.
 */
public final class UserModule {
  public final LoginService loginService(Retrofit retrofit) {
    LoginService service = retrofit.create(LoginService.class);
    return service;
  }

  public final TokenService provideTokenService(Retrofit retrofit) {
    TokenService service = retrofit.create(TokenService.class);
    return service;
  }

  public final UserService provideUserService(Retrofit retrofit) {
    UserService service = retrofit.create(UserService.class);
    return service;
  }
}
