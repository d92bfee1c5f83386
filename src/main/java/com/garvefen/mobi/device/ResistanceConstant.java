/*
 * Keeps resistance limits, a resistance mode and a signal acquisition scale as mutable
 * process-wide static fields with preset defaults: a range of 1 to 24, mode 2 and scale 0. The
 * singleton's getters and setters read and write those same statics. The setters store values as
 * given, with no range check and no check that the minimum stays at or below the maximum.
 */
package com.garvefen.mobi.device;

public final class ResistanceConstant {

    public static final ResistanceConstant INSTANCE = new ResistanceConstant();
    public static int resistanceMax = 24;
    public static int resistanceMin = 1;
    public static int resistanceMode = 2;
    public static int signalAcquisitionScale = 0;

    public final int getResistanceMax() {
        return resistanceMax;
    }

    public final int getResistanceMin() {
        return resistanceMin;
    }

    public final int getResistanceMode() {
        return resistanceMode;
    }

    public final int getSignalAcquisitionScale() {
        return signalAcquisitionScale;
    }

    public final void setResistanceMax(int value) {
        resistanceMax = value;
    }

    public final void setResistanceMin(int value) {
        resistanceMin = value;
    }

    public final void setResistanceMode(int value) {
        resistanceMode = value;
    }

    public final void setSignalAcquisitionScale(int value) {
        signalAcquisitionScale = value;
    }

    private ResistanceConstant() {
    }
}
