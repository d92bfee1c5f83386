/*
 * Stores treadmill capabilities and state as mutable static fields with preset defaults: speed 0
 * to 12, incline 0 to 12, fold support off, folded state 1 and run state 0. The singleton's
 * getters and setters read and write those shared statics with no range or order checks, so one
 * caller's change is seen everywhere in the process. The constant codes name the fold positions
 * and run states that the two state fields hold.
 */
package com.garvefen.mobi.device;

public final class TreadmillConstant {

    public static final TreadmillConstant INSTANCE = new TreadmillConstant();
    /**
     * Defaults to 1, which equals TREADMILL_EXPAND below.
     */
    public static int foldedState = 1;
    public static int highSpeed = 12;
    public static int inclineAdjustmentMethod = 2;
    public static int inclineMax = 12;
    public static int inclineMin = 0;
    public static int lowSpeed = 0;
    public static int speedAdjustmentMethod = 3;
    public static boolean supportFold = false;
    /**
     * Defaults to 0, which equals Treadmill_STOP. The stop, start and pause codes use the same
     * numbers 0 to 2 as the DEVICE_* codes in MobiDeviceHardwareConstant.
     */
    public static int treadmillState = 0;
    public static final int TREADMILL_EXPAND = 1;
    public static final int TREADMILL_FOLD = 0;
    public static final int Treadmill_PAUSE = 2;
    public static final int Treadmill_START = 1;
    public static final int Treadmill_STOP = 0;

    public final int getFoldedState() {
        return foldedState;
    }

    public final int getHighSpeed() {
        return highSpeed;
    }

    public final int getInclineAdjustmentMethod() {
        return inclineAdjustmentMethod;
    }

    public final int getInclineMax() {
        return inclineMax;
    }

    public final int getInclineMin() {
        return inclineMin;
    }

    public final int getLowSpeed() {
        return lowSpeed;
    }

    public final int getSpeedAdjustmentMethod() {
        return speedAdjustmentMethod;
    }

    public final boolean getSupportFold() {
        return supportFold;
    }

    public final int getTreadmillState() {
        return treadmillState;
    }

    public final void setFoldedState(int value) {
        foldedState = value;
    }

    public final void setHighSpeed(int value) {
        highSpeed = value;
    }

    public final void setInclineAdjustmentMethod(int value) {
        inclineAdjustmentMethod = value;
    }

    public final void setInclineMax(int value) {
        inclineMax = value;
    }

    public final void setInclineMin(int value) {
        inclineMin = value;
    }

    public final void setLowSpeed(int value) {
        lowSpeed = value;
    }

    public final void setSpeedAdjustmentMethod(int value) {
        speedAdjustmentMethod = value;
    }

    public final void setSupportFold(boolean value) {
        supportFold = value;
    }

    public final void setTreadmillState(int value) {
        treadmillState = value;
    }

    private TreadmillConstant() {
    }
}
