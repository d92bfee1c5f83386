/*
 * Declares the database contract that other modules look up through ARouter. Extending IProvider
 * lets the router create the implementation and call its init.
 */
package com.garvefen.database.db.api

import com.alibaba.android.arouter.facade.template.IProvider
import com.garvefen.database.db.entity.FileEntity
import com.garvefen.database.db.entity.GameEntity

import kotlinx.coroutines.flow.Flow

interface IDatabaseService : IProvider {
    suspend fun insertFile(name: String, path: String, uri: String): Long
    suspend fun removeFile(entitys: Array<FileEntity>):Int
    suspend fun getVideoFiles(): List<FileEntity>

    /**
     * The id defaults to null, so callers can omit it and the new entity keeps id 0.
     */
    suspend fun insertGame(gameId: Int, gameName: String, gameChapterId: Int, score:Int, totalScore:Int, id: Long? = null): Long
    suspend fun getGames(gameId:Int): List<GameEntity>
    suspend fun getGame(gameId:Int, gameChapterId: Int): GameEntity?
    fun getGamesByFlow(gameId:Int): Flow<List<GameEntity>>?
}
