/*
 * Stores, finds and removes paired device records in the `device` table of a Room database, and
 * exposes every operation as a suspend call that returns through a Kotlin `Continuation`. The
 * constructor builds all write helpers once: entity adapters that bind a whole `MobiDeviceEntity`
 * by position, and shared one-line statements for delete-by-address and connect-status changes.
 * Each public method hands a `Callable` to `CoroutinesRoom.execute`, which runs it against the
 * database; every write runs inside a begin/mark-successful/end transaction so a failure rolls
 * back. Every read acquires a `RoomSQLiteQuery`, walks a cursor column by column into a new
 * `MobiDeviceEntity` with a nested `MobiDeviceType`, and closes the cursor and releases the query
 * in `finally`.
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


import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements `DeviceDao` over one `RoomDatabase`; all six fields are final and set in the
 * constructor, so every call shares the same adapters and pooled statements.
 */
public final class DeviceDao_Impl implements DeviceDao {
    /**
     * The database every callable runs against; it also supplies the transactions and the
     * statement pools the helpers use.
     */
    private final RoomDatabase db;
    /**
     * Deletes a row matched only by the entity's address; none of the entity's other fields are
     * read.
     */
    private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> deletionAdapter;
    /**
     * Pooled `DELETE ... WHERE address = ?` statement, used when only an address string is known
     * rather than a whole entity.
     */
    private final SharedSQLiteStatement deleteDeviceStatement;
    /**
     * Writes all 22 columns of an entity with `INSERT OR REPLACE`, so an insert that clashes with
     * an existing row's key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<MobiDeviceEntity> insertionAdapter;
    /**
     * Rewrites every column of the row whose address matches the entity's address.
     */
    private final EntityDeletionOrUpdateAdapter<MobiDeviceEntity> updateAdapter;
    /**
     * Pooled statement that changes only the `connectStatus` column, leaving the row's other
     * columns untouched.
     */
    private final SharedSQLiteStatement updateConnectStatusStatement;

