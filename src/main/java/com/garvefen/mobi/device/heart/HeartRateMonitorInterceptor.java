/*
 * Heart-rate step holding the latest reading set through level or setHeartRate; intercept returns
 * it, or asks the rest of the chain while it is still 0.
 */
package com.garvefen.mobi.device.heart;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class HeartRateMonitorInterceptor implements HeartRateInterceptor {
    /**
     * Volatile so writes from a device callback thread are visible to whichever thread calls
     * intercept.
     */
    private volatile int heartRate;

    public final int getHeartRate() {
        return this.heartRate;
    }

    @Override
    public int intercept(HeartRateInterceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return this.heartRate == 0 ? chain.proceed() : this.heartRate;
    }

    public final void level(int heartRate) {
        this.heartRate = heartRate;
    }

    public final HeartRateMonitorInterceptor setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }
}
