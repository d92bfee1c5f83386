package com.garvefen.database.db;

/**
 * 设备子类型. EnumDeviceKt.getDeviceSubtypeName maps a (type, subtype index) pair to one of these
 * and stores its name(), so the names are the stored values.
 */
public enum DeviceSubType {
    普通水阻,
    磁阻,
    迷你水阻,
    一般风阻,
    动态风阻,
    普通磁阻,
    立式水阻,
    小磁阻,
    大磁阻,
    MBH3201,
    MBH3203,
    MBH3204,
    MBH3205,
    MBH3206,
    MEH3201,
    MEH3204,
    MEH3205,
    莫比有动力登山机,
    莫比无动力跑步机,
    艺维电控XX代工版,
    MTH0201,
    MTH0202_5,
    未知设备;
}
