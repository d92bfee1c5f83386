/*
 * Gathers the string ids this BLE code matches services and characteristics against, the service
 * list used as a scan filter, the unlock byte sequence and three protocol version numbers. Full
 * ids use the Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb, and the four-digit
 * strings are the short xxxx part in lowercase hex. Everything is static; the single INSTANCE only
 * adds getters and setters over those static fields, so reading through INSTANCE or through the
 * field gives the same value.
 */
package com.garvefen.mobi.device.bluetoothLe;

import com.garvefen.mobi.device.MobiDeviceModule;

import java.util.UUID;

public final class BLEConstant {
    // 心率
    public static final String HEART_RATE_TYPE = "2a37";

    /**
     * Like the other short ids, these codes are lowercase hex text, so code that matches them by
     * string equality needs the same case; 880f, 880e and 88e1 further down contain letters.
     */
    public static final String UPLOAD_TYPE = "8801";
    public static final String SPORT_TYPE = "8802";
    public static final String MACHINE_TYPE = "8803";
    public static final String DEGREE_TYPE = "8804";
    public static final String SPEED_TYPE = "8807";
    public static final String RESISTANCE_TYPE = "8806";
    public static final String INCLINE_TYPE = "8808";
    public static final String MAGNET_TYPE = "8805";
    public static final String INTERVAL_DATA_TYPE = "8811"; //间歇
    public static final String RESISTANCE_GEAR_TYPE = "8812"; //阻力档位

    public static final String USER_INTERACTION_TYPE = "8901"; //手持操作信息通知
    public static final String USER_INTERACTION_INSTRUCTIONS_TYPE = "8902"; //手持操作指令回复
    public static final String GIVE_INSTRUCTIONS_TYPE = "8903"; //下发指令

    public static final String SMALL_EQUIPMENT_SKIPPING_ROP_HISTORY_TYPE = "8815"; //跳绳设备历史记录
    public static final String SMALL_EQUIPMENT_DUMBBELL_HISTORY_TYPE = "8816"; //哑铃设备历史记录

    public static final String TREADMILL_SIGNAL_TYPE = "8814"; //跑步机传递信号

    public static final String ALL_DEVICE_DATA_TYPE = "8813"; //所有设备支持的数据
    public static final String CONTROL_INSTRUCT_TYPE = "880f"; //控制指令
    public static final String MACHINE_STATE_TYPE = "880e"; //机器状态信息，包括机器运动或暂停，及暂停原因。

    public static final String ERROR_GATT_TYPE = "88e1"; //错误指令
    public static final String UNLOCK_GATT = "88ff"; //解锁

    /**
     * Holds the same text as ELLIPTICAL_MACHINE2, so a service with this id matches either
     * constant.
     */
    public static final String HUANTONG_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    /**
     * Also handed out by getUNLOCK_INSTRUCTION, the same array. Writing into the returned
     * array changes it for every later caller.
     */
    public static final byte[] UNLOCK_INSTRUCTION = {0x11, (byte) 0x82, 7};
    public static final String HUANTONG_WRITE = "fff2";
    public static final String HUANTONG_NOTIFY = "fff1";

    /**
     * 传感器透传数据
     */
    public static final String SERVICE_8800 = "00008800-0000-1000-8000-00805f9b34fb";
    /**
     * Both are compile-time constants with equal text, so Java copies the value into each class
     * that uses them; after SERVICE_8800 changes, those classes need recompiling to see the new
     * value.
     */
    public static final String SERVICE_SPORTS_DATA = SERVICE_8800;
    public static final String BATTERY_TYPE = "2a19";
    public static final String TRANSPARENT_DATA_TYPE = "8a01";
    // FTMS
    public static final String SERVICE_FTMS = "00001826-0000-1000-8000-00805f9b34fb";
    public static final String Treadmill_Data = "2acd";
    public static final String Cross_Trainer_Data = "2ace";
    public static final String Rower_Data = "2ad1";
    public static final String Indoor_Bike_Data = "2ad2";
    public static final String Training_Status = "2ad3";
    public static final String Fitness_Machine_Status = "2ada";
    public static final String Fitness_Machine_Control_Point = "2ad9";

