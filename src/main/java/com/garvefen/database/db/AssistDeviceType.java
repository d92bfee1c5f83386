package com.garvefen.database.db;

/**
 * 辅助设备类型
 */
public enum AssistDeviceType {
    /**
     * 心率带
     */
    HEART_RATE,

    /**
     * 游戏手柄
     */
    GAME_PAD;
}
