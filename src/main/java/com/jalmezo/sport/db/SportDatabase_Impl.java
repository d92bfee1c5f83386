/*
 * Room's implementation of SportDatabase for one table, workout_list_repos, at schema version 1.
 * getWorkoutListDao lazily creates one shared TrainingDao. createOpenHelper plugs a RoomOpenHelper
 * delegate into the configured SQLite open helper factory; that delegate creates, drops, opens and
 * validates the schema. createInvalidationTracker watches the same table, and clearAllTables
 * empties it. The CREATE statement, the column map in onValidateSchema and the hash stored in
 * room_master_table must stay consistent with each other, because the open helper compares them
 * when the database is opened.
 */
package com.jalmezo.sport.db;

import android.content.Context;

import app.training.data.TrainingDao;
import app.training.data.TrainingDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SportDatabase_Impl extends SportDatabase {
    /**
     * Volatile, so a DAO published by one thread inside the lock is seen fully built by threads
     * that read it without locking.
     */
    public volatile TrainingDao _workoutListDao;

    @Override
    public TrainingDao getWorkoutListDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. Inside the
        // lock the null test is repeated, so two racing first callers still create only one
        // TrainingDaoImpl.
        if (_workoutListDao != null) {
            return _workoutListDao;
        } else {
            synchronized(this) {
                if(_workoutListDao == null) {
                    _workoutListDao = new TrainingDaoImpl(this);
                }
                return _workoutListDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate reports schema version 1.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The schema here must match the column map built in onValidateSchema(), or validation reports a
                // mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_list_repos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `index` INTEGER NOT NULL, `training_type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_list` TEXT NOT NULL, `indexInSortResponse` INTEGER NOT NULL)");
                // room_master_table holds one row, id 42, whose identity_hash is compared with the
                // hash passed to RoomOpenHelper below; INSERT OR REPLACE keeps it at a single row
                // if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ffb14d37e5efea1d8683917d0f14b80')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped here; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `workout_list_repos`");
                // Each registered callback is only checked to be non-null, as is the database
                // argument; a null entry throws NullPointerException. onCreate and onOpen repeat
                // the same checks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_db, "db");
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_db, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the invalidation tracker is initialised, so both
                // work on the database that was just opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_db, "db");
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text sync triggers before a migration runs; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Each Column gives the name, SQL type, not-null flag and primary-key position.
                // Only id has position 1, which matches its PRIMARY KEY in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsWorkoutListRepos = new HashMap<String, TableInfo.Column>(8);
                _columnsWorkoutListRepos.put("id", new TableInfo.Column("id", "INTEGER", true, 1,null,1));
                _columnsWorkoutListRepos.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                _columnsWorkoutListRepos.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                _columnsWorkoutListRepos.put("training_type", new TableInfo.Column("training_type", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("image_list", new TableInfo.Column("image_list", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("indexInSortResponse", new TableInfo.Column("indexInSortResponse", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutListRepos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutListRepos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkoutListRepos = new TableInfo("workout_list_repos", _columnsWorkoutListRepos, _foreignKeysWorkoutListRepos, _indicesWorkoutListRepos);
                // Reads the actual columns, foreign keys and indices of the table from the open
                // file.
                final TableInfo _existingWorkoutListRepos = TableInfo.read(_db, "workout_list_repos");
                // Any difference, such as a renamed column or one made nullable, returns false
                // with Expected and Found dumps, and the open then fails with that message.
                if (!_infoWorkoutListRepos.equals(_existingWorkoutListRepos)) {
                    return new RoomOpenHelper.ValidationResult(false, "workout_list_repos(com.jalmezo.sport.data.api.response.TrainingBean).\n"
                            + " Expected:\n" + _infoWorkoutListRepos + "\n"
                            + " Found:\n" + _existingWorkoutListRepos);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "5ffb14d37e5efea1d8683917d0f14b80", "7ca77fca34f546a9828b6f18e17839a6");
        final Context _context = configuration.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "context");
        final String _name = configuration.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_openCallback, "callback");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name)
                .callback(_openCallback)
                .build();
        // The factory taken from the configuration supplies the actual SQLite implementation, and
        // the RoomOpenHelper is its callback for create, upgrade and open.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker watches only
        // workout_list_repos.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "workout_list_repos");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside Room's own transaction, so ending it lets the invalidation
            // tracker see the change.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `workout_list_repos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if the DELETE failed. A full WAL checkpoint writes logged pages back
            // to the main file before the vacuum.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when endTransaction has
            // left an outer transaction open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TrainingDao is registered with an empty list, which means it needs no type converters.
        _typeConvertersMap.put(TrainingDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist, so this method and getAutoMigrations
        // return empty collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
          Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

}
