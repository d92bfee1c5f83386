/*
 * Implements the Room database for four tables (device, sportData, File and Game) at schema
 * version 10. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates
 * those tables, then hands it as the callback to the configured SQLite open helper factory. On
 * every open, the delegate stores the handle in mDatabase and starts the invalidation tracker,
 * which watches the same four tables. Each DAO getter lazily builds one implementation per
 * database instance and passes it this object. clearAllTables empties all four tables in one
 * transaction and then compacts the file.
 */
package com.garvefen.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, null until the matching getter first runs. They are volatile so that a
   * thread reading a non-null reference outside the lock in a getter sees a fully built object.
   */
  private volatile DeviceDao _deviceDao;

  private volatile SportDataDao _sportDataDao;

  private volatile FileDao _fileDao;

  private volatile GameDao _gameDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 10 is the schema version this delegate reports, and the open helper uses it to
    // decide whether the file must be created or migrated. The first hash passed after the
    // delegate is the same value that createAllTables writes into room_master_table, and the
    // stored value is checked against these hashes when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL and address is the only primary key, so inserting a second row
        // with the same address conflicts instead of adding a row. This column list must match the
        // expectations built in onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `alias` TEXT NOT NULL, `second` INTEGER NOT NULL, `connectStatus` INTEGER NOT NULL, `connectTime` INTEGER NOT NULL, `bleProtocolVer` INTEGER NOT NULL, `resistanceMAX` INTEGER NOT NULL, `supportTmall` INTEGER NOT NULL, `resistanceMode` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `uninitializedBox` INTEGER NOT NULL, `firmwareVersion` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `modelNumber` TEXT NOT NULL, `machineType` TEXT NOT NULL, `deviceSerialNumber` TEXT NOT NULL, `deviceTypeIndex` INTEGER NOT NULL, `deviceSubtypeIndex` INTEGER NOT NULL, `deviceTypeName` TEXT NOT NULL, `deviceSubtypeName` TEXT NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sportData` (`startTime` TEXT NOT NULL, `uploadData` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        // File and Game use an AUTOINCREMENT integer id, so SQLite never hands out a deleted row's
        // id again. sportData instead keys its rows by the startTime text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `File` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`gameId` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `gameChapterId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE on the next line
        // keeps it a single row even if this method runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5117f4197aa1f29e39adfc03310912fc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the schema destructively. IF EXISTS lets it run on a
        // file where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `device`");
        db.execSQL("DROP TABLE IF EXISTS `sportData`");
        db.execSQL("DROP TABLE IF EXISTS `File`");
        db.execSQL("DROP TABLE IF EXISTS `Game`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, after any create or migrate step. It stores the handle for the base
        // class and then sets up invalidation tracking on that same handle before callbacks are
        // visited.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migration SQL runs, so the migration does not
        // fire them. None of the four tables declared here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with TableInfo.read from the
        // file. It returns on the first mismatch, with a message that prints both shapes. Tables
        // are checked in the order device, sportData, File, Game, so a broken device table hides
        // any later difference. In each Column, the fourth argument is the primary key position: 1
        // marks address as the first and only key column, and 0 marks a non-key column.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(22);
        _columnsDevice.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDevice.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
        _columnsDevice.put("second", new TableInfo.Column("second", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectStatus", new TableInfo.Column("connectStatus", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("connectTime", new TableInfo.Column("connectTime", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("bleProtocolVer", new TableInfo.Column("bleProtocolVer", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMAX", new TableInfo.Column("resistanceMAX", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("supportTmall", new TableInfo.Column("supportTmall", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("resistanceMode", new TableInfo.Column("resistanceMode", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("uninitializedBox", new TableInfo.Column("uninitializedBox", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("machineType", new TableInfo.Column("machineType", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSerialNumber", new TableInfo.Column("deviceSerialNumber", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceTypeIndex", new TableInfo.Column("deviceTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeIndex", new TableInfo.Column("deviceSubtypeIndex", "INTEGER", true, 0, null, 1));
        _columnsDevice.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("deviceSubtypeName", new TableInfo.Column("deviceSubtypeName", "TEXT", true, 0, null, 1));
        _columnsDevice.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, 1));
        // Both sets are empty because the expected table declares no foreign keys or indices. An
        // index present in the file but not listed here therefore fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(db, "device");
        // Equality compares the name, columns, foreign keys and indices as sets and maps, so the
        // order of the puts above does not matter.
        if (!_infoDevice.equals(_existingDevice)) {
          // A false result carries this text, naming the table and its entity class, into the
          // error Room reports.
          return new RoomOpenHelper.ValidationResult(false, "device(com.garvefen.database.db.entity.MobiDeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsSportData = new HashMap<String, TableInfo.Column>(2);
        _columnsSportData.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 1, null, 1));
        _columnsSportData.put("uploadData", new TableInfo.Column("uploadData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportData = new TableInfo("sportData", _columnsSportData, _foreignKeysSportData, _indicesSportData);
        final TableInfo _existingSportData = TableInfo.read(db, "sportData");
        if (!_infoSportData.equals(_existingSportData)) {
          return new RoomOpenHelper.ValidationResult(false, "sportData(com.garvefen.database.db.entity.SportDataEntity).\n"
                  + " Expected:\n" + _infoSportData + "\n"
                  + " Found:\n" + _existingSportData);
        }
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(5);
        _columnsFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFile.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFile.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsFile.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // id is an INTEGER at primary key position 1, matching the AUTOINCREMENT column created in
        // createAllTables.
        _columnsFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFile = new TableInfo("File", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(db, "File");
        if (!_infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "File(com.garvefen.database.db.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(7);
        _columnsGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, 1));
        _columnsGame.put("gameChapterId", new TableInfo.Column("gameChapterId", "INTEGER", true, 0, null, 1));
        _columnsGame.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsGame.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, 1));
        _columnsGame.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          return new RoomOpenHelper.ValidationResult(false, "Game(com.garvefen.database.db.entity.GameEntity).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5117f4197aa1f29e39adfc03310912fc", "f1fd5a1fe2169d8cbdb4e7f9b16bb27a");
    // Passes only the context, the file name and the callback above to the factory. A null name in
    // the configuration asks for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // only the four table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device","sportData","File","Game");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, before any delete runs, unless main-thread queries were allowed
    // in the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction. Either all tables are emptied, or, if one delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `sportData`");
      _db.execSQL("DELETE FROM `File`");
      _db.execSQL("DELETE FROM `Game`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction whether or not the deletes succeeded. It then runs
      // a full WAL checkpoint so the deletions reach the main file; the cursor is closed at once
      // because only the side effect is wanted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this is called from within one. In that case the file is not
      // shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    // Double-checked locking. The unsynchronized read returns the cached DAO quickly, and the
    // second null check inside the lock stops two threads that both saw null from building two
    // instances. The other three getters repeat this pattern.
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
    // Maps each DAO interface to the converter classes its implementation declares. Room checks
    // this against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array yields a fixed-size empty list, and adding to it
    // throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
