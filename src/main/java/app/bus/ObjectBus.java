/*
 * Shared singleton event bus carrying values of any type, built on BaseBus.
 */
package app.bus;

import com.garvefen.core.bus.BaseBus;

public final class ObjectBus extends BaseBus<Object> {
    public static final ObjectBus INSTANCE = new ObjectBus();
}
