/*
 * Immutable event pairing a heart-rate reading with a className string; both are set once in the
 * constructor and read back through getters.
 */
package com.garvefen.mobi.device.event;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateData {
    private final String className;
    private final int heartRate;

    public HeartRateData(int heartRate, String className) {
        // A null className throws here, so getClassName never returns null.
        Intrinsics.checkNotNullParameter(className, "className");
        this.heartRate = heartRate;
        this.className = className;
    }

    public final String getClassName() {
        return this.className;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }
}
