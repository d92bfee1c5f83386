/*
 * Provider that yields TokenService through UserModule.provideTokenService. Each time get() is
 * called, it pulls a Retrofit from retrofitProvider, passes it to the module method and checks the
 * result. The static provideTokenService can also be called directly with an existing module and
 * Retrofit.
 */
package com.garvefen.user.di.module;

import com.garvefen.user.data.api.service.TokenService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideTokenServiceFactory implements Provider<TokenService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideTokenServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    // The Retrofit is fetched anew on every call, because this factory stores only the provider,
    // not a built service.
    return provideTokenService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideTokenServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideTokenServiceFactory(module, retrofitProvider);
  }

  public static TokenService provideTokenService(UserModule instance, Retrofit retrofit) {
    // A null from the module turns into a NullPointerException here, not into a null service.
    return Objects.requireNonNull(instance.provideTokenService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
