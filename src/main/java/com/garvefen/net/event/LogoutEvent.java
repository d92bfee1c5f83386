/*
 * Immutable event carrying a message, typed as a LiveEvent so it can be sent through LiveEventBus;
 * a null message is rejected at construction.
 */
package com.garvefen.net.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutEvent implements LiveEvent {

    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public LogoutEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
