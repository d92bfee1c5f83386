/*
 * Builds H5GameViewModel from two dependency providers. Each get() pulls an AppService and an
 * IDatabaseService from them and constructs a new view model, so repeated calls never share an
 * instance.
 */
package com.garvefen.mobifitnessglobal.web;

import com.garvefen.database.db.api.IDatabaseService;
import com.garvefen.mobifitnessglobal.service.AppService;

import javax.inject.Provider;

public final class H5GameViewModel_Factory implements Provider<H5GameViewModel> {
  private final Provider<AppService> apiServiceProvider;

  private final Provider<IDatabaseService> dbSrvProvider;

  public H5GameViewModel_Factory(Provider<AppService> apiServiceProvider,
      Provider<IDatabaseService> dbSrvProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbSrvProvider = dbSrvProvider;
  }

  @Override
  public H5GameViewModel get() {
    return newInstance(apiServiceProvider.get(), dbSrvProvider.get());
  }

  public static H5GameViewModel_Factory create(Provider<AppService> apiServiceProvider,
      Provider<IDatabaseService> dbSrvProvider) {
    return new H5GameViewModel_Factory(apiServiceProvider, dbSrvProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; get() goes through this
   * method.
   */
  public static H5GameViewModel newInstance(AppService apiService, IDatabaseService dbSrv) {
    return new H5GameViewModel(apiService, dbSrv);
  }
}
