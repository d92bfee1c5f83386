/*
 * Exposes file and game records as a routed provider by forwarding each call to a DAO of the
 * database set in init. Every method reads mDb, so init must run before any other call, and its
 * Context argument is unused.
 */
package com.garvefen.database.db.api

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.FileEntity
import com.garvefen.database.db.entity.GameEntity

import kotlinx.coroutines.flow.Flow

@Route(path = "/db/srv")
class DatabaseService : IDatabaseService {
    lateinit var mDb: AppDatabase

    override fun init(context: Context?) {
        mDb = MobiDB.getDatabase()
    }

    override suspend fun insertFile(name: String, path: String, uri: String): Long {
        return mDb.FileDao().insertFile(FileEntity(name, path, uri))
    }

    override suspend fun removeFile(entitys: Array<FileEntity>): Int {
        return mDb.FileDao().deleteFile(*entitys)
    }

    override suspend fun getVideoFiles(): List<FileEntity> {
        // This queries type 0, the type FileEntity gets by default, so files added through
        // insertFile are the ones returned here.
        return mDb.FileDao().getFileByType(0)
    }

    override suspend fun insertGame(
        gameId: Int,
        gameName: String,
        gameChapterId: Int,
        score: Int,
        totalScore: Int,
        id: Long?
    ): Long {
        val entity = GameEntity(gameId, gameName, gameChapterId, score, totalScore)
        // Without an id, the entity keeps its default id of 0. A given id is copied onto the
        // entity before the DAO insert.
        if (id != null) {
            entity.id = id
        }
        return mDb.GameDao().insertGame(entity)
    }

    override suspend fun getGames(gameId: Int): List<GameEntity> {
        return mDb.GameDao().getGameByGameId(gameId)
    }

    override fun getGamesByFlow(gameId: Int): Flow<List<GameEntity>>? {
        return mDb.GameDao().getGameByGameIdByFlow(gameId)
    }

    override suspend fun getGame(gameId: Int, gameChapterId: Int): GameEntity? {
        val game =  mDb.GameDao().getGameByGameChapterId(gameId, gameChapterId)
        // Returns null when no row matches. When several rows match, only the first from the DAO
        // list is kept.
        return game.firstOrNull()
    }

}
