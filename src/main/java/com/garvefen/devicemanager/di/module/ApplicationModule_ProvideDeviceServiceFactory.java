/*
 * Adapts ApplicationModule.provideDeviceService to a Provider of DeviceNetService. Each get pulls
 * a Retrofit from retrofitProvider and passes it, with the module, to the static
 * provideDeviceService. That method throws a NullPointerException with a message if the module
 * returns null.
 */
package com.garvefen.devicemanager.di.module;

import com.garvefen.devicemanager.data.service.DeviceNetService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDeviceServiceFactory implements Provider<DeviceNetService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDeviceServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceNetService get() {
    // A Retrofit is requested on every get, so whether the same instance is reused depends on how
    // retrofitProvider is scoped.
    return provideDeviceService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDeviceServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceNetService provideDeviceService(ApplicationModule instance,
      Retrofit retrofit) {
    return Objects.requireNonNull(instance.provideDeviceService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
