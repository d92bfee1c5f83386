// Stand-in for FastBle's one-device link over Android's BluetoothGatt: connect (with a timeout), service discovery,
// disconnect, and the routing of the stack's GATT events to the callbacks of the operations waiting on them.
// Connection events reach the BleGattCallback on the main thread; operation results go to each callback's handler.
// A device that a stand-in machine answers for (standin.ble.Air, switched on by a System property) is linked to
// that machine instead: its GATT calls go to the machine, which answers through the same gatt callback.
package com.clj.fastble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleBaseCallback;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.ble.Air;
import standin.ble.Machine;

@SuppressLint("MissingPermission")
public class BleBluetooth {
    private final BleDevice bleDevice;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleNotifyCallback> bleNotifyCallbackHashMap = new HashMap<>();
    private final Map<String, BleReadCallback> bleReadCallbackHashMap = new HashMap<>();
    private final Map<String, BleWriteCallback> bleWriteCallbackHashMap = new HashMap<>();
    private BleGattCallback bleGattCallback;
    private BleMtuChangedCallback bleMtuChangedCallback;
    private BluetoothGatt bluetoothGatt;
    // the stand-in machine that answers for this device when the stand-ins are switched on (standin.ble.Air)
    private Machine standIn;
    private boolean connecting;
    private boolean connected;
    private boolean isActiveDisconnect;
    private final Runnable connectTimeout = () -> connectFail(new TimeoutException());

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleConnector newBleConnector() {
        return new BleConnector(this);
    }

    public synchronized void addNotifyCallback(String uuid, BleNotifyCallback callback) {
        bleNotifyCallbackHashMap.put(uuid, callback);
    }

    public synchronized void removeNotifyCallback(String uuid) {
        bleNotifyCallbackHashMap.remove(uuid);
    }

    public synchronized void addReadCallback(String uuid, BleReadCallback callback) {
        bleReadCallbackHashMap.put(uuid, callback);
    }

    public synchronized void removeReadCallback(String uuid) {
        bleReadCallbackHashMap.remove(uuid);
    }

    public synchronized void addWriteCallback(String uuid, BleWriteCallback callback) {
        bleWriteCallbackHashMap.put(uuid, callback);
    }

    public synchronized void removeWriteCallback(String uuid) {
        bleWriteCallbackHashMap.remove(uuid);
    }

    public synchronized void addMtuChangedCallback(BleMtuChangedCallback callback) {
        bleMtuChangedCallback = callback;
    }

    public synchronized void removeMtuChangedCallback() {
        bleMtuChangedCallback = null;
    }

