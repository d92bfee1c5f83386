/*
 * Supplies AppService instances to a dependency-injection graph: each get pulls a Retrofit from
 * retrofitProvider and hands it to ApplicationModule.provideApiService. Nothing is cached here, so
 * whether calls share one service depends on the module and on how the provider is scoped.
 */
package com.garvefen.mobifitnessglobal.di.module;

import com.garvefen.mobifitnessglobal.service.AppService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiServiceFactory implements Provider<AppService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // The Retrofit is fetched on every call, not at construction, so it is resolved lazily.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static AppService provideApiService(ApplicationModule instance, Retrofit retrofit) {
    AppService service = instance.provideApiService(retrofit);
    // A null from the module fails here with this message instead of reaching the injection site.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
