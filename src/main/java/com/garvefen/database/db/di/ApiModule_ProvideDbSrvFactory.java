/*
 * Supplies IDatabaseService by calling ApiModule.provideDbSrv on every get, with no caching, and
 * turns a null result into a NullPointerException carrying the message below.
 */
package com.garvefen.database.db.di;

import com.garvefen.database.db.api.IDatabaseService;

import javax.inject.Provider;

import java.util.Objects;

public final class ApiModule_ProvideDbSrvFactory implements Provider<IDatabaseService> {
  private final ApiModule module;

  public ApiModule_ProvideDbSrvFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IDatabaseService get() {
    return provideDbSrv(module);
  }

  public static ApiModule_ProvideDbSrvFactory create(ApiModule module) {
    return new ApiModule_ProvideDbSrvFactory(module);
  }

  /**
   * Static so a service can be obtained from a module without building a factory.
   */
  public static IDatabaseService provideDbSrv(ApiModule instance) {
    IDatabaseService service = instance.provideDbSrv();
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
