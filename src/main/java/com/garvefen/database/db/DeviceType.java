package com.garvefen.database.db;

/**
 * 设备类型. The ordinal is the device type index that is stored in the settings, the preferences
 * and MobiDeviceType.deviceTypeIndex, so the first five constants keep their places (EnumDeviceKt
 * compares ordinals); value, deviceTypeIndex, id and type all read that index.
 */
public enum DeviceType {
    /**
     * 划船机
     */
    ROWING_MACHINE,

    /**
     * 单车
     */
    BIKE,

    /**
     * 椭圆机
     */
    ELLIPTICAL_MACHINE,

    /**
     * 跑步机
     */
    TREADMILL,

    /**
     * 心率带
     */
    HEART_RATE,

    /**
     * 哑铃
     */
    DUMBBELL,

    /**
     * 小器械
     */
    SMALL_EQUIPMENT,

    /**
     * 游戏手柄
     */
    GAME_PAD,

    /**
     * 未知设备
     */
    OTHER,

    /**
     * 无设备运动
     */
    NO_EQUIPMENT;

    public int getValue() {
        return ordinal();
    }

    public int getDeviceTypeIndex() {
        return ordinal();
    }

    public int getId() {
        return ordinal();
    }

    public int getType() {
        return ordinal();
    }
}
