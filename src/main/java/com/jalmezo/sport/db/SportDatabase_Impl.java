package com.jalmezo.sport.db;

import android.content.Context;

import app.training.data.TrainingDao;
import app.training.data.TrainingDaoImpl;

import c.t.i_2;
import c.t.o_2;
import c.t.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SportDatabase_Impl extends SportDatabase {
    public volatile TrainingDao _workoutListDao;

    @Override
    public TrainingDao getWorkoutListDao() {
        // The volatile read lets later calls skip the lock. The second check inside the lock keeps
        // one TrainingDaoImpl per database even when threads race on the first call.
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
    public c.v.a.c_2 createOpenHelper(i_2 configuration) {
        final r_2 _openCallback = new r_2(configuration, new r_2.a(1) {
            @Override
            public void a(c.v.a.b_2 _db) {
                // The schema here must match the column map built in g(), or validation reports a
                // mismatch.
                _db.j("CREATE TABLE IF NOT EXISTS `workout_list_repos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `index` INTEGER NOT NULL, `training_type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_list` TEXT NOT NULL, `indexInSortResponse` INTEGER NOT NULL)");
                _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same literal passed as the first string at the end
                // of this constructor call. Keep both equal when the schema changes. INSERT OR
                // REPLACE keeps a single row at id 42 however often this runs.
                _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ffb14d37e5efea1d8683917d0f14b80')");
            }

            @Override
            public void b(c.v.a.b_2 _db) {
                // Drops the only table, so every stored row is lost. The loop that follows only
                // null-checks each registered callback.
                _db.j("DROP TABLE IF EXISTS `workout_list_repos`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        j.k.b.o_2.f(_db, "db");
                    }
                }
            }

            @Override
            public void c(c.v.a.b_2 _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        j.k.b.o_2.f(_db, "db");
                    }
                }
            }

            @Override
            public void d(c.v.a.b_2 _db) {
                // The handle is stored and invalidation tracking is set up on it before any
                // callback loop runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                        j.k.b.o_2.f(_db, "db");
                    }
                }
            }

            @Override
            public void f(c.v.a.b_2 _db) {
                c.t.x.a.a(_db);
            }

            @Override
            public r_2.b_2 g(
                    c.v.a.b_2 _db) {
                // Eight entries, one per column of the CREATE TABLE above, with the same name,
                // type and NOT NULL. Only id has primary-key position 1.
                final HashMap<String, c.t.x.b_2.a> _columnsWorkoutListRepos = new HashMap<String, c.t.x.b_2.a>(8);
                _columnsWorkoutListRepos.put("id", new c.t.x.b_2.a("id", "INTEGER", true, 1,null,1));
                _columnsWorkoutListRepos.put("number", new c.t.x.b_2.a("number", "INTEGER", true, 0, null, 1));
                _columnsWorkoutListRepos.put("index", new c.t.x.b_2.a("index", "INTEGER", true, 0, null, 1));
                _columnsWorkoutListRepos.put("training_type", new c.t.x.b_2.a("training_type", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("title", new c.t.x.b_2.a("title", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("subtitle", new c.t.x.b_2.a("subtitle", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("image_list", new c.t.x.b_2.a("image_list", "TEXT", true, 0, null, 1));
                _columnsWorkoutListRepos.put("indexInSortResponse", new c.t.x.b_2.a("indexInSortResponse", "INTEGER", true, 0, null, 1));
                final HashSet<c.t.x.b_2.b_3> _foreignKeysWorkoutListRepos = new HashSet<c.t.x.b_2.b_3>(0);
                final HashSet<c.t.x.b_2.d_2> _indicesWorkoutListRepos = new HashSet<c.t.x.b_2.d_2>(0);
                final c.t.x.b_2 _infoWorkoutListRepos = new c.t.x.b_2("workout_list_repos", _columnsWorkoutListRepos, _foreignKeysWorkoutListRepos, _indicesWorkoutListRepos);
                final c.t.x.b_2 _existingWorkoutListRepos = c.t.x.b_2.a(_db, "workout_list_repos");
                // Any difference, including an extra or missing column, gives a failed result
                // whose message prints both schemas.
                if (!_infoWorkoutListRepos.equals(_existingWorkoutListRepos)) {
                    return new r_2.b_2(false, "workout_list_repos(com.jalmezo.sport.data.api.response.TrainingBean).\n"
                            + " Expected:\n" + _infoWorkoutListRepos + "\n"
                            + " Found:\n" + _existingWorkoutListRepos);
                }
                return new r_2.b_2(true, null);
            }

            @Override
            public void e(c.v.a.b_2 _db) {}
        }, "5ffb14d37e5efea1d8683917d0f14b80", "7ca77fca34f546a9828b6f18e17839a6");
        final Context _context = configuration.a;
        j.k.b.o_2.f(_context, "context");
        j.k.b.o_2.f(_context, "context");
        final String _name = configuration.b;
        j.k.b.o_2.f(_openCallback, "callback");
        final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(_context, _name, _openCallback, false, false);
        // The helper comes from the factory in the configuration, so the callback above drives
        // creation and validation of the file.
        final c.v.a.c_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public o_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only workout_list_repos is observed. There are no shadow tables or views, so both maps
        // are empty.
        return new o_2(this, _shadowTablesMap, _viewTables, "workout_list_repos");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final c.v.a.b_2 _db = super.getOpenHelper().Q();
        try {
            super.beginTransaction();
            // Rows are removed inside a transaction, and the table itself stays.
            _db.j("DELETE FROM `workout_list_repos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.R("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.i0()) {
                _db.j("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TrainingDao needs no type converters.
        _typeConvertersMap.put(TrainingDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends Object>> _autoMigrationSpecsSet = new HashSet<Class<? extends Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<c.t.w.a> getAutoMigrations(
          Map<Class<? extends Object>, Object> autoMigrationSpecsMap) {
        // No automatic migrations are declared.
        return Arrays.asList();
    }

}