    /**
     * Builds the adapters and shared statements only; no SQL runs here, because each helper
     * compiles its query when it is first acquired.
     */
    public DeviceDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Positions 1 to 22 in `bind` must follow the column list in `createQuery` exactly,
        // because values are bound by index and not by name.
        this.insertionAdapter = new EntityInsertionAdapter<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The 22 placeholders cover 17 entity columns followed by 5 columns flattened from
                // the nested `MobiDeviceType`, in the same order as the binds below.
                return "INSERT OR REPLACE INTO `device` (`address`,`name`,`alias`,`second`,`connectStatus`,`connectTime`,`bleProtocolVer`,`resistanceMAX`,`supportTmall`,`resistanceMode`,`battery`,`uninitializedBox`,`firmwareVersion`,`serialNumber`,`modelNumber`,`machineType`,`deviceSerialNumber`,`deviceTypeIndex`,`deviceSubtypeIndex`,`deviceTypeName`,`deviceSubtypeName`,`imageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MobiDeviceEntity value) {
                // Nullable strings get an explicit `bindNull`, so a null field is stored as SQL
                // NULL and is not skipped.
                MobiDeviceEntity entity = value;
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getAlias() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAlias());
                }
                // Booleans are stored as 1 or 0; the readers turn them back with `!= 0`, so any
                // nonzero stored value reads as true.
                statement.bindLong(4, entity.getSecond() ? 1L : 0L);
                statement.bindLong(5, entity.getConnectStatus() ? 1L : 0L);
                // `connectTime` is bound as a long and is the sort key of the two list readers,
                // newest first.
                statement.bindLong(6, entity.getConnectTime());
                statement.bindLong(7, entity.getBleProtocolVer());
                statement.bindLong(8, entity.getResistanceMAX());
                statement.bindLong(9, entity.getSupportTmall() ? 1L : 0L);
                statement.bindLong(10, entity.getResistanceMode());
                statement.bindLong(11, entity.getBattery());
                statement.bindLong(12, entity.getUninitializedBox() ? 1L : 0L);
                if (entity.getFirmwareVersion() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getFirmwareVersion());
                }
                if (entity.getSerialNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSerialNumber());
                }
                if (entity.getModelNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getModelNumber());
                }
                if (entity.getMachineType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getMachineType());
                }
                if (entity.getDeviceSerialNumber() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDeviceSerialNumber());
                }
                // A missing device type fills positions 18 to 22 with NULL. Every placeholder must
                // still receive a value, and returning early is safe only because 22 is the last
                // position.
                MobiDeviceType deviceType = entity.getDeviceType();
                if (deviceType == null) {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    return;
                }
                // The two index values are primitives and are always bound as numbers; only the
                // three string fields of the type can be NULL when a type is present.
                statement.bindLong(18, deviceType.getDeviceTypeIndex());
                statement.bindLong(19, deviceType.getDeviceSubtypeIndex());
                if (deviceType.getDeviceTypeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, deviceType.getDeviceTypeName());
                }
                if (deviceType.getDeviceSubtypeName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, deviceType.getDeviceSubtypeName());
                }
                if (deviceType.getImageId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, deviceType.getImageId());
                }
            }
        };
        // Matches the row to delete on the address column alone, so two entities with the same
        // address delete the same row.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The single placeholder is filled from `getAddress()`; a null address binds NULL,
                // and `address = NULL` matches no row in SQL, so nothing is deleted.
                return "DELETE FROM `device` WHERE `address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MobiDeviceEntity value) {
                MobiDeviceEntity entity = value;
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
            }
        };
        // Binds 23 values: the 22 column values in insert order, then the address again for the
        // WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Because `address` is both set and matched from the same getter, the update
                // rewrites the address with its current value and cannot move a row to a new
                // address. `OR REPLACE` resolves any unique-constraint clash by removing the
                // clashing row.
                return "UPDATE OR REPLACE `device` SET `address` = ?,`name` = ?,`alias` = ?,`second` = ?,`connectStatus` = ?,`connectTime` = ?,`bleProtocolVer` = ?,`resistanceMAX` = ?,`supportTmall` = ?,`resistanceMode` = ?,`battery` = ?,`uninitializedBox` = ?,`firmwareVersion` = ?,`serialNumber` = ?,`modelNumber` = ?,`machineType` = ?,`deviceSerialNumber` = ?,`deviceTypeIndex` = ?,`deviceSubtypeIndex` = ?,`deviceTypeName` = ?,`deviceSubtypeName` = ?,`imageId` = ? WHERE `address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MobiDeviceEntity value) {
                // Positions 1 to 22 mirror the insertion adapter's bind order; a column added to
                // one adapter has to be added to the other in the same slot.
                MobiDeviceEntity entity = value;
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getAlias() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAlias());
                }
                statement.bindLong(4, entity.getSecond() ? 1L : 0L);
                statement.bindLong(5, entity.getConnectStatus() ? 1L : 0L);
                statement.bindLong(6, entity.getConnectTime());
                statement.bindLong(7, entity.getBleProtocolVer());
                statement.bindLong(8, entity.getResistanceMAX());
                statement.bindLong(9, entity.getSupportTmall() ? 1L : 0L);
                statement.bindLong(10, entity.getResistanceMode());
                statement.bindLong(11, entity.getBattery());
                statement.bindLong(12, entity.getUninitializedBox() ? 1L : 0L);
                if (entity.getFirmwareVersion() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getFirmwareVersion());
                }
                if (entity.getSerialNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSerialNumber());
                }
                if (entity.getModelNumber() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getModelNumber());
                }
                if (entity.getMachineType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getMachineType());
                }
                if (entity.getDeviceSerialNumber() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDeviceSerialNumber());
                }
                // Handles the same null-type case as the insert adapter but with an if/else
                // instead of an early return, because position 23 still has to be bound
                // afterwards.
                MobiDeviceType deviceType = entity.getDeviceType();
                if (deviceType != null) {
                    statement.bindLong(18, deviceType.getDeviceTypeIndex());
                    statement.bindLong(19, deviceType.getDeviceSubtypeIndex());
                    if (deviceType.getDeviceTypeName() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, deviceType.getDeviceTypeName());
                    }
                    if (deviceType.getDeviceSubtypeName() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, deviceType.getDeviceSubtypeName());
                    }
                    if (deviceType.getImageId() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, deviceType.getImageId());
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
                // Position 23 is the WHERE key. It is read from the same getter as position 1, so
                // the matched row is the one already stored at this address.
                if (entity.getAddress() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getAddress());
                }
            }
        };
        // Unlike the entity adapters, shared statements take their parameters from the caller, who
        // must acquire, bind, execute and then release them.
        this.deleteDeviceStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM device WHERE address = ?";
            }
        };
        // Parameter 1 is the new status stored as 1 or 0; parameter 2 is the address that selects
        // the row.
        this.updateConnectStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE device SET connectStatus=? WHERE address = ?";
            }
        };
    }

    /**
     * An empty list signals that this DAO depends on no type converters; every column maps to a
     * plain SQLite type directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs on the database's write path (the `true` argument) and completes the continuation with
     * `Unit` once the row is gone.
     */
    @Override
    public Object delete(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The begin/set-successful/end pattern commits only if `handle` returns normally;
                // if it throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls
                // the delete back.
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    // `handle` returns the number of rows deleted, which this method drops;
                    // deleting an address with no row is not an error.
                    DeviceDao_Impl.this.deletionAdapter.handle(mobiDeviceEntity);
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes by a bare address string through the pooled statement, without needing an entity.
     */
    @Override
    public Object deleteDevice(final String address, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquiring takes the pooled statement from `deleteDeviceStatement`; every path
                // must end in the matching `release` below, or later callers will not get it back.
                SupportSQLiteStatement statement = DeviceDao_Impl.this.deleteDeviceStatement.acquire();
                String boundAddress = address;
                // A null address binds NULL, which the `=` comparison never matches, so the call
                // succeeds and deletes nothing.
                if (boundAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundAddress);
                }
                // Binding happens before the transaction opens, so a transaction is never left
                // open by a failure while binding.
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, so the statement
                    // goes back to the pool only after its write is committed or rolled back.
                    DeviceDao_Impl.this.db.endTransaction();
                    DeviceDao_Impl.this.deleteDeviceStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Adds or replaces one device row, committing only if the insertion adapter completes without
     * throwing.
     */
    @Override
    public Object insert(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    // Binds the entity to a pooled insert statement, runs it and hands the
                    // statement back, even if binding or execution throws.
                    DeviceDao_Impl.this.insertionAdapter.insert(mobiDeviceEntity);
                    // Reached only after a successful insert; if the adapter throws,
                    // `endTransaction` in `finally` undoes the partial write.
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every stored device, most recent `connectTime` first, or an empty list when the
     * table is empty.
     */
    @Override
    public Object loadAllDevicesJob(Continuation<? super List<? extends MobiDeviceEntity>> continuation) {
        // The query is built on the calling thread and passed into the callable. Zero bind
        // arguments means the SQL text is complete as written.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device ORDER BY connectTime desc", 0);
        // The `false` argument marks this as a read without a transaction. The
        // `CancellationSignal` lets cancelling the coroutine cancel the running query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<? extends MobiDeviceEntity>>() {
            @Override
            public List<? extends MobiDeviceEntity> call() throws Exception {
                // `maybeCopy` is `false`, so the cursor is used directly over the result and is
                // not first copied into memory.
                Cursor cursor = DBUtil.query(DeviceDao_Impl.this.db, query, false, null);
                try {
                    // Column indexes are looked up once before the row loop; if any named column
                    // is missing from the result, this throws and the `finally` still closes the
                    // cursor.
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aliasColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, "second");
                    int connectStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectStatus");
                    int connectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectTime");
                    int bleProtocolVerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMAX");
                    int supportTmallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportTmall");
                    int resistanceModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMode");
                    int batteryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
                    int uninitializedBoxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uninitializedBox");
                    int firmwareVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firmwareVersion");
                    int serialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
                    int modelNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "modelNumber");
                    int machineTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "machineType");
                    int deviceSerialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeName");
                    int imageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
                    // `getCount()` sizes the list up front. For example, 3 stored devices give an
                    // initial capacity of 3 and no resizing while the loop adds them.
                    ArrayList<MobiDeviceEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String alias = cursor.isNull(aliasColumn) ? null : cursor.getString(aliasColumn);
                        // Starts false and flips to true only for a nonzero stored value. That
                        // gives the same result as the `!= 0` test used in the other readers.
                        boolean supportTmall = false;
                        boolean second = cursor.getInt(secondColumn) != 0;
                        boolean connectStatus = cursor.getInt(connectStatusColumn) != 0;
                        long connectTime = cursor.getLong(connectTimeColumn);
                        int bleProtocolVer = cursor.getInt(bleProtocolVerColumn);
                        int resistanceMax = cursor.getInt(resistanceMaxColumn);
                        if (cursor.getInt(supportTmallColumn) != 0) {
                            supportTmall = true;
                        }
                        int resistanceMode = cursor.getInt(resistanceModeColumn);
                        int battery = cursor.getInt(batteryColumn);
                        boolean uninitializedBox = cursor.getInt(uninitializedBoxColumn) != 0;
                        String firmwareVersion = cursor.isNull(firmwareVersionColumn) ? null : cursor.getString(firmwareVersionColumn);
                        String serialNumber = cursor.isNull(serialNumberColumn) ? null : cursor.getString(serialNumberColumn);
                        String modelNumber = cursor.isNull(modelNumberColumn) ? null : cursor.getString(modelNumberColumn);
                        String machineType = cursor.isNull(machineTypeColumn) ? null : cursor.getString(machineTypeColumn);
                        String deviceSerialNumber = cursor.isNull(deviceSerialNumberColumn) ? null : cursor.getString(deviceSerialNumberColumn);
                        int deviceTypeIndex = cursor.getInt(deviceTypeIndexColumn);
                        // The subtype index is read as a short and narrowed to a byte, so stored
                        // values outside -128 to 127 wrap; for example, 200 becomes -56. A type
                        // object is always built, so every entity read back has a non-null device
                        // type, even one stored with NULLs in positions 18 to 22.
                        MobiDeviceType mobiDeviceType = new MobiDeviceType(deviceTypeIndex, (byte) cursor.getShort(deviceSubtypeIndexColumn));
                        // The three string parts of the type are set after construction because
                        // the constructor takes only the two indexes; NULL columns give null
                        // fields.
                        mobiDeviceType.setDeviceTypeName(cursor.isNull(deviceTypeNameColumn) ? null : cursor.getString(deviceTypeNameColumn));
                        mobiDeviceType.setDeviceSubtypeName(cursor.isNull(deviceSubtypeNameColumn) ? null : cursor.getString(deviceSubtypeNameColumn));
                        mobiDeviceType.setImageId(cursor.isNull(imageIdColumn) ? null : cursor.getString(imageIdColumn));
                        // The constructor takes the device type as its fourth argument, between
                        // `alias` and `second`, not in table column order. Argument positions here
                        // must follow the entity constructor, not the SQL.
                        list.add(new MobiDeviceEntity(address, name, alias, mobiDeviceType, second, connectStatus, connectTime, bleProtocolVer, resistanceMax, supportTmall, resistanceMode, battery, uninitializedBox, firmwareVersion, serialNumber, modelNumber, machineType, deviceSerialNumber));
                    }
                    // Rows arrive already sorted by the query's `ORDER BY`, so the list keeps that
                    // newest-first order without sorting in Java.
                    return list;
                } finally {
                    // The cursor is closed first, then the query goes back to Room's pool; the
                    // query object must not be used again after `release`.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the most recently connected device whose type name does not match 'HEART_RATE', or
     * null when no row qualifies.
     */
    @Override
    public Object loadLastDeviceJob(Continuation<? super MobiDeviceEntity> continuation) {
        // In SQL, a NULL `deviceTypeName` makes `not like` yield NULL, so rows stored without a
        // device type are also left out. SQLite's `LIKE` ignores ASCII case, so 'heart_rate' is
        // excluded too. `limit 1` with the descending sort keeps only the newest remaining row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device  WHERE deviceTypeName not like 'HEART_RATE' ORDER BY connectTime desc limit 1", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<MobiDeviceEntity>() {
            @Override
            public MobiDeviceEntity call() throws Exception {
                MobiDeviceEntity mobiDeviceEntity;
                Cursor cursor = DBUtil.query(DeviceDao_Impl.this.db, query, false, null);
                try {
                    // Looks up the same 22 columns as the list reader; since the query is `SELECT
                    // *`, a new table column that no reader maps is simply ignored.
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aliasColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, "second");
                    int connectStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectStatus");
                    int connectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectTime");
                    int bleProtocolVerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMAX");
                    int supportTmallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportTmall");
                    int resistanceModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMode");
                    int batteryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
                    int uninitializedBoxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uninitializedBox");
                    int firmwareVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firmwareVersion");
                    int serialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
                    int modelNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "modelNumber");
                    int machineTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "machineType");
                    int deviceSerialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeName");
                    int imageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
                    // `moveToFirst` returns false on an empty result, which selects the null
                    // branch; at most one row exists because of `limit 1`.
                    if (cursor.moveToFirst()) {
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String alias = cursor.isNull(aliasColumn) ? null : cursor.getString(aliasColumn);
                        boolean second = cursor.getInt(secondColumn) != 0;
                        boolean connectStatus = cursor.getInt(connectStatusColumn) != 0;
                        long connectTime = cursor.getLong(connectTimeColumn);
                        int bleProtocolVer = cursor.getInt(bleProtocolVerColumn);
                        int resistanceMax = cursor.getInt(resistanceMaxColumn);
                        boolean supportTmall = cursor.getInt(supportTmallColumn) != 0;
                        int resistanceMode = cursor.getInt(resistanceModeColumn);
                        int battery = cursor.getInt(batteryColumn);
                        boolean uninitializedBox = cursor.getInt(uninitializedBoxColumn) != 0;
                        String firmwareVersion = cursor.isNull(firmwareVersionColumn) ? null : cursor.getString(firmwareVersionColumn);
                        String serialNumber = cursor.isNull(serialNumberColumn) ? null : cursor.getString(serialNumberColumn);
                        String modelNumber = cursor.isNull(modelNumberColumn) ? null : cursor.getString(modelNumberColumn);
                        String machineType = cursor.isNull(machineTypeColumn) ? null : cursor.getString(machineTypeColumn);
                        String deviceSerialNumber = cursor.isNull(deviceSerialNumberColumn) ? null : cursor.getString(deviceSerialNumberColumn);
                        int deviceTypeIndex = cursor.getInt(deviceTypeIndexColumn);
                        // Same short-to-byte narrowing as the list reader, so a subtype index
                        // above 127 comes back negative.
                        MobiDeviceType mobiDeviceType = new MobiDeviceType(deviceTypeIndex, (byte) cursor.getShort(deviceSubtypeIndexColumn));
                        mobiDeviceType.setDeviceTypeName(cursor.isNull(deviceTypeNameColumn) ? null : cursor.getString(deviceTypeNameColumn));
                        mobiDeviceType.setDeviceSubtypeName(cursor.isNull(deviceSubtypeNameColumn) ? null : cursor.getString(deviceSubtypeNameColumn));
                        mobiDeviceType.setImageId(cursor.isNull(imageIdColumn) ? null : cursor.getString(imageIdColumn));
                        // Argument order matches the list reader's constructor call; the three row
                        // readers must stay in step when the entity's fields change.
                        mobiDeviceEntity = new MobiDeviceEntity(address, name, alias, mobiDeviceType, second, connectStatus, connectTime, bleProtocolVer, resistanceMax, supportTmall, resistanceMode, battery, uninitializedBox, firmwareVersion, serialNumber, modelNumber, machineType, deviceSerialNumber);
                    } else {
                        mobiDeviceEntity = null;
                    }
                    // The caller receives null rather than an exception when nothing matches, so
                    // callers must handle a null device.
                    return mobiDeviceEntity;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one device by exact address, returning null when no row has that address.
     */
    @Override
    public Object loadingDevice(final String deviceAddress, Continuation<? super MobiDeviceEntity> continuation) {
        // The `1` sizes the query for one bind argument. Binding happens right away, at call time,
        // before the work is handed to `CoroutinesRoom.execute`.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE address = ?", 1);
        // A null address binds NULL, and `address = NULL` never matches, so the method then
        // returns null.
        if (deviceAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceAddress);
        }
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<MobiDeviceEntity>() {
            @Override
            public MobiDeviceEntity call() throws Exception {
                MobiDeviceEntity mobiDeviceEntity;
                Cursor cursor = DBUtil.query(DeviceDao_Impl.this.db, query, false, null);
                try {
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int aliasColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, "second");
                    int connectStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectStatus");
                    int connectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectTime");
                    int bleProtocolVerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMAX");
                    int supportTmallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportTmall");
                    int resistanceModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resistanceMode");
                    int batteryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "battery");
                    int uninitializedBoxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uninitializedBox");
                    int firmwareVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firmwareVersion");
                    int serialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serialNumber");
                    int modelNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "modelNumber");
                    int machineTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "machineType");
                    int deviceSerialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceSubtypeName");
                    int imageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
                    // Only the first row is read; if more than one row had the same address, the
                    // rest would be ignored.
                    if (cursor.moveToFirst()) {
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String alias = cursor.isNull(aliasColumn) ? null : cursor.getString(aliasColumn);
                        boolean second = cursor.getInt(secondColumn) != 0;
                        boolean connectStatus = cursor.getInt(connectStatusColumn) != 0;
                        long connectTime = cursor.getLong(connectTimeColumn);
                        int bleProtocolVer = cursor.getInt(bleProtocolVerColumn);
                        int resistanceMax = cursor.getInt(resistanceMaxColumn);
                        boolean supportTmall = cursor.getInt(supportTmallColumn) != 0;
                        int resistanceMode = cursor.getInt(resistanceModeColumn);
                        int battery = cursor.getInt(batteryColumn);
                        boolean uninitializedBox = cursor.getInt(uninitializedBoxColumn) != 0;
                        String firmwareVersion = cursor.isNull(firmwareVersionColumn) ? null : cursor.getString(firmwareVersionColumn);
                        String serialNumber = cursor.isNull(serialNumberColumn) ? null : cursor.getString(serialNumberColumn);
                        String modelNumber = cursor.isNull(modelNumberColumn) ? null : cursor.getString(modelNumberColumn);
                        String machineType = cursor.isNull(machineTypeColumn) ? null : cursor.getString(machineTypeColumn);
                        String deviceSerialNumber = cursor.isNull(deviceSerialNumberColumn) ? null : cursor.getString(deviceSerialNumberColumn);
                        int deviceTypeIndex = cursor.getInt(deviceTypeIndexColumn);
                        // Rebuilds the nested type the same way as the other readers, including
                        // the byte narrowing of the subtype index.
                        MobiDeviceType mobiDeviceType = new MobiDeviceType(deviceTypeIndex, (byte) cursor.getShort(deviceSubtypeIndexColumn));
                        mobiDeviceType.setDeviceTypeName(cursor.isNull(deviceTypeNameColumn) ? null : cursor.getString(deviceTypeNameColumn));
                        mobiDeviceType.setDeviceSubtypeName(cursor.isNull(deviceSubtypeNameColumn) ? null : cursor.getString(deviceSubtypeNameColumn));
                        mobiDeviceType.setImageId(cursor.isNull(imageIdColumn) ? null : cursor.getString(imageIdColumn));
                        mobiDeviceEntity = new MobiDeviceEntity(address, name, alias, mobiDeviceType, second, connectStatus, connectTime, bleProtocolVer, resistanceMax, supportTmall, resistanceMode, battery, uninitializedBox, firmwareVersion, serialNumber, modelNumber, machineType, deviceSerialNumber);
                    } else {
                        mobiDeviceEntity = null;
                    }
                    return mobiDeviceEntity;
                } finally {
                    cursor.close();
                    // Releasing in `finally` returns the query to the pool even when column lookup
                    // or row mapping throws.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites the stored row for the entity's address with all of the entity's current field
     * values.
     */
    @Override
    public Object update(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    // `handle` matches on the address. If no row has that address, no row changes
                    // and no row is created; use `insert` for devices that may not exist yet.
                    DeviceDao_Impl.this.updateAdapter.handle(mobiDeviceEntity);
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Changes only the connect flag of one device, identified by address, leaving `connectTime`
     * and every other column unchanged.
     */
    @Override
    public Object updateConnectStatus(final String address, final boolean connectStatus, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The pooled statement is taken first and released in `finally` below, after
                // `endTransaction`, matching the pattern in `deleteDevice`.
                SupportSQLiteStatement statement = DeviceDao_Impl.this.updateConnectStatusStatement.acquire();
                // `true` is stored as 1 and `false` as 0, matching how the entity adapters write
                // `connectStatus`, so readers see the same value either way.
                statement.bindLong(1, connectStatus ? 1L : 0L);
                String boundAddress = address;
                // A null address binds NULL at position 2; the WHERE clause then matches nothing,
                // and the update succeeds with no change.
                if (boundAddress == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundAddress);
                }
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    // `executeUpdateDelete` returns the count of changed rows, which is dropped
                    // here, so callers cannot tell whether the address existed.
                    statement.executeUpdateDelete();
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                    // Giving the statement back after the transaction ends keeps the pooled
                    // statement available for the next status change; leaving this out would stop
                    // it being returned to the pool.
                    DeviceDao_Impl.this.updateConnectStatusStatement.release(statement);
                }
            }
        }, continuation);
    }
}
