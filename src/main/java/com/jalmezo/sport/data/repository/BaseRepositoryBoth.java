/*
 * Base repository holding one remote and one local data source, both fixed at construction;
 * subclasses such as WorkoutRepository reach them through the final getters.
 */
package com.jalmezo.sport.data.repository;

public class BaseRepositoryBoth<T extends IRemoteDataSource, R extends ILocalDataSource> implements IRepository {

    private final T remoteDataSource;
    private final R localDataSource;

    public BaseRepositoryBoth(T remoteDataSource, R localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public final R getLocalDataSource() {
        return localDataSource;
    }

    public final T getRemoteDataSource() {
        return remoteDataSource;
    }

}
