// Stand-in for FastBle's base of the GATT operation callbacks: the characteristic key it waits on and the handler
// (the operation's connector) that delivers its result and its timeout.
package com.clj.fastble.callback;

import android.os.Handler;

public abstract class BleBaseCallback {
    private String key;
    private Handler handler;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
