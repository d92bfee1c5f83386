/*
 * Dagger factory for ResultViewModel. On each get() it takes a SportDataService from its provider
 * and builds a new view model through newInstance. This view model depends on the service directly
 * rather than on SportDataRepository.
 */
package com.garvefen.result.ui.vm;

import com.garvefen.result.data.service.SportDataService;

import javax.inject.Provider;

public final class ResultViewModel_Factory implements Provider<ResultViewModel> {
  private final Provider<SportDataService> apiServiceProvider;

  public ResultViewModel_Factory(Provider<SportDataService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResultViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ResultViewModel_Factory create(Provider<SportDataService> apiServiceProvider) {
    return new ResultViewModel_Factory(apiServiceProvider);
  }

  public static ResultViewModel newInstance(SportDataService apiService) {
    return new ResultViewModel(apiService);
  }
}
