package com.garvefen.database.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.ComponentActivity;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import c.t.h_2;
import c.t.k_2;
import c.t.l_2;
import c.t.s_2;
import c.t.x.a;
import c.v.a.f_2;

import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `device` table. Writes run with the database in a transaction; reads return
 * through the continuation. Each entity field maps to one column of the same name, with the device
 * type spread over the last five columns.
 */
public final class DeviceDao_Impl implements DeviceDao {
    private final RoomDatabase db;
    private final k_2<MobiDeviceEntity> deletionAdapter;
    /**
     * This deletes by a bare address string. deletionAdapter deletes by an entity, using the same
     * WHERE clause.
     */
    private final SharedSQLiteStatement deleteDeviceStatement;
    private final l_2<MobiDeviceEntity> insertionAdapter;
    private final k_2<MobiDeviceEntity> updateAdapter;
    /**
     * This changes only connectStatus, leaving every other column of the row as it was.
     */
    private final SharedSQLiteStatement updateConnectStatusStatement;

    /**
     * All SQL is fixed text built once per DAO instance. Column names here must match the entity's
     * column names and the names looked up in the readers.
     */
    public DeviceDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new l_2<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String b() {
                // With OR REPLACE, SQLite deletes a row that conflicts under a uniqueness
                // constraint and then inserts this one, so inserting the same device twice
                // replaces it instead of failing. Placeholders 1-22 follow the column list in
                // order, and the binder below uses the same numbering.
                return "INSERT OR REPLACE INTO `device` (`address`,`name`,`alias`,`second`,`connectStatus`,`connectTime`,`bleProtocolVer`,`resistanceMAX`,`supportTmall`,`resistanceMode`,`battery`,`uninitializedBox`,`firmwareVersion`,`serialNumber`,`modelNumber`,`machineType`,`deviceSerialNumber`,`deviceTypeIndex`,`deviceSubtypeIndex`,`deviceTypeName`,`deviceSubtypeName`,`imageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 statement, MobiDeviceEntity value) {
                MobiDeviceEntity entity = value;
                if (entity.getAddress() == null) {
                    statement.d0(1);
                } else {
                    statement.k(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, entity.getName());
                }
                if (entity.getAlias() == null) {
                    statement.d0(3);
                } else {
                    statement.k(3, entity.getAlias());
                }
                // The boolean fields second, connectStatus, supportTmall and uninitializedBox are
                // stored as 1 or 0.
                statement.J(4, entity.getSecond() ? 1L : 0L);
                statement.J(5, entity.getConnectStatus() ? 1L : 0L);
                statement.J(6, entity.getConnectTime());
                statement.J(7, entity.getBleProtocolVer());
                statement.J(8, entity.getResistanceMAX());
                statement.J(9, entity.getSupportTmall() ? 1L : 0L);
                statement.J(10, entity.getResistanceMode());
                statement.J(11, entity.getBattery());
                statement.J(12, entity.getUninitializedBox() ? 1L : 0L);
                if (entity.getFirmwareVersion() == null) {
                    statement.d0(13);
                } else {
                    statement.k(13, entity.getFirmwareVersion());
                }
                if (entity.getSerialNumber() == null) {
                    statement.d0(14);
                } else {
                    statement.k(14, entity.getSerialNumber());
                }
                if (entity.getModelNumber() == null) {
                    statement.d0(15);
                } else {
                    statement.k(15, entity.getModelNumber());
                }
                if (entity.getMachineType() == null) {
                    statement.d0(16);
                } else {
                    statement.k(16, entity.getMachineType());
                }
                if (entity.getDeviceSerialNumber() == null) {
                    statement.d0(17);
                } else {
                    statement.k(17, entity.getDeviceSerialNumber());
                }
                // The nested MobiDeviceType is stored flat in columns 18-22 instead of in a table
                // of its own. A null type leaves all five without a value.
                MobiDeviceType deviceType = entity.getDeviceType();
                if (deviceType == null) {
                    statement.d0(18);
                    statement.d0(19);
                    statement.d0(20);
                    statement.d0(21);
                    statement.d0(22);
                    // Positions 18-22 are the last ones in the INSERT, so returning early skips
                    // nothing. Any column appended after imageId must be bound before this return,
                    // or it stays unbound whenever the device type is null.
                    return;
                }
                statement.J(18, deviceType.getDeviceTypeIndex());
                statement.J(19, deviceType.getDeviceSubtypeIndex());
                if (deviceType.getDeviceTypeName() == null) {
                    statement.d0(20);
                } else {
                    statement.k(20, deviceType.getDeviceTypeName());
                }
                if (deviceType.getDeviceSubtypeName() == null) {
                    statement.d0(21);
                } else {
                    statement.k(21, deviceType.getDeviceSubtypeName());
                }
                if (deviceType.getImageId() == null) {
                    statement.d0(22);
                } else {
                    statement.k(22, deviceType.getImageId());
                }
            }
        };
        this.deletionAdapter = new k_2<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM `device` WHERE `address` = ?";
            }

            @Override
            public void d(f_2 statement, MobiDeviceEntity value) {
                MobiDeviceEntity entity = value;
                // Only the address identifies the row. The other fields of the entity play no
                // part, so a stale entity still deletes the current row.
                if (entity.getAddress() == null) {
                    statement.d0(1);
                } else {
                    statement.k(1, entity.getAddress());
                }
            }
        };
        this.updateAdapter = new k_2<MobiDeviceEntity>(roomDatabase) {
            @Override
            public String b() {
                // With UPDATE OR REPLACE, SQLite deletes any other row that the new values would
                // clash with under a uniqueness constraint, instead of aborting. Updating an
                // address that matches no row changes nothing.
                return "UPDATE OR REPLACE `device` SET `address` = ?,`name` = ?,`alias` = ?,`second` = ?,`connectStatus` = ?,`connectTime` = ?,`bleProtocolVer` = ?,`resistanceMAX` = ?,`supportTmall` = ?,`resistanceMode` = ?,`battery` = ?,`uninitializedBox` = ?,`firmwareVersion` = ?,`serialNumber` = ?,`modelNumber` = ?,`machineType` = ?,`deviceSerialNumber` = ?,`deviceTypeIndex` = ?,`deviceSubtypeIndex` = ?,`deviceTypeName` = ?,`deviceSubtypeName` = ?,`imageId` = ? WHERE `address` = ?";
            }

            @Override
            public void d(f_2 statement, MobiDeviceEntity value) {
                MobiDeviceEntity entity = value;
                if (entity.getAddress() == null) {
                    statement.d0(1);
                } else {
                    statement.k(1, entity.getAddress());
                }
                if (entity.getName() == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, entity.getName());
                }
                if (entity.getAlias() == null) {
                    statement.d0(3);
                } else {
                    statement.k(3, entity.getAlias());
                }
                statement.J(4, entity.getSecond() ? 1L : 0L);
                statement.J(5, entity.getConnectStatus() ? 1L : 0L);
                statement.J(6, entity.getConnectTime());
                statement.J(7, entity.getBleProtocolVer());
                statement.J(8, entity.getResistanceMAX());
                statement.J(9, entity.getSupportTmall() ? 1L : 0L);
                statement.J(10, entity.getResistanceMode());
                statement.J(11, entity.getBattery());
                statement.J(12, entity.getUninitializedBox() ? 1L : 0L);
                if (entity.getFirmwareVersion() == null) {
                    statement.d0(13);
                } else {
                    statement.k(13, entity.getFirmwareVersion());
                }
                if (entity.getSerialNumber() == null) {
                    statement.d0(14);
                } else {
                    statement.k(14, entity.getSerialNumber());
                }
                if (entity.getModelNumber() == null) {
                    statement.d0(15);
                } else {
                    statement.k(15, entity.getModelNumber());
                }
                if (entity.getMachineType() == null) {
                    statement.d0(16);
                } else {
                    statement.k(16, entity.getMachineType());
                }
                if (entity.getDeviceSerialNumber() == null) {
                    statement.d0(17);
                } else {
                    statement.k(17, entity.getDeviceSerialNumber());
                }
                MobiDeviceType deviceType = entity.getDeviceType();
                if (deviceType != null) {
                    statement.J(18, deviceType.getDeviceTypeIndex());
                    statement.J(19, deviceType.getDeviceSubtypeIndex());
                    if (deviceType.getDeviceTypeName() == null) {
                        statement.d0(20);
                    } else {
                        statement.k(20, deviceType.getDeviceTypeName());
                    }
                    if (deviceType.getDeviceSubtypeName() == null) {
                        statement.d0(21);
                    } else {
                        statement.k(21, deviceType.getDeviceSubtypeName());
                    }
                    if (deviceType.getImageId() == null) {
                        statement.d0(22);
                    } else {
                        statement.k(22, deviceType.getImageId());
                    }
                } else {
                    statement.d0(18);
                    statement.d0(19);
                    statement.d0(20);
                    statement.d0(21);
                    statement.d0(22);
                }
                // Position 23 is the WHERE placeholder. The row is found by the entity's own
                // address, so position 1 always writes back the same address, and this update can
                // never move a row to a new address.
                if (entity.getAddress() == null) {
                    statement.d0(23);
                } else {
                    statement.k(23, entity.getAddress());
                }
            }
        };
        this.deleteDeviceStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM device WHERE address = ?";
            }
        };
        this.updateConnectStatusStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String b() {
                return "UPDATE device SET connectStatus=? WHERE address = ?";
            }
        };
    }

    /**
     * The list is empty. Every column maps directly to a string, an integer or a boolean stored as
     * an integer, so no type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return h_2.b(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    DeviceDao_Impl.this.deletionAdapter.e(mobiDeviceEntity);
                    // This line is reached only if nothing above threw. Otherwise endTransaction
                    // rolls back and the exception reaches the caller through the continuation.
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDevice(final String address, Continuation<? super Unit> continuation) {
        return h_2.b(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                f_2 statement = DeviceDao_Impl.this.deleteDeviceStatement.a();
                String boundAddress = address;
                // A null address matches no row, so nothing is deleted and no error is raised.
                if (boundAddress == null) {
                    statement.d0(1);
                } else {
                    statement.k(1, boundAddress);
                }
                // The argument is bound before the transaction begins. The transaction covers only
                // the execution.
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    statement.o();
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                    // The statement is handed back after endTransaction on every path, including
                    // when the execution throws, so the shared statement is never left checked
                    // out.
                    DeviceDao_Impl.this.deleteDeviceStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return h_2.b(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    // Bind the entity to a pooled insert statement, run it and hand the statement back
                    l_2<MobiDeviceEntity> adapter = DeviceDao_Impl.this.insertionAdapter;
                    MobiDeviceEntity entity = mobiDeviceEntity;
                    f_2 statement = adapter.a();
                    try {
                        adapter.d(statement, entity);
                        statement.x0();
                    } finally {
                        // The statement is handed back even if binding or execution throws, before
                        // the outer transaction ends.
                        adapter.c(statement);
                    }
                    // This is marked successful only after the statement is handed back, so a
                    // throw anywhere above rolls the insert back.
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAllDevicesJob(Continuation<? super List<? extends MobiDeviceEntity>> continuation) {
        // Every row is returned, newest connectTime first. No filter is applied here, so
        // heart-rate devices appear as well.
        final s_2 query = s_2.n("SELECT * FROM device ORDER BY connectTime desc", 0);
        return h_2.a(this.db, false, new CancellationSignal(), new Callable<List<? extends MobiDeviceEntity>>() {
            @Override
            public List<? extends MobiDeviceEntity> call() throws Exception {
                Cursor cursor = a.b(DeviceDao_Impl.this.db, query, false, null);
                try {
                    // The column positions are looked up by name once, before the loop, instead of
                    // once per row. A change to the SQL or the table does not shift them.
                    int addressColumn = ComponentActivity.c_2.y(cursor, "address");
                    int nameColumn = ComponentActivity.c_2.y(cursor, "name");
                    int aliasColumn = ComponentActivity.c_2.y(cursor, "alias");
                    int secondColumn = ComponentActivity.c_2.y(cursor, "second");
                    int connectStatusColumn = ComponentActivity.c_2.y(cursor, "connectStatus");
                    int connectTimeColumn = ComponentActivity.c_2.y(cursor, "connectTime");
                    int bleProtocolVerColumn = ComponentActivity.c_2.y(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = ComponentActivity.c_2.y(cursor, "resistanceMAX");
                    int supportTmallColumn = ComponentActivity.c_2.y(cursor, "supportTmall");
                    int resistanceModeColumn = ComponentActivity.c_2.y(cursor, "resistanceMode");
                    int batteryColumn = ComponentActivity.c_2.y(cursor, "battery");
                    int uninitializedBoxColumn = ComponentActivity.c_2.y(cursor, "uninitializedBox");
                    int firmwareVersionColumn = ComponentActivity.c_2.y(cursor, "firmwareVersion");
                    int serialNumberColumn = ComponentActivity.c_2.y(cursor, "serialNumber");
                    int modelNumberColumn = ComponentActivity.c_2.y(cursor, "modelNumber");
                    int machineTypeColumn = ComponentActivity.c_2.y(cursor, "machineType");
                    int deviceSerialNumberColumn = ComponentActivity.c_2.y(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeName");
                    int imageIdColumn = ComponentActivity.c_2.y(cursor, "imageId");
                    // An empty table gives an empty list, never null. Rows come newest connectTime
                    // first.
                    ArrayList<MobiDeviceEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String alias = cursor.isNull(aliasColumn) ? null : cursor.getString(aliasColumn);
                        boolean supportTmall = false;
                        // Any nonzero value reads as true, so a stored 2 still counts as set.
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
                        // A MobiDeviceType is always built here, even for a row stored with no
                        // device type, so a null type written by the adapters never comes back as
                        // null.
                        int deviceTypeIndex = cursor.getInt(deviceTypeIndexColumn);
                        // deviceSubtypeIndex is read as a short and then narrowed to a byte, so
                        // only -128..127 comes back unchanged. A stored 200 comes back as -56, and
                        // 300 comes back as 44.
                        MobiDeviceType mobiDeviceType = new MobiDeviceType(deviceTypeIndex, (byte) cursor.getShort(deviceSubtypeIndexColumn));
                        mobiDeviceType.setDeviceTypeName(cursor.isNull(deviceTypeNameColumn) ? null : cursor.getString(deviceTypeNameColumn));
                        mobiDeviceType.setDeviceSubtypeName(cursor.isNull(deviceSubtypeNameColumn) ? null : cursor.getString(deviceSubtypeNameColumn));
                        mobiDeviceType.setImageId(cursor.isNull(imageIdColumn) ? null : cursor.getString(imageIdColumn));
                        list.add(new MobiDeviceEntity(address, name, alias, mobiDeviceType, second, connectStatus, connectTime, bleProtocolVer, resistanceMax, supportTmall, resistanceMode, battery, uninitializedBox, firmwareVersion, serialNumber, modelNumber, machineType, deviceSerialNumber));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.v();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadLastDeviceJob(Continuation<? super MobiDeviceEntity> continuation) {
        // LIKE without a wildcard acts almost like equality, but SQLite's LIKE ignores ASCII case
        // and treats `_` as "any one character". So 'heart_rate' and 'HEART-RATE' are excluded
        // too. A row whose deviceTypeName is NULL is also excluded, because NULL NOT LIKE anything
        // gives NULL, not true. Among the rest, ORDER BY connectTime desc with limit 1 picks the
        // most recent, and ties have no defined winner.
        final s_2 query = s_2.n("SELECT * FROM device  WHERE deviceTypeName not like 'HEART_RATE' ORDER BY connectTime desc limit 1", 0);
        return h_2.a(this.db, false, new CancellationSignal(), new Callable<MobiDeviceEntity>() {
            @Override
            public MobiDeviceEntity call() throws Exception {
                MobiDeviceEntity mobiDeviceEntity;
                Cursor cursor = a.b(DeviceDao_Impl.this.db, query, false, null);
                try {
                    int addressColumn = ComponentActivity.c_2.y(cursor, "address");
                    int nameColumn = ComponentActivity.c_2.y(cursor, "name");
                    int aliasColumn = ComponentActivity.c_2.y(cursor, "alias");
                    int secondColumn = ComponentActivity.c_2.y(cursor, "second");
                    int connectStatusColumn = ComponentActivity.c_2.y(cursor, "connectStatus");
                    int connectTimeColumn = ComponentActivity.c_2.y(cursor, "connectTime");
                    int bleProtocolVerColumn = ComponentActivity.c_2.y(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = ComponentActivity.c_2.y(cursor, "resistanceMAX");
                    int supportTmallColumn = ComponentActivity.c_2.y(cursor, "supportTmall");
                    int resistanceModeColumn = ComponentActivity.c_2.y(cursor, "resistanceMode");
                    int batteryColumn = ComponentActivity.c_2.y(cursor, "battery");
                    int uninitializedBoxColumn = ComponentActivity.c_2.y(cursor, "uninitializedBox");
                    int firmwareVersionColumn = ComponentActivity.c_2.y(cursor, "firmwareVersion");
                    int serialNumberColumn = ComponentActivity.c_2.y(cursor, "serialNumber");
                    int modelNumberColumn = ComponentActivity.c_2.y(cursor, "modelNumber");
                    int machineTypeColumn = ComponentActivity.c_2.y(cursor, "machineType");
                    int deviceSerialNumberColumn = ComponentActivity.c_2.y(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeName");
                    int imageIdColumn = ComponentActivity.c_2.y(cursor, "imageId");
                    // At most one row is read. An empty result returns null, so callers must
                    // handle a missing device.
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
                    query.v();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadingDevice(final String deviceAddress, Continuation<? super MobiDeviceEntity> continuation) {
        // A null address never matches, because `address = NULL` is never true in SQL, and the
        // result is then null instead of an error.
        final s_2 query = s_2.n("SELECT * FROM device WHERE address = ?", 1);
        if (deviceAddress == null) {
            query.d0(1);
        } else {
            // The argument is bound here, on the calling thread, before the callable is
            // dispatched. Each call builds and binds a query of its own.
            query.k(1, deviceAddress);
        }
        return h_2.a(this.db, false, new CancellationSignal(), new Callable<MobiDeviceEntity>() {
            @Override
            public MobiDeviceEntity call() throws Exception {
                MobiDeviceEntity mobiDeviceEntity;
                Cursor cursor = a.b(DeviceDao_Impl.this.db, query, false, null);
                try {
                    int addressColumn = ComponentActivity.c_2.y(cursor, "address");
                    int nameColumn = ComponentActivity.c_2.y(cursor, "name");
                    int aliasColumn = ComponentActivity.c_2.y(cursor, "alias");
                    int secondColumn = ComponentActivity.c_2.y(cursor, "second");
                    int connectStatusColumn = ComponentActivity.c_2.y(cursor, "connectStatus");
                    int connectTimeColumn = ComponentActivity.c_2.y(cursor, "connectTime");
                    int bleProtocolVerColumn = ComponentActivity.c_2.y(cursor, "bleProtocolVer");
                    int resistanceMaxColumn = ComponentActivity.c_2.y(cursor, "resistanceMAX");
                    int supportTmallColumn = ComponentActivity.c_2.y(cursor, "supportTmall");
                    int resistanceModeColumn = ComponentActivity.c_2.y(cursor, "resistanceMode");
                    int batteryColumn = ComponentActivity.c_2.y(cursor, "battery");
                    int uninitializedBoxColumn = ComponentActivity.c_2.y(cursor, "uninitializedBox");
                    int firmwareVersionColumn = ComponentActivity.c_2.y(cursor, "firmwareVersion");
                    int serialNumberColumn = ComponentActivity.c_2.y(cursor, "serialNumber");
                    int modelNumberColumn = ComponentActivity.c_2.y(cursor, "modelNumber");
                    int machineTypeColumn = ComponentActivity.c_2.y(cursor, "machineType");
                    int deviceSerialNumberColumn = ComponentActivity.c_2.y(cursor, "deviceSerialNumber");
                    int deviceTypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceTypeIndex");
                    int deviceSubtypeIndexColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeIndex");
                    int deviceTypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceTypeName");
                    int deviceSubtypeNameColumn = ComponentActivity.c_2.y(cursor, "deviceSubtypeName");
                    int imageIdColumn = ComponentActivity.c_2.y(cursor, "imageId");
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
                    query.v();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final MobiDeviceEntity mobiDeviceEntity, Continuation<? super Unit> continuation) {
        return h_2.b(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    DeviceDao_Impl.this.updateAdapter.e(mobiDeviceEntity);
                    // An update that matches no row still ends the transaction normally. Nothing
                    // signals that the device was absent.
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateConnectStatus(final String address, final boolean connectStatus, Continuation<? super Unit> continuation) {
        return h_2.b(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                f_2 statement = DeviceDao_Impl.this.updateConnectStatusStatement.a();
                // Parameter order follows the SQL text: connectStatus first, then the address in
                // the WHERE clause.
                statement.J(1, connectStatus ? 1L : 0L);
                String boundAddress = address;
                // With a null address the WHERE clause matches nothing, so no row changes.
                if (boundAddress == null) {
                    statement.d0(2);
                } else {
                    statement.k(2, boundAddress);
                }
                DeviceDao_Impl.this.db.beginTransaction();
                try {
                    statement.o();
                    DeviceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDao_Impl.this.db.endTransaction();
                    DeviceDao_Impl.this.updateConnectStatusStatement.c(statement);
                }
            }
        }, continuation);
    }
}
