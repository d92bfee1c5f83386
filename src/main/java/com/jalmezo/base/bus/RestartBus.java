/*
 * Singleton bus for untyped Object payloads. The private constructor leaves INSTANCE as its only
 * instance.
 */
package com.jalmezo.base.bus;

import com.garvefen.base.bus.BaseBus;

public final class RestartBus extends BaseBus<Object> {
    public static final RestartBus INSTANCE = new RestartBus();

    private RestartBus() {
    }
}
