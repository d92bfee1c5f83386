package com.garvefen.mobi.device;

public final class ResistanceConstant {

    public static final ResistanceConstant INSTANCE = new ResistanceConstant();
    /**
     * Defaults hold until a setter runs: range 1 to 24, mode 2, scale 0.
     */
    private static int resistanceMax = 24;
    private static int resistanceMin = 1;
    private static int resistanceMode = 2;
    private static int signalAcquisitionScale = 0;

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

    /**
     * Stores any value; nothing keeps min at or below max.
     */
    public final void setResistanceMax$mobidevice_release(int value) {
        resistanceMax = value;
    }

    public final void setResistanceMin$mobidevice_release(int value) {
        resistanceMin = value;
    }

    public final void setResistanceMode$mobidevice_release(int value) {
        resistanceMode = value;
    }

    public final void setSignalAcquisitionScale$mobidevice_release(int value) {
        signalAcquisitionScale = value;
    }

    private ResistanceConstant() {
    }
}
