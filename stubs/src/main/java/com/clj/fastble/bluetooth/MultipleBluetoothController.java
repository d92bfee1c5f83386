// Stand-in for FastBle's registry of links: devices still connecting (bleTempHashMap) and connected ones
// (bleLruHashMap, oldest first), both keyed by MAC. Methods lock the controller; callers that walk the maps lock it too.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MultipleBluetoothController {
    /**
     * A plain LinkedHashMap with no size cap, whereas FastBle uses a BleLruHashMap bounded by the
     * maximum connection count that disconnects the eldest link when full.
     */
    public final LinkedHashMap<String, BleBluetooth> bleLruHashMap = new LinkedHashMap<>();
    public final HashMap<String, BleBluetooth> bleTempHashMap = new HashMap<>();

    public synchronized BleBluetooth buildConnectingBle(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = new BleBluetooth(bleDevice);
        if (!bleTempHashMap.containsKey(bleBluetooth.getDeviceKey())) {
            bleTempHashMap.put(bleBluetooth.getDeviceKey(), bleBluetooth);
        }
        return bleBluetooth;
    }

    public synchronized void removeConnectingBle(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) bleTempHashMap.remove(bleBluetooth.getDeviceKey());
    }

    public synchronized void addBleBluetooth(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) bleLruHashMap.put(bleBluetooth.getDeviceKey(), bleBluetooth);
    }

    public synchronized void removeBleBluetooth(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null && bleLruHashMap.get(bleBluetooth.getDeviceKey()) == bleBluetooth) {
            bleLruHashMap.remove(bleBluetooth.getDeviceKey());
        }
    }

    public synchronized boolean isContainDevice(BleDevice bleDevice) {
        return bleDevice != null && bleLruHashMap.containsKey(bleDevice.getKey());
    }

    public synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return bleDevice == null ? null : bleLruHashMap.get(bleDevice.getKey());
    }

    public synchronized void disconnectAllDevice() {
        for (BleBluetooth bleBluetooth : new ArrayList<>(bleLruHashMap.values())) bleBluetooth.disconnect();
    }
}
