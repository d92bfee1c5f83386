/*
 * Provider that yields LoginService by delegating to UserModule.loginService. Each time get() is
 * called, it first obtains a Retrofit from retrofitProvider and then calls the module method. A
 * null result is rejected, so callers never receive a null service.
 */
package com.garvefen.user.di.module;

import com.garvefen.user.data.api.service.LoginService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_LoginServiceFactory implements Provider<LoginService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_LoginServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Nothing is cached here, so each call fetches Retrofit again and creates a new service
    // through the module.
    return loginService(module, retrofitProvider.get());
  }

  public static UserModule_LoginServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_LoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService loginService(UserModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Objects.requireNonNull(instance.loginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
