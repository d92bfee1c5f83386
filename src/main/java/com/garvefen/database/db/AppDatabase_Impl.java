package com.garvefen.database.db;

import c.t.i_2;
import c.t.o_2;
import c.t.r_2;

import com.garvefen.database.db.dao.DeviceDao;
import com.garvefen.database.db.dao.DeviceDao_Impl;
import com.garvefen.database.db.dao.FileDao;
import com.garvefen.database.db.dao.FileDao_Impl;
import com.garvefen.database.db.dao.GameDao;
import com.garvefen.database.db.dao.GameDao_Impl;
import com.garvefen.database.db.dao.SportDataDao;
import com.garvefen.database.db.dao.SportDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This is the database over four tables: device, sportData, File and Game. The CREATE statements,
 * the drops, the expected-column maps, the invalidation tracker list and clearAllTables all spell
 * these same four names and must change together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DeviceDao _deviceDao;

  private volatile SportDataDao _sportDataDao;

  private volatile FileDao _fileDao;

  private volatile GameDao _gameDao;

  @Override
  public c.v.a.c_2 createOpenHelper(i_2 configuration) {
    // The first hash string here must stay identical to the identity_hash literal inserted into
    // room_master_table below. Both describe the same schema, so any table change must update the
    // two together.
    final r_2 _openCallback = new r_2(configuration, new r_2.a(10) {
      @Override
      public void a(c.v.a.b_2 db) {
        // Every column is NOT NULL, so a row needs a value for all 22 columns. Because address is
        // the key, a second row with the same address conflicts.
        db.j("CREATE TABLE IF NOT EXISTS `device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `alias` TEXT NOT NULL, `second` INTEGER NOT NULL, `connectStatus` INTEGER NOT NULL, `connectTime` INTEGER NOT NULL, `bleProtocolVer` INTEGER NOT NULL, `resistanceMAX` INTEGER NOT NULL, `supportTmall` INTEGER NOT NULL, `resistanceMode` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `uninitializedBox` INTEGER NOT NULL, `firmwareVersion` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `modelNumber` TEXT NOT NULL, `machineType` TEXT NOT NULL, `deviceSerialNumber` TEXT NOT NULL, `deviceTypeIndex` INTEGER NOT NULL, `deviceSubtypeIndex` INTEGER NOT NULL, `deviceTypeName` TEXT NOT NULL, `deviceSubtypeName` TEXT NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`address`))");
        db.j("CREATE TABLE IF NOT EXISTS `sportData` (`startTime` TEXT NOT NULL, `uploadData` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        // With AUTOINCREMENT, SQLite hands out ids that are never reused, even after rows are
        // deleted. The same holds for Game.
        db.j("CREATE TABLE IF NOT EXISTS `File` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `gameChapterId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in room_master_table, however
        // often this runs.
        db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5117f4197aa1f29e39adfc03310912fc')");
      }

      @Override
      public void b(c.v.a.b_2 db) {
        // Only the four data tables are dropped, and room_master_table is left in place. The
        // foreign-key sets below are all empty, so drop order does not matter.
        db.j("DROP TABLE IF EXISTS `device`");
        db.j("DROP TABLE IF EXISTS `sportData`");
        db.j("DROP TABLE IF EXISTS `File`");
        db.j("DROP TABLE IF EXISTS `Game`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c(c.v.a.b_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // A null entry throws NullPointerException here; nothing else is done with the
            // callbacks.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(c.v.a.b_2 db) {
        // mDatabase is set and invalidation tracking is initialised before the callback check, so
        // both are already in place even if a null callback throws.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void e(c.v.a.b_2 db) {
      }

      @Override
      public void f(c.v.a.b_2 db) {
        c.t.x.a.a(db);
      }

      @Override
      public r_2.b_2 g(c.v.a.b_2 db) {
        // This rebuilds the expected shape of each table on every check, and capacity 22 equals
        // the device column count. The fourth argument is 1 only on the PRIMARY KEY column and 0
        // elsewhere, mirroring the CREATE TABLE strings. A column changed there but not here makes
        // the comparison fail.
        final HashMap<String, c.t.x.b_2.a> _columnsDevice = new HashMap<String, c.t.x.b_2.a>(22);
        _columnsDevice.put("address", new c.t.x.b_2.a("address", "TEXT", true, 1, null, 1));
        _columnsDevice.put("name", new c.t.x.b_2.a("name", "TEXT", true, 0, null, 1));
        _columnsDevice.put("alias", new c.t.x.b_2.a("alias", "TEXT", true, 0, null, 1));
        _columnsDevice.put("second", new c.t.x.b_2.a("second", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectStatus", new c.t.x.b_2.a("connectStatus", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectTime", new c.t.x.b_2.a("connectTime", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("bleProtocolVer", new c.t.x.b_2.a("bleProtocolVer", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMAX", new c.t.x.b_2.a("resistanceMAX", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("supportTmall", new c.t.x.b_2.a("supportTmall", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMode", new c.t.x.b_2.a("resistanceMode", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("battery", new c.t.x.b_2.a("battery", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("uninitializedBox", new c.t.x.b_2.a("uninitializedBox", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("firmwareVersion", new c.t.x.b_2.a("firmwareVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("serialNumber", new c.t.x.b_2.a("serialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("modelNumber", new c.t.x.b_2.a("modelNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("machineType", new c.t.x.b_2.a("machineType", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSerialNumber", new c.t.x.b_2.a("deviceSerialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceTypeIndex", new c.t.x.b_2.a("deviceTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeIndex", new c.t.x.b_2.a("deviceSubtypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceTypeName", new c.t.x.b_2.a("deviceTypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeName", new c.t.x.b_2.a("deviceSubtypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("imageId", new c.t.x.b_2.a("imageId", "TEXT", true, 0, null, 1));
        final HashSet<c.t.x.b_2.b_3> _foreignKeysDevice = new HashSet<c.t.x.b_2.b_3>(0);
        final HashSet<c.t.x.b_2.d_2> _indicesDevice = new HashSet<c.t.x.b_2.d_2>(0);
        final c.t.x.b_2 _infoDevice = new c.t.x.b_2("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final c.t.x.b_2 _existingDevice = c.t.x.b_2.a(db, "device");
        // Tables are checked in the order device, sportData, File, Game. The first mismatch
        // returns false with the expected and found descriptions, and later tables are not
        // examined.
        if (!_infoDevice.equals(_existingDevice)) {
          return new r_2.b_2(false, "device(com.garvefen.database.db.entity.MobiDeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, c.t.x.b_2.a> _columnsSportData = new HashMap<String, c.t.x.b_2.a>(2);
        _columnsSportData.put("startTime", new c.t.x.b_2.a("startTime", "TEXT", true, 1, null, 1));
        _columnsSportData.put("uploadData", new c.t.x.b_2.a("uploadData", "TEXT", true, 0, null, 1));
        final HashSet<c.t.x.b_2.b_3> _foreignKeysSportData = new HashSet<c.t.x.b_2.b_3>(0);
        final HashSet<c.t.x.b_2.d_2> _indicesSportData = new HashSet<c.t.x.b_2.d_2>(0);
        final c.t.x.b_2 _infoSportData = new c.t.x.b_2("sportData", _columnsSportData, _foreignKeysSportData, _indicesSportData);
        final c.t.x.b_2 _existingSportData = c.t.x.b_2.a(db, "sportData");
        if (!_infoSportData.equals(_existingSportData)) {
          return new r_2.b_2(false, "sportData(com.garvefen.database.db.entity.SportDataEntity).\n"
                  + " Expected:\n" + _infoSportData + "\n"
                  + " Found:\n" + _existingSportData);
        }
        final HashMap<String, c.t.x.b_2.a> _columnsFile = new HashMap<String, c.t.x.b_2.a>(5);
        _columnsFile.put("name", new c.t.x.b_2.a("name", "TEXT", true, 0, null, 1));
        _columnsFile.put("path", new c.t.x.b_2.a("path", "TEXT", true, 0, null, 1));
        _columnsFile.put("uri", new c.t.x.b_2.a("uri", "TEXT", true, 0, null, 1));
        _columnsFile.put("type", new c.t.x.b_2.a("type", "INTEGER", true, 0, null, 1));
        _columnsFile.put("id", new c.t.x.b_2.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<c.t.x.b_2.b_3> _foreignKeysFile = new HashSet<c.t.x.b_2.b_3>(0);
        final HashSet<c.t.x.b_2.d_2> _indicesFile = new HashSet<c.t.x.b_2.d_2>(0);
        final c.t.x.b_2 _infoFile = new c.t.x.b_2("File", _columnsFile, _foreignKeysFile, _indicesFile);
        final c.t.x.b_2 _existingFile = c.t.x.b_2.a(db, "File");
        if (!_infoFile.equals(_existingFile)) {
          return new r_2.b_2(false, "File(com.garvefen.database.db.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        final HashMap<String, c.t.x.b_2.a> _columnsGame = new HashMap<String, c.t.x.b_2.a>(7);
        _columnsGame.put("gameId", new c.t.x.b_2.a("gameId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("gameName", new c.t.x.b_2.a("gameName", "TEXT", true, 0, null, 1));
        _columnsGame.put("gameChapterId", new c.t.x.b_2.a("gameChapterId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("score", new c.t.x.b_2.a("score", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalScore", new c.t.x.b_2.a("totalScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("createTime", new c.t.x.b_2.a("createTime", "INTEGER", true, 0, null, 1));
        _columnsGame.put("id", new c.t.x.b_2.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<c.t.x.b_2.b_3> _foreignKeysGame = new HashSet<c.t.x.b_2.b_3>(0);
        final HashSet<c.t.x.b_2.d_2> _indicesGame = new HashSet<c.t.x.b_2.d_2>(0);
        final c.t.x.b_2 _infoGame = new c.t.x.b_2("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final c.t.x.b_2 _existingGame = c.t.x.b_2.a(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new r_2.b_2(false, "Game(com.garvefen.database.db.entity.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // This is reached only when all four tables matched.
        return new r_2.b_2(true, null);
      }
    }, "5117f4197aa1f29e39adfc03310912fc", "f1fd5a1fe2169d8cbdb4e7f9b16bb27a");
    final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(configuration.a, configuration.b, _openCallback, false, false);
    return configuration.c.a(_sqliteConfig);
  }

  @Override
  public o_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the four table names as spelled in the CREATE statements. There are no shadow
    // tables or views, so both maps are empty.
    return new o_2(this, _shadowTablesMap, _viewTables, "device","sportData","File","Game");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.v.a.b_2 _db = super.getOpenHelper().Q();
    try {
      // All four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction runs without the success mark.
      super.beginTransaction();
      _db.j("DELETE FROM `device`");
      _db.j("DELETE FROM `sportData`");
      _db.j("DELETE FROM `File`");
      _db.j("DELETE FROM `Game`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run only after endTransaction, because SQLite refuses VACUUM
      // inside an open transaction. They sit in finally, so they also run when a delete failed.
      // The FULL checkpoint moves write-ahead-log content into the main file before VACUUM. Its
      // result is closed at once, since only the side effect is wanted.
      _db.R("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.i0()) {
        _db.j("VACUUM");
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    // This is double-checked lazy creation. The volatile field lets the unlocked read see a fully
    // built DAO, and the locked re-check keeps two threads from creating two instances. Every DAO
    // getter below follows the same pattern and locks on this database object.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public SportDataDao sportDataDao() {
    if (_sportDataDao != null) {
      return _sportDataDao;
    } else {
      synchronized(this) {
        if(_sportDataDao == null) {
          _sportDataDao = new SportDataDao_Impl(this);
        }
        return _sportDataDao;
      }
    }
  }

  @Override
  public FileDao FileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public GameDao GameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO interface, and each value comes from that DAO's implementation
    // class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends Object>> getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, since no auto-migration specs are declared.
    final HashSet<Class<? extends Object>> _autoMigrationSpecsSet = new HashSet<Class<? extends Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<c.t.w.a> getAutoMigrations(
      Map<Class<? extends Object>, Object> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so adding to it throws
    // UnsupportedOperationException.
    final List<c.t.w.a> _autoMigrations = Arrays.asList(new c.t.w.a[0]);
    return _autoMigrations;
  }
}
