/*
 * Provider that assembles a WorkoutRepository from three wrapped providers, one for the sport
 * service and one each for the remote and local data sources. Each get() asks all three providers
 * and constructs a new repository, so this class keeps no instance between calls; whether the
 * dependencies themselves are shared depends on those providers.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.data.api.service.SportService;

import javax.inject.Provider;

public final class WorkoutRepository_Factory implements Provider<WorkoutRepository> {
  private final Provider<SportService> apiServiceProvider;

  private final Provider<WorkoutRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkoutLocalDataSource> localDataSourceProvider;

  public WorkoutRepository_Factory(Provider<SportService> apiServiceProvider,
      Provider<WorkoutRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutLocalDataSource> localDataSourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkoutRepository get() {
    return newInstance(apiServiceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static WorkoutRepository_Factory create(Provider<SportService> apiServiceProvider,
      Provider<WorkoutRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutLocalDataSource> localDataSourceProvider) {
    return new WorkoutRepository_Factory(apiServiceProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Builds directly from ready dependencies, in the same order as the repository constructor takes
   * them: service, remote source, then local source.
   */
  public static WorkoutRepository newInstance(SportService apiService,
      WorkoutRemoteDataSource remoteDataSource, WorkoutLocalDataSource localDataSource) {
    return new WorkoutRepository(apiService, remoteDataSource, localDataSource);
  }
}
