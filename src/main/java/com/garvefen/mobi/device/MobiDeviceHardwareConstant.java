/*
 * Holds fixed integer codes for control commands, target modes, the next-action mode and run
 * states, plus three settings kept in static fields. These are two flags and an interval value.
 * The singleton's instance getters and setters read and write those same statics, so every caller
 * in the process sees one shared value for each. The flags start as false and the interval starts
 * at 0 until a setter runs.
 */
package com.garvefen.mobi.device;

/**
 * 设备常量
 */
public final class MobiDeviceHardwareConstant {
    public static final int CONTROL_DEVICE_INFO = 6;
    public static final int CONTROL_FOLD = 7;
    public static final int CONTROL_INCLINE = 3;
    public static final int CONTROL_NEXT_ACTION = 11;
    public static final int CONTROL_NONE = 0;
    public static final int CONTROL_RESISTANCE = 4;
    public static final int CONTROL_SPEED = 2;
    public static final int CONTROL_STATUS = 1;
    public static final int CONTROL_TARGET_CALORIES = 10;
    /**
     * The three target modes reuse the numbers 0 to 2 independently of the control codes, so a
     * mode of 2 must not be read as CONTROL_SPEED.
     */
    public static final int CONTROL_TARGET_CALORIES_MODE = 2;
    public static final int CONTROL_TARGET_NUMBER = 8;
    public static final int CONTROL_TARGET_NUMBER_MODE = 0;
    public static final int CONTROL_TARGET_TIME = 9;
    public static final int CONTROL_TARGET_TIME_MODE = 1;
    /**
     * The run-state codes form another separate 0 to 2 set: stop, start, pause.
     */
    public static final int DEVICE_PAUSE = 2;
    public static final int DEVICE_START = 1;
    public static final int DEVICE_STOP = 0;
    public static final MobiDeviceHardwareConstant INSTANCE = new MobiDeviceHardwareConstant();
    public static final int NEXT_ACTION_MODE = 0;
    /**
     * Mutable static state, written through the instance setters below and read by every caller
     * through the matching getters.
     */
    public static boolean dumbbellControl;
    public static int intervalValue;
    public static boolean skippingRopControl;

    public final boolean getDumbbellControl() {
        return dumbbellControl;
    }

    public final int getIntervalValue() {
        return intervalValue;
    }

    public final boolean getSkippingRopControl() {
        return skippingRopControl;
    }

    public final void setDumbbellControl(boolean dumbbellControl) {
        MobiDeviceHardwareConstant.dumbbellControl = dumbbellControl;
    }

    public final void setIntervalValue(int intervalValue) {
        MobiDeviceHardwareConstant.intervalValue = intervalValue;
    }

    public final void setSkippingRopControl(boolean skippingRopControl) {
        MobiDeviceHardwareConstant.skippingRopControl = skippingRopControl;
    }

    private MobiDeviceHardwareConstant() {
    }
}
