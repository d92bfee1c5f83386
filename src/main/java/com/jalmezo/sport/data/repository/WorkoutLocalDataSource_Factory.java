/*
 * Provider that builds a WorkoutLocalDataSource: get() takes a SportDatabase from the wrapped
 * provider and constructs a new data source on each call, keeping no instance; newInstance builds
 * directly from a database, and create wraps a provider.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.db.SportDatabase;

import javax.inject.Provider;

public final class WorkoutLocalDataSource_Factory implements Provider<WorkoutLocalDataSource> {
  private final Provider<SportDatabase> dbProvider;

  public WorkoutLocalDataSource_Factory(Provider<SportDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLocalDataSource get() {
    return newInstance(dbProvider.get());
  }

  public static WorkoutLocalDataSource_Factory create(Provider<SportDatabase> dbProvider) {
    return new WorkoutLocalDataSource_Factory(dbProvider);
  }

  public static WorkoutLocalDataSource newInstance(SportDatabase db) {
    return new WorkoutLocalDataSource(db);
  }
}
