package com.jalmezo.sport.data.repository;

/**
 * A repository: the type the BaseRepository* classes share.
 */
public interface IRepository {
}
