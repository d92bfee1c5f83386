// Stand-in for the Vantron board module (not part of this source tree): the serial link to the machine built into
// a Vantron pad. No such board is reachable here, so init reports the failure to the listener and the machine
// commands (state 0 stop / 1 start / 2 pause, speed, incline, resistance) reach nothing.
package com.garvefen.vantron;

import android.content.Context;

public final class VantronDevice {
    private VantronDevice() {
    }

    public static void init(Context context, VantronDeviceDataCallBack dataCallBack) {
        dataCallBack.failure("Vantron board not available");
    }

    public static void unInit() {
    }

    public static void setState(int state) {
    }

    public static void setSpeed(int speed) {
    }

    public static void setIncline(int incline) {
    }

    public static void setResistance(int resistance) {
    }
}
