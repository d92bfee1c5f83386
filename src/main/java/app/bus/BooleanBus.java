/*
 * Shared singleton event bus carrying Boolean values, built on BaseBus.
 */
package app.bus;

import com.garvefen.core.bus.BaseBus;

public final class BooleanBus extends BaseBus<Boolean> {
    public static final BooleanBus INSTANCE = new BooleanBus();
}
