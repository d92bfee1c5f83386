// Stand-in for the BoQun serial SDK's entry point (vendor jar, not served by any registry): the port settings, the
// helper that owns the port, and the two machine commands the app sends, setMachineState (0 start, 1 stop,
// 2 pause) and setControlData ([0 speed | 1 incline | 2 resistance, 1, value]). The vendor frames they become are
// not known, so they send nothing.
package com.bikeserial.uart.core;

public class BoQunBike {
    private static final BoQunBike INSTANCE = new BoQunBike();

    public int baudrate = 9600;
    public SerialHelper serialHelper;

    public static BoQunBike getInstance() {
        return INSTANCE;
    }

    public void setMachineState(int state) {
    }

    public void setControlData(byte[] data) {
    }

    /** Stops the helper and closes its port. */
    public void exit() {
        SerialHelper helper = serialHelper;
        serialHelper = null;
        if (helper != null) helper.close();
    }
}
