/*
 * Defines stroke phase codes 0 to 3 and three string labels. It also persists one integer setting
 * under the RowingAnalysisBoat key in the shared preferences that MobiDeviceInfo exposes.
 */
package com.garvefen.mobi.device;

public final class RowingMachineConstant {
    public static final int BACK_OAR = 0;
    public static final int END_PULL_OAR = 3;
    public static final String MAGNET = "magnet";
    public static final int PULLING_OAR = 2;
    public static final int START_PULL_OAR = 1;
    public static final String WATER = "water";
    public static final String WIND = "wind";
    public static final RowingMachineConstant INSTANCE = new RowingMachineConstant();
    private static int rowingAnalysisBoat = 0;

    public final int getRowingAnalysisBoat() {
        // Reads preferences on every call instead of the cached field, and returns 0 when the key
        // has never been written.
        return MobiDeviceInfo.INSTANCE.getSharedPreferences$mobidevice_release().getInt("RowingAnalysisBoat", 0);
    }

    public final void setRowingAnalysisBoat(int value) {
        MobiDeviceInfo.INSTANCE.getSharedPreferences$mobidevice_release().edit().putInt("RowingAnalysisBoat", value).apply();
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next getter call already sees the new value.
        rowingAnalysisBoat = value;
    }

    private RowingMachineConstant() {
    }
}
