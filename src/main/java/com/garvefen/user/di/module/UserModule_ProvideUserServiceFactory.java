/*
 * Provider that yields UserService by calling UserModule.provideUserService. On each get() call,
 * it asks retrofitProvider for a Retrofit and runs the module method with it. It then rejects a
 * null result, so every successful call returns a non-null service.
 */
package com.garvefen.user.di.module;

import com.garvefen.user.data.api.service.UserService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // There is no caching, so repeated get() calls repeat the whole path through retrofitProvider
    // and the module.
    return provideUserService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(UserModule instance, Retrofit retrofit) {
    // Rejects a null return from the module with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
