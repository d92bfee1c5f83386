// Stand-in for FastBle's BleManager (com.clj.fastble, not served by Maven Central), the one entry point of the BLE
// library: init with the Application, scan by rule, connect by MAC, notify / read / write / stop notify on a
// characteristic of a connected device, its GATT services, Bluetooth state, disconnect all. It does the work over
// Android's BluetoothAdapter, BluetoothLeScanner and BluetoothGatt; results come back on the main thread.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.scan.BleScanner;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class BleManager {
    private Application context;
    private BleScanRuleConfig bleScanRuleConfig;
    private BluetoothAdapter bluetoothAdapter;
    private MultipleBluetoothController multipleBluetoothController;
    private BluetoothManager bluetoothManager;
    private int operateTimeout = 5000;
    private long connectOverTime = 10000;

    public static BleManager getInstance() {
        return BleManagerHolder.sBleManager;
    }

    private static class BleManagerHolder {
        private static final BleManager sBleManager = new BleManager();
    }

    /** Takes the first Application only; later calls keep what the first one set up. */
    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            if (isSupportBle()) {
                bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
            multipleBluetoothController = new MultipleBluetoothController();
            bleScanRuleConfig = new BleScanRuleConfig();
            // the stand-in machines' radio is on (standin.ble.Air)
            if (standin.ble.Air.on() && bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) bluetoothAdapter.enable();
        }
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return bleScanRuleConfig;
    }

    public void initScanRule(BleScanRuleConfig config) {
        bleScanRuleConfig = config;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    public BleManager setOperateTimeout(int count) {
        operateTimeout = count;
        return this;
    }

    public long getConnectOverTime() {
        return connectOverTime;
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void scan(BleScanCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleScanCallback can not be Null!");
        if (!isBlueEnable()) {
            callback.onScanStarted(false);
            return;
        }
        BleScanRuleConfig rule = bleScanRuleConfig != null ? bleScanRuleConfig : new BleScanRuleConfig();
        BleScanner.getInstance().scan(rule.getServiceUuids(), rule.getDeviceNames(), rule.getDeviceMac(),
                rule.isFuzzy(), rule.getScanTimeOut(), callback);
    }

    public BluetoothGatt connect(String mac, BleGattCallback bleGattCallback) {
        if (!isBlueEnable()) {
            bleGattCallback.onConnectFail(null, new OtherException("Bluetooth not enable!"));
            return null;
        }
        return connect(new BleDevice(bluetoothAdapter.getRemoteDevice(mac), 0, null, 0), bleGattCallback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback bleGattCallback) {
        if (bleGattCallback == null) throw new IllegalArgumentException("BleGattCallback can not be Null!");
        if (!isBlueEnable()) {
            bleGattCallback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!"));
            return null;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            bleGattCallback.onConnectFail(bleDevice, new OtherException("Not Found Device Exception Occurred!"));
            return null;
        }
        BleBluetooth bleBluetooth = multipleBluetoothController.buildConnectingBle(bleDevice);
        boolean autoConnect = bleScanRuleConfig != null && bleScanRuleConfig.isAutoConnect();
        return bleBluetooth.connect(bleDevice, autoConnect, bleGattCallback);
    }

    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify, BleNotifyCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleNotifyCallback can not be Null!");
        BleBluetooth bleBluetooth = connected(bleDevice);
        if (bleBluetooth == null) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
        } else {
            bleBluetooth.newBleConnector().withUUIDString(uuid_service, uuid_notify).enableCharacteristicNotify(callback, uuid_notify);
        }
    }

    public boolean stopNotify(BleDevice bleDevice, String uuid_service, String uuid_notify) {
        BleBluetooth bleBluetooth = connected(bleDevice);
        return bleBluetooth != null
                && bleBluetooth.newBleConnector().withUUIDString(uuid_service, uuid_notify).disableCharacteristicNotify();
    }

    public void read(BleDevice bleDevice, String uuid_service, String uuid_read, BleReadCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleReadCallback can not be Null!");
        BleBluetooth bleBluetooth = connected(bleDevice);
        if (bleBluetooth == null) {
            callback.onReadFailure(new OtherException("This device is not connected!"));
        } else {
            bleBluetooth.newBleConnector().withUUIDString(uuid_service, uuid_read).readCharacteristic(callback, uuid_read);
        }
    }

    /**
     * Unlike FastBle, whose five-argument write splits data longer than the split size (20 bytes
     * by default) into several packets and reports a null array as a failure, this stub hands the
     * whole array to a single characteristic write.
     */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data, BleWriteCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        BleBluetooth bleBluetooth = connected(bleDevice);
        if (bleBluetooth == null) {
            callback.onWriteFailure(new OtherException("This device not connect!"));
        } else {
            bleBluetooth.newBleConnector().withUUIDString(uuid_service, uuid_write).writeCharacteristic(data, callback, uuid_write);
        }
    }

    /** The services found on a connected device; empty when it is not connected. */
    public List<BluetoothGattService> getBluetoothGattServices(BleDevice bleDevice) {
        // When the device is not connected, FastBle returns null here, while this stub returns a
        // new empty list.
        BleBluetooth bleBluetooth = connected(bleDevice);
        return bleBluetooth == null ? new ArrayList<>() : bleBluetooth.getServices();
    }

    public void disconnectAllDevice() {
        if (multipleBluetoothController != null) multipleBluetoothController.disconnectAllDevice();
    }

    private BleBluetooth connected(BleDevice bleDevice) {
        return multipleBluetoothController == null ? null : multipleBluetoothController.getBleBluetooth(bleDevice);
    }
}
