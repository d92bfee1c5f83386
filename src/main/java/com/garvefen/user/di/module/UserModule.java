/*
 * Supplies the login, token and user service interfaces to the app-wide SingletonComponent. Each
 * method builds its service as a proxy from an injected Retrofit instance. None of the methods
 * carries a scope annotation, so each request for a service runs its method again.
 */
package com.garvefen.user.di.module;

import com.garvefen.user.data.api.service.LoginService;
import com.garvefen.user.data.api.service.TokenService;
import com.garvefen.user.data.api.service.UserService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class UserModule {
  @Provides
  public final LoginService loginService(Retrofit retrofit) {
    // Retrofit.create throws IllegalArgumentException if LoginService is not an interface;
    // otherwise it returns an implementation backed by this Retrofit's settings.
    LoginService service = retrofit.create(LoginService.class);
    return service;
  }

  @Provides
  public final TokenService provideTokenService(Retrofit retrofit) {
    TokenService service = retrofit.create(TokenService.class);
    return service;
  }

  @Provides
  public final UserService provideUserService(Retrofit retrofit) {
    UserService service = retrofit.create(UserService.class);
    return service;
  }
}