    public static final String Supported_Speed_Range = "2ad4";
    public static final String Supported_Inclination_Range = "2ad5";
    public static final String Supported_Resistance_Level_Range = "2ad6";
    public static final String Supported_Heart_Rate_Range = "2ad7";
    public static final String Supported_Power_Range = "2ad8";
    public static final String Fitness_Machine_Feature = "2acc";
    // 心率
    public static final String HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb";
    /**
     * Same text as HEART_RATE_SERVICE; either name matches the same service.
     */
    public static final String SERVICE_HEART_RATE_DATA = "0000180d-0000-1000-8000-00805f9b34fb";
    // 电池
    public static final String SERVICE_DEVICE_POWER = "0000180f-0000-1000-8000-00805f9b34fb";
    // 设备信息
    public static final String SERVICE_DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    // 数据收发
    public static final String SERVICE_Data_transparent_transmission = "00008a00-0000-1000-8000-00805f9b34fb";
    public static final String SERVICE_Interactive_Instruction = "00008900-0000-1000-8000-00805f9b34fb";
    // 椭圆
    public static final String ELLIPTICAL_MACHINE1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String ELLIPTICAL_MACHINE2 = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String ELLIPTICAL_MACHINE3 = "0000ffc0-0000-1000-8000-00805f9b34fb";
    /**
     * Private, so its only use is the scan list below.
     */
    private static final String ELLIPTICAL_MACHINE5 = "00002902-0000-1000-8000-00805f9b34fb";
    // 椭圆特征值
    public static final String FFE4 = "ffe4";
    public static final String FFE1 = "ffe1";
    public static final String FFEB = "ffeb";
    public static final String UUID_FFE0 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String FFF4 = "fff4";
    public static final String FFEA = "ffea";
    public static final String WRITE_TREADMILL = "ffed";
    public static final String WRITE_ELLIPTICAL = "ffe3";

    /**
     * Same text as SERVICE_FTMS, kept private for the scan list. That list is built once, when the
     * class is first loaded: the serial-port flag of MobiDeviceModule is read at that moment, so
     * changing the flag later leaves the list as it was, and a malformed string would make
     * UUID.fromString throw during class loading.
     */
    private static final String UUID_SCAN_1826 = "00001826-0000-1000-8000-00805f9b34fb";
    // 串口数据源时只扫描心率设备
    public static final UUID[] scanServiceUuidList = MobiDeviceModule.INSTANCE.getDataSourceSerialPort$mobidevice_release() ? new UUID[]{
            UUID.fromString(HEART_RATE_SERVICE)
    } : new UUID[]{
            UUID.fromString(SERVICE_8800),
            UUID.fromString(HUANTONG_SERVICE),
            UUID.fromString(HEART_RATE_SERVICE),
            UUID.fromString(UUID_SCAN_1826),
            UUID.fromString(ELLIPTICAL_MACHINE1),
            UUID.fromString(ELLIPTICAL_MACHINE2),
            UUID.fromString(ELLIPTICAL_MACHINE2),
            UUID.fromString(ELLIPTICAL_MACHINE3),
            UUID.fromString(ELLIPTICAL_MACHINE5)
    };
    public static final long CONNECT_TIME_OUT_DURATION = 10000L;

    /**
     * These three are neither final nor private, so a setter on INSTANCE or a direct assignment
     * changes the value for every reader; for example, after setBLE_PROTOCOL_Ver_FTMS(5) any code
     * reading BLE_PROTOCOL_Ver_FTMS sees 5 instead of 3.
     */
    public static int BLE_PROTOCOL_Ver_0x01 = 1;
    public static int BLE_PROTOCOL_Ver_0x02 = 2;
    public static int BLE_PROTOCOL_Ver_FTMS = 3;

    public static final BLEConstant INSTANCE = new BLEConstant();

    private BLEConstant() {
    }

    final public int getBLE_PROTOCOL_Ver_0x01() {
        return BLE_PROTOCOL_Ver_0x01;
    }

    final public void setBLE_PROTOCOL_Ver_0x01(int version) {
        BLE_PROTOCOL_Ver_0x01 = version;
    }

    final public int getBLE_PROTOCOL_Ver_0x02() {
        return BLE_PROTOCOL_Ver_0x02;
    }

    final public void setBLE_PROTOCOL_Ver_0x02(int version) {
        BLE_PROTOCOL_Ver_0x02 = version;
    }

    final public int getBLE_PROTOCOL_Ver_FTMS() {
        return BLE_PROTOCOL_Ver_FTMS;
    }

    final public void setBLE_PROTOCOL_Ver_FTMS(int version) {
        BLE_PROTOCOL_Ver_FTMS = version;
    }

    /**
     * Hands out the shared array itself, so writing an element changes the scan filter for every
     * later caller.
     */
    public final UUID[] getScanServiceUuidList$mobidevice_release() {
        return scanServiceUuidList;
    }

    public final byte[] getUNLOCK_INSTRUCTION$mobidevice_release() {
        return UNLOCK_INSTRUCTION;
    }
}
