/*
 * Implements GameDao over the `Game` table of a RoomDatabase: one-shot lookups by gameId or by
 * gameId plus gameChapterId, a Flow that re-emits the rows for a gameId whenever the table
 * changes, and insert, update and delete of GameEntity rows. The constructor builds insert, delete
 * and update adapters that bind an entity's fields by position into fixed SQL, and all three bind
 * steps pass createTime through a shared Converters instance to store it as a number. One-shot
 * methods hand a Callable to CoroutinesRoom.execute and resume the caller's Continuation; writes
 * run inside an explicit transaction that is committed only when the adapter call returns
 * normally.
 */
package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvefen.database.db.Converters;
import com.garvefen.database.db.entity.GameEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameDao_Impl implements GameDao {
    /**
     * Used for both directions: dateToTimestamp when binding createTime for insert and update,
     * fromTimestamp when building entities from cursor rows.
     */
    private final Converters __converters = new Converters();
    /**
     * Shared by the adapters, the one-shot reads, the Flow query and the write callables.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<GameEntity> __deletionAdapterOfGameEntity;
    private final EntityInsertionAdapter<GameEntity> __insertionAdapterOfGameEntity;
    private final EntityDeletionOrUpdateAdapter<GameEntity> __updateAdapterOfGameEntity;

    public GameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameEntity = new EntityInsertionAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list, so the bind below must fill 1 to 7 in this
                // order. nullif stores an id of 0 as NULL rather than as key 0, and OR REPLACE
                // lets an insert with an existing id overwrite that row.
                return "INSERT OR REPLACE INTO `Game` (`gameId`,`gameName`,`gameChapterId`,`score`,`totalScore`,`createTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity value) {
                // The int fields gameId, gameChapterId, score and totalScore are widened to long
                // and always bound; only gameName and createTime can be NULL.
                statement.bindLong(1, (long) value.getGameId());
                if (value.getGameName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameName());
                }
                statement.bindLong(3, (long) value.getGameChapterId());
                statement.bindLong(4, (long) value.getScore());
                statement.bindLong(5, (long) value.getTotalScore());
                // createTime is stored as the Long the converter returns; when the converter gives
                // null the column gets NULL.
                Long _tmp = GameDao_Impl.this.__converters.dateToTimestamp(value.getCreateTime());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp.longValue());
                }
                statement.bindLong(7, value.getId());
            }
        };
        this.__deletionAdapterOfGameEntity = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone; the entity's other fields do not affect which row
                // is deleted.
                return "DELETE FROM `Game` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfGameEntity = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // The row is located by its current id; OR REPLACE removes any other row whose
                // unique constraint the new values would break, instead of failing the update.
                return "UPDATE OR REPLACE `Game` SET `gameId` = ?,`gameName` = ?,`gameChapterId` = ?,`score` = ?,`totalScore` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity value) {
                statement.bindLong(1, (long) value.getGameId());
                if (value.getGameName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGameName());
                }
                statement.bindLong(3, (long) value.getGameChapterId());
                statement.bindLong(4, (long) value.getScore());
                statement.bindLong(5, (long) value.getTotalScore());
                Long _tmp = GameDao_Impl.this.__converters.dateToTimestamp(value.getCreateTime());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp.longValue());
                }
                // Slot 7 sets id and slot 8 is the WHERE id; both use the same getter, so the
                // stored id never changes through this adapter.
                statement.bindLong(7, value.getId());
                statement.bindLong(8, value.getId());
            }
        };
    }

    /**
     * Returns an empty list: this DAO reports no converter classes that must be supplied to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object getGameByGameId(int gameId, Continuation<? super List<GameEntity>> continuation) {
        // The pooled query is bound before the hand-off, so the callable only runs it and releases
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from Game where gameId = ?", 1);
        _statement.bindLong(1, (long) gameId);
        // false keeps the read outside a transaction; the CancellationSignal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<GameEntity>>() {
            public List<GameEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(GameDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each lookup throws if a column is missing, so a changed schema fails here
                    // rather than reading the wrong field.
                    int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
                    int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized from the row count; no matching rows gives an empty list, not null.
                    ArrayList<GameEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Long _tmp = null;
                        int _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        String _tmpGameName = _cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName);
                        int _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
                        int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        int _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                        // A NULL createTime leaves the Long null and passes null to fromTimestamp,
                        // so the conversion decides what the entity receives.
                        if (!_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        }
                        // Arguments follow the GameEntity constructor's order; id is not among
                        // them and is set just after.
                        GameEntity gameEntity = new GameEntity(_tmpGameId, _tmpGameName, _tmpGameChapterId, _tmpScore, _tmpTotalScore, GameDao_Impl.this.__converters.fromTimestamp(_tmp));
                        gameEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(gameEntity);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object getGameByGameChapterId(int gameId, int gameChapterId, Continuation<? super List<GameEntity>> continuation) {
        // Two placeholders, so the query is acquired for two arguments and bound in order: gameId
        // to slot 1, gameChapterId to slot 2. Both must match for a row to be returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from Game where gameId = ? and gameChapterId = ?", 2);
        _statement.bindLong(1, (long) gameId);
        _statement.bindLong(2, (long) gameChapterId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<GameEntity>>() {
            public List<GameEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(GameDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
                    int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    ArrayList<GameEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Long _tmp = null;
                        int _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        String _tmpGameName = _cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName);
                        int _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
                        int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        int _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                        if (!_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        }
                        GameEntity gameEntity = new GameEntity(_tmpGameId, _tmpGameName, _tmpGameChapterId, _tmpScore, _tmpTotalScore, GameDao_Impl.this.__converters.fromTimestamp(_tmp));
                        gameEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(gameEntity);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Flow<List<GameEntity>> getGameByGameIdByFlow(int gameId) {
        // Unlike the one-shot lookups, this query is not released at the end of call, because the
        // same bound query is run again for each emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from Game where gameId = ?", 1);
        _statement.bindLong(1, (long) gameId);
        RoomDatabase database = this.__db;
        // The Flow watches only this table: any committed write to `Game`, including those from
        // this DAO's insert, update and delete, makes it re-run the query and emit a fresh list.
        String[] tableNames = {"Game"};
        Callable<List<GameEntity>> callable = new Callable<List<GameEntity>>() {
            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            public List<GameEntity> call() throws Exception {
                // Each emission opens a new cursor on the same bound query, so every list reflects
                // the table as it is at that moment.
                Cursor _cursor = DBUtil.query(GameDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    int _cursorIndexOfGameChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameChapterId");
                    int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    ArrayList<GameEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Long _tmp = null;
                        int _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        String _tmpGameName = _cursor.isNull(_cursorIndexOfGameName) ? null : _cursor.getString(_cursorIndexOfGameName);
                        int _tmpGameChapterId = _cursor.getInt(_cursorIndexOfGameChapterId);
                        int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        int _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                        if (!_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfCreateTime));
                        }
                        GameEntity gameEntity = new GameEntity(_tmpGameId, _tmpGameName, _tmpGameChapterId, _tmpScore, _tmpTotalScore, GameDao_Impl.this.__converters.fromTimestamp(_tmp));
                        gameEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(gameEntity);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query has to stay usable for the next
                    // emission.
                    _cursor.close();
                }
            }
        };
        // Returns a Flow without touching the database; the query first runs when the Flow is
        // collected, and false keeps each run outside a transaction.
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object insertGame(final GameEntity gameEntity, Continuation<? super Long> continuation) {
        // true routes the work to the transaction executor; the callable's own transaction commits
        // only if insertAndReturnId returns without throwing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                GameDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the id of the inserted row, which for an entity with
                    // id 0 is the id the database assigned because of the nullif in the SQL.
                    Long valueOf = Long.valueOf(GameDao_Impl.this.__insertionAdapterOfGameEntity.insertAndReturnId(gameEntity));
                    GameDao_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    GameDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object insertGames(final GameEntity[] gameEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                GameDao_Impl.this.__db.beginTransaction();
                try {
                    // All entities go into one transaction, so if any insert throws, none of them
                    // is kept; an empty array writes nothing and returns Unit.
                    GameDao_Impl.this.__insertionAdapterOfGameEntity.insert(gameEntityArr);
                    GameDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GameDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object deleteGame(final GameEntity[] gameEntityArr, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                GameDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple deletes once per entity and sums the rows removed; entities
                    // whose id has no row add 0, so the count can be smaller than the array
                    // length.
                    int count = GameDao_Impl.this.__deletionAdapterOfGameEntity.handleMultiple(gameEntityArr) + 0;
                    GameDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    GameDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.GameDao
    public Object updateGame(final GameEntity gameEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                GameDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows the UPDATE changed: 1 when a row with the
                    // entity's id exists, 0 otherwise, and no row is created in that case.
                    int count = GameDao_Impl.this.__updateAdapterOfGameEntity.handle(gameEntity) + 0;
                    GameDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    GameDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
