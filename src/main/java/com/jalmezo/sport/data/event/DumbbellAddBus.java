/*
 * Single shared bus carrying String payloads; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.jalmezo.sport.data.event;

import com.garvefen.base.bus.BaseBus;

public final class DumbbellAddBus extends BaseBus<String> {

    public static final DumbbellAddBus INSTANCE = new DumbbellAddBus();

    private DumbbellAddBus() {
        super();
    }
}
