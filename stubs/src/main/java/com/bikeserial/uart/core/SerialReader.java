// Stand-in for the BoQun serial SDK's port reader: while running, it drains what the machine sends on the port.
// The machine protocol is the vendor's; this stand-in decodes none of it.
package com.bikeserial.uart.core;

import com.lanritor.fly.uart.PortHolder;

import java.io.IOException;
import java.io.InputStream;

public class SerialReader {
    public volatile boolean running;
    private final PortHolder portHolder;

    public SerialReader(PortHolder portHolder) {
        this.portHolder = portHolder;
    }

    void readLoop() {
        byte[] buffer = new byte[64];
        InputStream in = portHolder.inputStream;
        try {
            while (running && in != null && in.read(buffer) >= 0) {
                // nothing is decoded
            }
        } catch (IOException ignored) {
            // port closed
        }
        running = false;
    }
}
