/*
 * Single shared bus carrying untyped Object payloads; the private constructor leaves INSTANCE as
 * the only instance.
 */
package com.jalmezo.sport.data.event;

import com.garvefen.base.bus.BaseBus;

public final class DumbbellHistorySelBus extends BaseBus<Object> {

    public static final DumbbellHistorySelBus INSTANCE = new DumbbellHistorySelBus();

    private DumbbellHistorySelBus() {
        super();
    }
}
