/*
 * Room data access for the workout_list_repos table: a bulk upsert, a read ordered by
 * indexInSortResponse, and a delete of every row. Each runs through CoroutinesRoom.execute as a
 * suspend call that takes a Continuation. The constructor builds one insertion adapter and one
 * shared delete statement, and all methods reuse them. One MediaBeanTypeConverter turns the image
 * list into a single text column and back.
 */
package app.training.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.jalmezo.sport.data.api.response.MediaBeanTypeConverter;
import com.jalmezo.sport.data.api.response.TrainingBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrainingDaoImpl implements TrainingDao {
    public final RoomDatabase __db;

    /**
     * Holds one compiled INSERT that is borrowed and returned per batch, not recompiled per call.
     */
    public final EntityInsertionAdapter<TrainingBean> __insertionAdapterOfTrainingBean;

    public final MediaBeanTypeConverter __mediaBeanTypeConverter = new MediaBeanTypeConverter();

    /**
     * Shared DELETE statement that deleteAll has to acquire and release around each use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TrainingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrainingBean = new EntityInsertionAdapter<TrainingBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key already exists instead of failing.
                // nullif(?, 0) binds an id of 0 as NULL, which lets SQLite assign the next rowid
                // for an integer primary key, e.g. id 0 adds a row while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `workout_list_repos` (`id`,`number`,`index`,`training_type`,`title`,`subtitle`,`image_list`,`indexInSortResponse`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrainingBean value) {
                // Bind indexes are 1-based and follow the column order in the query above, so
                // adding a column means renumbering every bind after it.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getNumber());
                stmt.bindLong(3, value.getIndex());
                // bindString rejects null, so each nullable text column branches to bindNull.
                if (value.getTraining_type() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTraining_type());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSubtitle());
                }
                final String _tmp;
                // The image list is stored as one string from the converter. A null result becomes
                // SQL NULL.
                _tmp = __mediaBeanTypeConverter.objectListToString(value.getImage_list());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // This is the key getAll sorts on, so it decides the order in which rows come
                // back.
                stmt.bindLong(8, value.getIndexInSortResponse());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM workout_list_repos ";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<TrainingBean> entities, Continuation<? super Unit> continuation) {
        // true runs the callable as a transaction on Room's transaction dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows go in one transaction. If any insert throws, setTransactionSuccessful
                // is skipped and endTransaction rolls back the whole batch. An empty list commits
                // an empty transaction.
                __db.beginTransaction();
                try {
                    // One pooled statement serves every row; it is handed back even when a row
                    // fails, before the transaction ends.
                    __insertionAdapterOfTrainingBean.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<TrainingBean>> continuation) {
        // A pooled query with 0 bind arguments. It must be released, which the finally block does
        // after the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM workout_list_repos ORDER BY indexInSortResponse ASC", 0);
        // Passed to execute so a cancelled coroutine can signal the running read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrainingBean>>() {
            @Override
            public List<TrainingBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop. A missing column throws
                    // IllegalArgumentException instead of reading a wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "training_type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfImageList = CursorUtil.getColumnIndexOrThrow(_cursor, "image_list");
                    final int _cursorIndexOfIndexInSortResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInSortResponse");
                    // Presized to the row count. An empty table yields an empty list, never null.
                    final List<TrainingBean> _result = new ArrayList<TrainingBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TrainingBean _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpNumber;
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpTraining_type;
                        // isNull is checked first so a NULL column stays null in the bean instead
                        // of becoming text.
                        if (_cursor.isNull(_cursorIndexOfTrainingType)) {
                            _tmpTraining_type = null;
                        } else {
                            _tmpTraining_type = _cursor.getString(_cursorIndexOfTrainingType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpImageList;
                        if (_cursor.isNull(_cursorIndexOfImageList)) {
                            _tmpImageList = null;
                        } else {
                            _tmpImageList = _cursor.getString(_cursorIndexOfImageList);
                        }
                        final List<String> _tmpImage_list;
                        // The converter receives the raw column text, null included, and rebuilds
                        // the list from it.
                        _tmpImage_list = __mediaBeanTypeConverter.stringToObjectList(_tmpImageList);
                        _item = new TrainingBean(_tmpId,_tmpNumber,_tmpIndex,_tmpTraining_type,_tmpTitle,_tmpSubtitle,_tmpImage_list);
                        // indexInSortResponse is not a constructor argument, so it is set on the
                        // bean after construction.
                        _item.setIndexInSortResponse(_cursor.getInt(_cursorIndexOfIndexInSortResponse));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement goes back even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row. On an empty table it affects nothing and is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }
}
