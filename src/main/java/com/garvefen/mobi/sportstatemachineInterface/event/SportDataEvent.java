/*
 * Immutable event carrying one interval frequency value.
 */
package com.garvefen.mobi.sportstatemachineInterface.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SportDataEvent {
    private final int signalIntervalFrequency;

    public SportDataEvent() {
        this(0, 1, null);
    }

    public final int getSignalIntervalFrequency() {
        return this.signalIntervalFrequency;
    }

    public SportDataEvent(int i) {
        this.signalIntervalFrequency = i;
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the passed value is ignored and 0 is
     * used; the no-argument constructor passes mask 1.
     */
    public /* synthetic */ SportDataEvent(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }
}
