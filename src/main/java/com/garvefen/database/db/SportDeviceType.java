package com.garvefen.database.db;

/**
 * 主要运动设备类型
 */
public enum SportDeviceType {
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
     * 哑铃
     */
    DUMBBELL;
}
