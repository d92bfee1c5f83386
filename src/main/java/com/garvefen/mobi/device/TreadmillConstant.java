package com.garvefen.mobi.device;

public final class TreadmillConstant {

    public static final TreadmillConstant INSTANCE = new TreadmillConstant();
    /**
     * Starts as 1, which equals TREADMILL_EXPAND.
     */
    private static int foldedState = 1;
    /**
     * Defaults give speed 0 to 12 and incline 0 to 12 until a setter replaces them.
     */
    private static int highSpeed = 12;
    private static int inclineAdjustmentMethod = 2;
    private static int inclineMax = 12;
    private static int inclineMin = 0;
    private static int lowSpeed = 0;
    private static int speedAdjustmentMethod = 3;
    private static boolean supportFold = false;
    /**
     * Starts as 0, which equals Treadmill_STOP.
     */
    private static int treadmillState = 0;
    public static final int TREADMILL_EXPAND = 1;
    /**
     * Shares 0 with Treadmill_STOP, so fold codes and run codes must be kept apart.
     */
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

    /**
     * Setters store any value; none checks min against max or a state against the codes above.
     */
    public final void setFoldedState$mobidevice_release(int value) {
        foldedState = value;
    }

    public final void setHighSpeed$mobidevice_release(int value) {
        highSpeed = value;
    }

    public final void setInclineAdjustmentMethod$mobidevice_release(int value) {
        inclineAdjustmentMethod = value;
    }

    public final void setInclineMax$mobidevice_release(int value) {
        inclineMax = value;
    }

    public final void setInclineMin$mobidevice_release(int value) {
        inclineMin = value;
    }

    public final void setLowSpeed$mobidevice_release(int value) {
        lowSpeed = value;
    }

    public final void setSpeedAdjustmentMethod$mobidevice_release(int value) {
        speedAdjustmentMethod = value;
    }

    public final void setSupportFold$mobidevice_release(boolean value) {
        supportFold = value;
    }

    /**
     * Unlike the other setters here, this one is public.
     */
    public final void setTreadmillState(int value) {
        treadmillState = value;
    }

    private TreadmillConstant() {
    }
}