    public String getDeviceKey() {
        return bleDevice.getKey();
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public synchronized BluetoothGatt connect(BleDevice bleDevice, boolean autoConnect, BleGattCallback callback) {
        bleGattCallback = callback;
        isActiveDisconnect = false;
        connecting = true;
        // FastBle calls onStartConnect only after connectGatt has returned a gatt. This stub calls
        // it first, even when the gatt comes back null, so a failed connect gives onStartConnect
        // and then onConnectFail.
        callback.onStartConnect();
        standIn = Air.machine(bleDevice.getMac());
        bluetoothGatt = standIn != null ? standIn.connect(BleManager.getInstance().getContext(), bleDevice.getDevice(), coreGattCallback)
                : bleDevice.getDevice().connectGatt(BleManager.getInstance().getContext(), autoConnect,
                coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        if (bluetoothGatt == null) {
            connectFail(new OtherException("GATT connect exception occurred!"));
        } else {
            mainHandler.postDelayed(connectTimeout, BleManager.getInstance().getConnectOverTime());
        }
        return bluetoothGatt;
    }

    public synchronized void disconnect() {
        isActiveDisconnect = true;
        if (standIn != null) standIn.disconnect();
        if (bluetoothGatt != null) bluetoothGatt.disconnect();
    }

    public synchronized void destroy() {
        connecting = false;
        connected = false;
        mainHandler.removeCallbacks(connectTimeout);
        if (standIn != null) standIn.disconnect();
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        clearCallbacks();
        bleGattCallback = null;
    }

    private synchronized void clearCallbacks() {
        bleNotifyCallbackHashMap.clear();
        bleReadCallbackHashMap.clear();
        bleWriteCallbackHashMap.clear();
        bleMtuChangedCallback = null;
    }

    private void connectFail(BleException exception) {
        mainHandler.removeCallbacks(connectTimeout);
        BleGattCallback callback;
        synchronized (this) {
            if (!connecting) return;
            connecting = false;
            callback = bleGattCallback;
            if (standIn != null) standIn.disconnect();
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
        }
        BleManager.getInstance().getMultipleBluetoothController().removeConnectingBle(this);
        if (callback != null) callback.onConnectFail(bleDevice, exception);
    }

    private void onConnectionState(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Service discovery starts as soon as the link reports connected. FastBle waits about
            // 500 ms after that event before it calls discoverServices.
            if (connecting && !(standIn != null ? standIn.discoverServices() : gatt.discoverServices())) {
                connectFail(new OtherException("GATT discover services exception occurred!"));
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (!connected) {
                connectFail(new ConnectException(gatt, status));
                return;
            }
            connected = false;
            BleManager.getInstance().getMultipleBluetoothController().removeBleBluetooth(this);
            clearCallbacks();
            // FastBle also refreshes the device's GATT cache through BluetoothGatt's hidden
            // refresh method before it closes the gatt. This stub never refreshes it, neither here
            // nor in destroy or connectFail.
            gatt.close();
            if (bleGattCallback != null) bleGattCallback.onDisConnected(isActiveDisconnect, bleDevice, gatt, status);
        }
    }

    private void onServices(BluetoothGatt gatt, int status) {
        if (!connecting) return;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            // A discovery that ends with a status other than success fails the connect with a
            // ConnectException carrying that status. FastBle reports it as an OtherException with
            // the text "GATT discover services exception occurred!".
            connectFail(new ConnectException(gatt, status));
            return;
        }
        mainHandler.removeCallbacks(connectTimeout);
        connecting = false;
        connected = true;
        MultipleBluetoothController controller = BleManager.getInstance().getMultipleBluetoothController();
        controller.removeConnectingBle(this);
        controller.addBleBluetooth(this);
        if (bleGattCallback != null) bleGattCallback.onConnectSuccess(bleDevice, gatt, status);
    }

    // The GATT calls of the operations (BleConnector, BleManager): to the stand-in machine when one answers for this
    // device, else to the device's gatt.

    public List<BluetoothGattService> getServices() {
        if (standIn != null) return standIn.getServices();
        return bluetoothGatt == null ? new ArrayList<>() : bluetoothGatt.getServices();
    }

    public BluetoothGattService getService(UUID uuid) {
        if (standIn != null) return standIn.getService(uuid);
        return bluetoothGatt == null ? null : bluetoothGatt.getService(uuid);
    }

    @SuppressWarnings("deprecation")
    boolean setNotify(BluetoothGattCharacteristic characteristic, BluetoothGattDescriptor descriptor, boolean enable) {
        if (standIn != null) return standIn.setNotify(characteristic, descriptor, enable);
        if (bluetoothGatt == null || !bluetoothGatt.setCharacteristicNotification(characteristic, enable)) return false;
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return bluetoothGatt.writeDescriptor(descriptor);
    }

    boolean read(BluetoothGattCharacteristic characteristic) {
        if (standIn != null) return standIn.read(characteristic);
        return bluetoothGatt != null && bluetoothGatt.readCharacteristic(characteristic);
    }

    @SuppressWarnings("deprecation")
    boolean write(BluetoothGattCharacteristic characteristic, byte[] data) {
        if (standIn != null) return standIn.write(characteristic, data);
        return bluetoothGatt != null && characteristic.setValue(data) && bluetoothGatt.writeCharacteristic(characteristic);
    }

    private synchronized <T extends BleBaseCallback> T callbackFor(Map<String, T> map, BluetoothGattCharacteristic characteristic) {
        // The lookup uses the characteristic's UUID string as an exact map key, so a callback
        // registered under a differently cased UUID is not found. FastBle compares each callback's
        // key with the UUID ignoring case.
        return characteristic == null ? null : map.get(characteristic.getUuid().toString());
    }

    private static void deliver(BleBaseCallback callback, int what, int status, byte[] value) {
        if (callback != null && callback.getHandler() != null) {
            callback.getHandler().obtainMessage(what, status, 0, new BleConnector.Result(callback, value)).sendToTarget();
        }
    }

    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mainHandler.post(() -> onConnectionState(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mainHandler.post(() -> onServices(gatt, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback callback = callbackFor(bleNotifyCallbackHashMap, characteristic);
            if (callback != null) mainHandler.post(() -> callback.onCharacteristicChanged(value));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            deliver(callbackFor(bleNotifyCallbackHashMap, descriptor.getCharacteristic()),
                    BleConnector.MSG_CHA_NOTIFY_RESULT, status, null);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            deliver(callbackFor(bleReadCallbackHashMap, characteristic), BleConnector.MSG_CHA_READ_RESULT, status, value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            onCharacteristicRead(gatt, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            deliver(callbackFor(bleWriteCallbackHashMap, characteristic), BleConnector.MSG_CHA_WRITE_RESULT, status, null);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            BleMtuChangedCallback callback;
            synchronized (BleBluetooth.this) {
                callback = bleMtuChangedCallback;
            }
            if (callback != null && callback.getHandler() != null) {
                callback.getHandler().obtainMessage(BleConnector.MSG_SET_MTU_RESULT, status, mtu,
                        new BleConnector.Result(callback, null)).sendToTarget();
            }
            BleGattCallback gattCallback = bleGattCallback;
            if (gattCallback != null) mainHandler.post(() -> gattCallback.onMtuChanged(gatt, mtu, status));
        }
    };
}
