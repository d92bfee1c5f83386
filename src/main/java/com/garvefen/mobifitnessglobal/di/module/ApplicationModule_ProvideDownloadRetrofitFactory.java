/*
 * Provides the Retrofit returned by ApplicationModule.provideDownloadRetrofit, calling the module
 * again on each get without caching and rejecting a null result.
 */
package com.garvefen.mobifitnessglobal.di.module;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDownloadRetrofitFactory implements Provider<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDownloadRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideDownloadRetrofit(module);
  }

  public static ApplicationModule_ProvideDownloadRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDownloadRetrofitFactory(module);
  }

  public static Retrofit provideDownloadRetrofit(ApplicationModule instance) {
    Retrofit retrofit = instance.provideDownloadRetrofit();
    // Null fails fast here rather than surfacing later where the Retrofit is injected.
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
