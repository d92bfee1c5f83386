/*
 * Dagger factory that supplies SportDataService. Each get() asks the Retrofit provider for an
 * instance and passes it to ApplicationModule.getSportDataService. The null check sits in the
 * static helper, so both the get() path and direct static callers throw a NullPointerException if
 * the module returns null.
 */
package com.garvefen.result.di.module;

import com.garvefen.result.data.service.SportDataService;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_GetSportDataServiceFactory implements Provider<SportDataService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_GetSportDataServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportDataService get() {
    // The Retrofit is fetched again on every call; this factory keeps no instance.
    return getSportDataService(module, retrofitProvider.get());
  }

  public static ApplicationModule_GetSportDataServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_GetSportDataServiceFactory(module, retrofitProvider);
  }

  public static SportDataService getSportDataService(ApplicationModule instance,
      Retrofit retrofit) {
    SportDataService sportDataService = instance.getSportDataService(retrofit);
    Objects.requireNonNull(sportDataService, "Cannot return null from a non-@Nullable @Provides method");
    return sportDataService;
  }
}
