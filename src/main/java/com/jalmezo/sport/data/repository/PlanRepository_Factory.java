/*
 * Provider that builds a PlanRepository: get() takes a PlanService from the wrapped provider and
 * constructs a new repository on every call, keeping no instance itself; newInstance builds
 * directly from a service, and create wraps a provider.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.data.api.service.PlanService;

import javax.inject.Provider;

public final class PlanRepository_Factory implements Provider<PlanRepository> {
  private final Provider<PlanService> apiServiceProvider;

  public PlanRepository_Factory(Provider<PlanService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PlanRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PlanRepository_Factory create(Provider<PlanService> apiServiceProvider) {
    return new PlanRepository_Factory(apiServiceProvider);
  }

  public static PlanRepository newInstance(PlanService apiService) {
    return new PlanRepository(apiService);
  }
}
