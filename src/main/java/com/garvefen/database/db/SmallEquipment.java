package com.garvefen.database.db;

/**
 * 小器械子类型: the subtype byte a small-equipment device (DeviceType.SMALL_EQUIPMENT) reports,
 * compared with MobiDeviceType.deviceSubtypeIndex.
 */
public enum SmallEquipment {
    /**
     * 跳绳
     */
    SKIPPING_ROP_0X25((byte) 0x25),

    /**
     * 哑铃
     */
    DUMBBELL_0X27((byte) 0x27);

    private final byte value;

    SmallEquipment(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
