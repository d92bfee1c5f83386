package com.jalmezo.sport.data.repository;

/**
 * A repository's local (database) source.
 */
public interface ILocalDataSource {
}
