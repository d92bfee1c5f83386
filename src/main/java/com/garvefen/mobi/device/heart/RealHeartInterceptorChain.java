/*
 * Runs a list of heart-rate steps in order: each chain object points at one index, and proceed
 * calls that step with a fresh chain for the next index. The first step that does not proceed
 * supplies the result.
 */
package com.garvefen.mobi.device.heart;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class RealHeartInterceptorChain implements HeartRateInterceptor.Chain {
    private final int index;
    private final List<HeartRateInterceptor> interceptors;

    @SuppressWarnings("unchecked")
    public RealHeartInterceptorChain(List<? extends HeartRateInterceptor> interceptors, int index) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.interceptors = (List<HeartRateInterceptor>) interceptors;
        this.index = index;
    }

    private final int realProceed() throws IOException {
        // Past the last step the chain ends with 0; e.g. with two steps that both proceed, the
        // chain at index 2 sees size 2 and returns 0.
        if (this.interceptors.size() <= this.index) {
            return 0;
        }
        RealHeartInterceptorChain realHeartInterceptorChain = new RealHeartInterceptorChain(this.interceptors, this.index + 1);
        return this.interceptors.get(this.index).intercept(realHeartInterceptorChain);
    }

    @Override
    public int proceed() {
        try {
            return realProceed();
        } catch (Throwable throwable) {
            // This override declares no exception, so an IOException from a step is rethrown as is
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
