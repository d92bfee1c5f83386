/*
 * Implements FileDao over the `File` table of a RoomDatabase: it looks rows up by uri, path or
 * type, and inserts, updates and deletes FileEntity rows. The constructor builds three adapters
 * (insert, delete, update), each pairing fixed SQL with a bind step that copies an entity's fields
 * into numbered placeholders; the write methods call them inside an explicit transaction. Every
 * DAO method wraps its work in a Callable and hands it to CoroutinesRoom.execute, which runs it
 * away from the caller and resumes the given Continuation with the result. Reads acquire a pooled
 * query, bind the argument first, map each cursor row to a new FileEntity, then close the cursor
 * and release the query.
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

import com.garvefen.database.db.entity.FileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileDao_Impl implements FileDao {
    /**
     * Shared by the three adapters and by every read and write callable below; the anonymous
     * callables reach it through FileDao_Impl.this.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every call, so each adapter's SQL text is fixed
     * for the life of this DAO.
     */
    private final EntityDeletionOrUpdateAdapter<FileEntity> __deletionAdapterOfFileEntity;
    private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;
    private final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

    public FileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders are numbered in column order, so bind below must use 1 to 5 in this
                // same order. nullif turns an id of 0 into NULL, so a new entity whose id was
                // never set is not stored with key 0; OR REPLACE makes an insert with an id
                // already in the table overwrite that row.
                return "INSERT OR REPLACE INTO `File` (`name`,`path`,`uri`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileEntity value) {
                // A null String is bound with bindNull so the column stores SQL NULL; the same
                // check repeats for path and uri.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPath());
                }
                if (value.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUri());
                }
                // type and id come from primitive getters, so they are always bound as integers;
                // an id of 0 reaches the nullif in the SQL above.
                statement.bindLong(4, (long) value.getType());
                statement.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the entity passed in play no part
                // in which row is deleted.
                return "DELETE FROM `File` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
            @Override
            public String createQuery() {
                // The row is found by its current id; OR REPLACE means that if the new values
                // clash with another row's unique constraint, that other row is removed instead of
                // the update failing.
                return "UPDATE OR REPLACE `File` SET `name` = ?,`path` = ?,`uri` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileEntity value) {
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPath());
                }
                if (value.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUri());
                }
                statement.bindLong(4, (long) value.getType());
                // The id is bound twice, once for SET and once for WHERE; both come from the same
                // getter, so an update never changes a row's id.
                statement.bindLong(5, value.getId());
                statement.bindLong(6, value.getId());
            }
        };
    }

    /**
     * Returns an empty list: this DAO reports no converter classes that must be supplied to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object getFileByUri(String uri, Continuation<? super List<FileEntity>> continuation) {
        // The query is taken from a pool sized for one argument and bound here, before the work is
        // handed off, so the callable only runs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from File where uri = ?", 1);
        // A null uri is bound as NULL, and in SQL `uri = NULL` is never true, so a null argument
        // yields an empty list rather than the rows whose uri is NULL.
        if (uri == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uri);
        }
        // false runs the read outside a transaction; the CancellationSignal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<FileEntity>>() {
            public List<FileEntity> call() throws Exception {
                // The cursor is fully read inside this callable and closed before the result
                // leaves it, so callers get a plain list that holds no database resources.
                Cursor _cursor = DBUtil.query(FileDao_Impl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails with an exception if the table lacks the column,
                    // so a schema mismatch stops the read instead of filling fields from the wrong
                    // column.
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The cursor's row count presizes the list; with no matching rows the loop
                    // never runs and an empty list, not null, is returned.
                    ArrayList<FileEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPath = null;
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        if (!_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        String _tmpUri = _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri);
                        // The constructor has no id parameter, so the row's id is set on the new
                        // entity right after it is built.
                        FileEntity fileEntity = new FileEntity(_tmpName, _tmpPath, _tmpUri, _cursor.getInt(_cursorIndexOfType));
                        fileEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(fileEntity);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object getFileByPath(String path, Continuation<? super List<FileEntity>> continuation) {
        // Same flow as the uri lookup; a null path is bound as NULL and matches no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from File where path = ?", 1);
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<FileEntity>>() {
            public List<FileEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(FileDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    ArrayList<FileEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPath = null;
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        if (!_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        String _tmpUri = _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri);
                        FileEntity fileEntity = new FileEntity(_tmpName, _tmpPath, _tmpUri, _cursor.getInt(_cursorIndexOfType));
                        fileEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(fileEntity);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object getFileByType(int type, Continuation<? super List<FileEntity>> continuation) {
        // The int type is widened to long for binding; there is no null case since the argument is
        // primitive.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from File where type = ?", 1);
        _statement.bindLong(1, (long) type);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<FileEntity>>() {
            public List<FileEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(FileDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    ArrayList<FileEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPath = null;
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        if (!_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        String _tmpUri = _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri);
                        FileEntity fileEntity = new FileEntity(_tmpName, _tmpPath, _tmpUri, _cursor.getInt(_cursorIndexOfType));
                        fileEntity.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(fileEntity);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object insertFile(final FileEntity fileEntity, Continuation<? super Long> continuation) {
        // true sends the work to the database's transaction executor, matching the explicit
        // beginTransaction inside the callable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in the finally commits only if setTransactionSuccessful was
                // reached; if the insert throws, the row is rolled back and the exception reaches
                // the caller.
                FileDao_Impl.this.__db.beginTransaction();
                try {
                    // The pooled statement is handed back on both paths, and the new row id is
                    // returned.
                    Long valueOf = Long.valueOf(FileDao_Impl.this.__insertionAdapterOfFileEntity.insertAndReturnId(fileEntity));
                    FileDao_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    FileDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object insertFiles(final FileEntity[] fileEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                FileDao_Impl.this.__db.beginTransaction();
                try {
                    // All entities are written in one transaction, so a failure on any of them
                    // rolls back the ones already written; an empty array writes nothing and still
                    // returns Unit.
                    FileDao_Impl.this.__insertionAdapterOfFileEntity.insert(fileEntityArr);
                    FileDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object updateFile(final FileEntity fileEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                FileDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns how many rows the UPDATE changed: 1 when a row with the
                    // entity's id exists, 0 when none does, in which case nothing is inserted.
                    int count = FileDao_Impl.this.__updateAdapterOfFileEntity.handle(fileEntity) + 0;
                    FileDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    FileDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.garvefen.database.db.dao.FileDao
    public Object deleteFile(final FileEntity[] fileEntityArr, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                FileDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per entity and sums the rows removed;
                    // for example three entities whose ids are 4, 5 and 9, with no row 9 in the
                    // table, give a count of 2.
                    int count = FileDao_Impl.this.__deletionAdapterOfFileEntity.handleMultiple(fileEntityArr) + 0;
                    FileDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    FileDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
