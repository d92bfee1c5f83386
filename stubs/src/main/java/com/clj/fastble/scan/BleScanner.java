// Stand-in for FastBle's scanner, over Android's BluetoothLeScanner: one scan at a time, each device reported once,
// filtered by the scan rule, stopped by stopLeScan or the rule's timeout. Callbacks run on the main thread.
package com.clj.fastble.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.ble.Air;

@SuppressLint("MissingPermission")
public class BleScanner {
    private static final BleScanner INSTANCE = new BleScanner();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> found = new LinkedHashMap<>();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback bleScanCallback;
    private BluetoothLeScanner scanner;
    private String[] deviceNames;
    private String deviceMac;
    private boolean fuzzy;
    private final Runnable timeout = this::stopLeScan;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(),
                    result.getScanRecord() == null ? null : result.getScanRecord().getBytes(), result.getTimestampNanos());
            mainHandler.post(() -> onDevice(bleDevice));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            mainHandler.post(BleScanner.this::stopLeScan);
        }
    };

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    public BleScanState getScanState() {
        return scanState;
    }

    public synchronized void scan(UUID[] serviceUuids, String[] names, String mac, boolean fuzzy, long timeOut,
                                  BleScanCallback callback) {
        if (scanState != BleScanState.STATE_IDLE) {
            mainHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
        // with the stand-ins switched on, the air holds the stand-in machines and nothing else
        List<BleDevice> standIns = Air.on() ? Air.advertisements(adapter) : null;
        scanner = standIns != null || adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null && standIns == null) {
            mainHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        List<ScanFilter> filters = null;
        // Each service UUID becomes its own ScanFilter, and a device matching any one filter
        // passes, whereas FastBle hands the UUIDs to BluetoothAdapter.startLeScan, which keeps
        // only devices advertising every listed UUID.
        if (serviceUuids != null && serviceUuids.length > 0) {
            filters = new ArrayList<>();
            for (UUID uuid : serviceUuids) filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        bleScanCallback = callback;
        deviceNames = names;
        deviceMac = mac;
        this.fuzzy = fuzzy;
        found.clear();
        scanState = BleScanState.STATE_SCANNING;
        if (scanner != null) scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
        else for (BleDevice bleDevice : standIns) mainHandler.postDelayed(() -> onDevice(bleDevice), 300);
        mainHandler.post(() -> callback.onScanStarted(true));
        if (timeOut > 0) mainHandler.postDelayed(timeout, timeOut);
    }

    public synchronized void stopLeScan() {
        mainHandler.removeCallbacks(timeout);
        if (scanState != BleScanState.STATE_SCANNING) return;
        scanState = BleScanState.STATE_IDLE;
        try {
            if (scanner != null) scanner.stopScan(scanCallback);
        } catch (RuntimeException ignored) {
            // the adapter went off while scanning: the scan has ended anyway
        }
        BleScanCallback callback = bleScanCallback;
        List<BleDevice> result = new ArrayList<>(found.values());
        bleScanCallback = null;
        mainHandler.post(() -> callback.onScanFinished(result));
    }

    private synchronized void onDevice(BleDevice bleDevice) {
        if (scanState != BleScanState.STATE_SCANNING || bleDevice.getMac() == null) return;
        if (deviceMac != null && !deviceMac.equalsIgnoreCase(bleDevice.getMac())) return;
        if (deviceNames != null && deviceNames.length > 0 && !nameMatches(bleDevice.getName())) return;
        // Repeated results for a device are dropped before onLeScan, so it fires once per device
        // just like onScanning, whereas FastBle calls onLeScan for every matching result, repeats
        // included.
        if (found.containsKey(bleDevice.getMac())) return;
        found.put(bleDevice.getMac(), bleDevice);
        bleScanCallback.onLeScan(bleDevice);
        bleScanCallback.onScanning(bleDevice);
    }

    private boolean nameMatches(String name) {
        if (name == null) return false;
        for (String wanted : deviceNames) {
            if (wanted != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) return true;
        }
        return false;
    }
}
