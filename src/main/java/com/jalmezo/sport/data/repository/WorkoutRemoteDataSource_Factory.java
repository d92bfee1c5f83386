/*
 * Provider for WorkoutRemoteDataSource: each get() takes a ServiceManager from the wrapped
 * provider and constructs a new data source, so this class never reuses an instance; create wraps
 * a provider, and newInstance builds directly from a manager.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.data.api.service.ServiceManager;

import javax.inject.Provider;

public final class WorkoutRemoteDataSource_Factory implements Provider<WorkoutRemoteDataSource> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public WorkoutRemoteDataSource_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public WorkoutRemoteDataSource get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static WorkoutRemoteDataSource_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new WorkoutRemoteDataSource_Factory(serviceManagerProvider);
  }

  public static WorkoutRemoteDataSource newInstance(ServiceManager serviceManager) {
    return new WorkoutRemoteDataSource(serviceManager);
  }
}
