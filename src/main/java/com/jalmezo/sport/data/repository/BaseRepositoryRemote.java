/*
 * Base repository holding a single remote data source, fixed at construction and exposed through a
 * final getter.
 */
package com.jalmezo.sport.data.repository;

public class BaseRepositoryRemote<T extends IRemoteDataSource> implements IRepository {

    private final T remoteDataSource;

    public BaseRepositoryRemote(T remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public final T getRemoteDataSource() {
        return remoteDataSource;
    }

}
