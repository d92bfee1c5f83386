/*
 * Singleton bus for untyped Object payloads. The private constructor leaves INSTANCE as its only
 * instance.
 */
package com.jalmezo.base.bus;

import com.garvefen.base.bus.BaseBus;

public final class LogoutBus extends BaseBus<Object> {
    public static final LogoutBus INSTANCE = new LogoutBus();

    private LogoutBus() {
    }
}
