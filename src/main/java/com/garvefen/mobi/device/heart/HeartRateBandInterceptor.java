package com.garvefen.mobi.device.heart;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Answers with the value pushed in through setHeartRate; until one is set the field is 0, so the
 * rest of the chain decides.
 */
public final class HeartRateBandInterceptor implements HeartRateInterceptor {
    private int heartRate;

    @Override
    public int intercept(HeartRateInterceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        int current = this.heartRate;
        // Values of 0 or above 220 are treated as invalid and passed down the chain
        return (current == 0 || current > 220) ? chain.proceed() : current;
    }

    /**
     * Returns this so the value can be set while adding the interceptor to a chain.
     */
    public final HeartRateBandInterceptor setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }
}
