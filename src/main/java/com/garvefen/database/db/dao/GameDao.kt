/*
 * Look-ups and writes for GameEntity rows, by game id or by game id plus chapter id; each suspends
 * except getGameByGameIdByFlow, which returns a Flow the caller collects instead.
 */
package com.garvefen.database.db.dao

import com.garvefen.database.db.entity.GameEntity

import kotlinx.coroutines.flow.Flow

interface GameDao {
    suspend fun getGameByGameId(gameId: Int): List<GameEntity>

    fun getGameByGameIdByFlow(gameId: Int): Flow<List<GameEntity>>

    suspend fun getGameByGameChapterId(gameId: Int, gameChapterId: Int): List<GameEntity>

    suspend fun insertGame(gameEntity: GameEntity): Long

    suspend fun insertGames(vararg gameEntityArr: GameEntity)

    suspend fun deleteGame(vararg gameEntityArr: GameEntity): Int

    suspend fun updateGame(gameEntity: GameEntity): Int
}
