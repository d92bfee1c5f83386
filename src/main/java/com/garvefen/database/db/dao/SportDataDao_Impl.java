/*
 * Implements SportDataDao with Room for the sportData table, whose rows hold two text columns,
 * startTime and uploadData, with startTime used to match rows for deletes and updates. The
 * constructor builds the insert, delete and update adapters and two shared statements once, and
 * the methods reuse them against the same RoomDatabase. Methods taking a Continuation run their
 * work through CoroutinesRoom.execute. delete, sportDataCount and updateSportData run on the
 * caller's thread after asserting that no suspending transaction is open. Each statement or query
 * acquired here is released in a finally block so the shared or pooled object can be reused.
 */
package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvefen.database.db.entity.SportDataEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SportDataDao_Impl implements SportDataDao {
  /**
   * Database that every adapter and statement is bound to; each transaction below begins and ends
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportDataEntity> __insertionAdapterOfSportDataEntity;

  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __deletionAdapterOfSportDataEntity;

  private final EntityDeletionOrUpdateAdapter<SportDataEntity> __updateAdapterOfSportDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSportData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSportData;

  public SportDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportDataEntity = new EntityInsertionAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row that clashes on a unique constraint and insert
        // this one instead of failing with a conflict.
        return "INSERT OR REPLACE INTO `sportData` (`startTime`,`uploadData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        // A null getter value is bound as SQL NULL because bindString rejects null; positions 1
        // and 2 follow the column order in the query text.
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
        if (value.getUploadData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadData());
        }
      }
    };
    this.__deletionAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only startTime is bound, so deleting an entity removes every row whose startTime equals
        // it, whatever its uploadData holds.
        return "DELETE FROM `sportData` WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
      }
    };
    this.__updateAdapterOfSportDataEntity = new EntityDeletionOrUpdateAdapter<SportDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `sportData` SET `startTime` = ?,`uploadData` = ? WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDataEntity value) {
        if (value.getStartTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStartTime());
        }
        if (value.getUploadData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadData());
        }
        // startTime is bound twice, to the SET at position 1 and the WHERE at position 3, so the
        // row keeps its startTime and only uploadData changes.
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
      }
    };
    // A shared statement is compiled once and handed out by acquire; release lets the next acquire
    // reuse it, so every acquire below is paired with a release in finally.
    this.__preparedStmtOfDeleteSportData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sportData WHERE startTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSportData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uploadData is parameter 1 and startTime parameter 2; updateSportData binds in that
        // order.
        final String _query = "UPDATE sportData SET uploadData=? WHERE startTime = ?";
        return _query;
      }
    };
  }

  /**
   * Both columns are plain strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final SportDataEntity sportData) {
    // The assertion fails if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      __deletionAdapterOfSportDataEntity.handle(sportData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteSportData(final String sportStartTime,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor; the callable still begins
    // and ends its own transaction around the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSportData.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL, and since startTime = NULL is never true in SQL, no row is
        // deleted in that case.
        if (sportStartTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sportStartTime);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits after endTransaction in finally, so the shared statement is returned even
          // when executeUpdateDelete throws.
          __preparedStmtOfDeleteSportData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SportDataEntity sportData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On success the suspend caller receives Unit; an exception skips
          // setTransactionSuccessful and the insert is rolled back.
          __insertionAdapterOfSportDataEntity.insert(sportData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAllSportData(Continuation<? super List<? extends SportDataEntity>> continuation) {
    final String _sql = "SELECT * FROM sportData";
    // Pooled query with zero arguments; it is released in the callable's finally, so it must stay
    // unreleased until the coroutine has run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SportDataEntity>>() {
      @Override
      public List<SportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop, and the lookup throws if
          // either column is absent from the result.
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfUploadData = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadData");
          // Capacity comes from the row count; an empty table gives an empty list, not null.
          final List<SportDataEntity> _result = new ArrayList<SportDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportDataEntity _item;
            final String _tmpStartTime;
            // A NULL column stays null in the entity instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpUploadData;
            if (_cursor.isNull(_cursorIndexOfUploadData)) {
              _tmpUploadData = null;
            } else {
              _tmpUploadData = _cursor.getString(_cursorIndexOfUploadData);
            }
            _item = new SportDataEntity(_tmpStartTime,_tmpUploadData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadSportData(final String startTime,
      Continuation<? super SportDataEntity> continuation) {
    final String _sql = "SELECT * FROM sportData WHERE startTime = ?";
    // Capacity 1 matches the single placeholder; the key is bound here, before the query is passed
    // to the coroutine.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SportDataEntity>() {
      @Override
      public SportDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfUploadData = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadData");
          final SportDataEntity _result;
          // Only the first matching row is mapped; with no match the suspend call completes with
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpUploadData;
            if (_cursor.isNull(_cursorIndexOfUploadData)) {
              _tmpUploadData = null;
            } else {
              _tmpUploadData = _cursor.getString(_cursorIndexOfUploadData);
            }
            _result = new SportDataEntity(_tmpStartTime,_tmpUploadData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public long sportDataCount() {
    // The count is read as a long from column 0 of the single result row; the 0L branch covers a
    // cursor with no row.
    final String _sql = "SELECT count(*) FROM sportData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread; the assertion rejects use inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object update(final SportDataEntity sportData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSportDataEntity.handle(sportData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateSportData(String sportStartTime, String uploadData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSportData.acquire();
    // Example: updateSportData("t1", "d") binds "d" at 1 and "t1" at 2, running UPDATE sportData
    // SET uploadData='d' WHERE startTime='t1'.
    int _argIndex = 1;
    if (uploadData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadData);
    }
    _argIndex = 2;
    if (sportStartTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sportStartTime);
    }
    __db.beginTransaction();
    try {
      // If no row has that startTime the statement changes zero rows and nothing is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSportData.release(_stmt);
    }
  }
}
