// Stand-in for the BoQun serial SDK's reader thread body.
package com.bikeserial.uart.core;

public class ReadRunnable implements Runnable {
    private final SerialReader reader;

    public ReadRunnable(SerialReader reader) {
        this.reader = reader;
    }

    @Override
    public void run() {
        reader.readLoop();
    }
}
