package com.jalmezo.sport.data.repository;

/**
 * A repository's remote (REST) source.
 */
public interface IRemoteDataSource {
}
