package com.garvefen.database.db.dao;

import com.garvefen.database.db.entity.GameEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Games are looked up by gameId alone or by gameId together with gameChapterId. Both lookups
 * return every matching row, or an empty list when none match.
 */
public interface GameDao {
    Object getGameByGameId(int gameId, Continuation<? super List<GameEntity>> continuation);

    Flow<List<GameEntity>> getGameByGameIdByFlow(int gameId);

    Object getGameByGameChapterId(int gameId, int gameChapterId, Continuation<? super List<GameEntity>> continuation);

    Object insertGame(GameEntity gameEntity, Continuation<? super Long> continuation);

    Object insertGames(GameEntity[] gameEntityArr, Continuation<? super Unit> continuation);

    Object deleteGame(GameEntity[] gameEntityArr, Continuation<? super Integer> continuation);

    Object updateGame(GameEntity gameEntity, Continuation<? super Integer> continuation);
}
