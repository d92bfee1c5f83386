/*
 * Dagger factory for SportDataRepository. Each get() takes a SportDataService from its provider
 * and passes it to newInstance, so every call builds a new repository. create() only wraps the
 * provider, and newInstance lets callers skip the provider entirely.
 */
package com.garvefen.result.repository;

import com.garvefen.result.data.service.SportDataService;

import javax.inject.Provider;

public final class SportDataRepository_Factory implements Provider<SportDataRepository> {
  private final Provider<SportDataService> sportDataServiceProvider;

  public SportDataRepository_Factory(Provider<SportDataService> sportDataServiceProvider) {
    this.sportDataServiceProvider = sportDataServiceProvider;
  }

  @Override
  public SportDataRepository get() {
    return newInstance(sportDataServiceProvider.get());
  }

  public static SportDataRepository_Factory create(
      Provider<SportDataService> sportDataServiceProvider) {
    return new SportDataRepository_Factory(sportDataServiceProvider);
  }

  public static SportDataRepository newInstance(SportDataService sportDataService) {
    return new SportDataRepository(sportDataService);
  }
}
