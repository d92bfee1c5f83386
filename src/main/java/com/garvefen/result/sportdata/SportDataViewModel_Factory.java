/*
 * Dagger factory for SportDataViewModel. Each get() asks the repository provider for a
 * SportDataRepository and passes it to newInstance, which calls the constructor directly. create()
 * only wraps the provider, and the factory keeps no view model, so every call builds a new one.
 */
package com.garvefen.result.sportdata;

import com.garvefen.result.repository.SportDataRepository;

import javax.inject.Provider;

public final class SportDataViewModel_Factory implements Provider<SportDataViewModel> {
  private final Provider<SportDataRepository> sportDataRepositoryProvider;

  public SportDataViewModel_Factory(
      Provider<SportDataRepository> sportDataRepositoryProvider) {
    this.sportDataRepositoryProvider = sportDataRepositoryProvider;
  }

  @Override
  public SportDataViewModel get() {
    return newInstance(sportDataRepositoryProvider.get());
  }

  public static SportDataViewModel_Factory create(
      Provider<SportDataRepository> sportDataRepositoryProvider) {
    return new SportDataViewModel_Factory(sportDataRepositoryProvider);
  }

  public static SportDataViewModel newInstance(SportDataRepository sportDataRepository) {
    return new SportDataViewModel(sportDataRepository);
  }
}
