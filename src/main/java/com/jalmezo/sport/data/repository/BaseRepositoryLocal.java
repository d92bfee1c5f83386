/*
 * Base repository holding a single local data source that is fixed at construction and exposed
 * read-only.
 */
package com.jalmezo.sport.data.repository;

public class BaseRepositoryLocal<T extends ILocalDataSource> implements IRepository {

    private final T localDataSource;

    public BaseRepositoryLocal(T localDataSource) {
        this.localDataSource = localDataSource;
    }

    public final T getLocalDataSource() {
        return localDataSource;
    }

}
