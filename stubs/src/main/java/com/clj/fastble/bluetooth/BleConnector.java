// Stand-in for FastBle's per-operation connector: it picks one characteristic of a connected device, starts a
// notify / read / write / MTU request on it and turns the answer (or its absence within the operate timeout) into
// the callback's result on the main thread. Its handler, link and gatt are open to callers that drive an MTU request
// themselves: mtuChangedMsgInit, setHandler, addMtuChangedCallback, a MSG_SET_MTU_START timeout, requestMtu.
package com.clj.fastble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleBaseCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;

import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleConnector {
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final int MSG_CHA_NOTIFY_START = 0x11;
    public static final int MSG_CHA_NOTIFY_RESULT = 0x12;
    public static final int MSG_CHA_WRITE_START = 0x31;
    public static final int MSG_CHA_WRITE_RESULT = 0x32;
    public static final int MSG_CHA_READ_START = 0x41;
    public static final int MSG_CHA_READ_RESULT = 0x42;
    public static final int MSG_SET_MTU_START = 97;
    public static final int MSG_SET_MTU_RESULT = 98;

    /** What the link hands to a connector's handler: the waiting callback and the bytes read, if any. */
    static final class Result {
        final BleBaseCallback callback;
        final byte[] value;

        Result(BleBaseCallback callback, byte[] value) {
            this.callback = callback;
            this.value = value;
        }
    }

    public final BleBluetooth bleBluetooth;
    public final BluetoothGatt bluetoothGatt;
    public final Handler handler;
    private BluetoothGattCharacteristic characteristic;
    private byte[] writeData;

    public BleConnector(BleBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
        this.bluetoothGatt = bleBluetooth.getBluetoothGatt();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handle(msg);
            }
        };
    }

    public BleConnector withUUIDString(String serviceUUID, String characteristicUUID) {
        characteristic = null;
        try {
            BluetoothGattService service = bleBluetooth.getService(UUID.fromString(serviceUUID));
            if (service != null) characteristic = service.getCharacteristic(UUID.fromString(characteristicUUID));
        } catch (IllegalArgumentException | NullPointerException notAUuid) {
            characteristic = null;
        }
        return this;
    }

    /**
     * A null callback throws NullPointerException in this stub, whereas FastBle checks each
     * callback for null and skips it; read and write below behave alike.
     */
    public void enableCharacteristicNotify(BleNotifyCallback callback, String uuid_notify) {
        if (!has(BluetoothGattCharacteristic.PROPERTY_NOTIFY)) {
            callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
            return;
        }
        // The key is the characteristic's own UUID string and uuid_notify goes unused, whereas
        // FastBle keys the callback and the link's table on the uuid_notify argument; reads and
        // writes below do the same with their uuid arguments.
        String key = characteristic.getUuid().toString();
        start(callback, key, MSG_CHA_NOTIFY_START);
        bleBluetooth.addNotifyCallback(key, callback);
        if (!setNotification(true)) {
            handler.removeMessages(MSG_CHA_NOTIFY_START);
            bleBluetooth.removeNotifyCallback(key);
            callback.onNotifyFailure(new OtherException("gatt setCharacteristicNotification fail"));
        }
    }

    public boolean disableCharacteristicNotify() {
        if (!has(BluetoothGattCharacteristic.PROPERTY_NOTIFY)) return false;
        bleBluetooth.removeNotifyCallback(characteristic.getUuid().toString());
        return setNotification(false);
    }

    public void readCharacteristic(BleReadCallback callback, String uuid_read) {
        if (!has(BluetoothGattCharacteristic.PROPERTY_READ)) {
            callback.onReadFailure(new OtherException("this characteristic not support read!"));
            return;
        }
        String key = characteristic.getUuid().toString();
        start(callback, key, MSG_CHA_READ_START);
        bleBluetooth.addReadCallback(key, callback);
        if (!bleBluetooth.read(characteristic)) {
            handler.removeMessages(MSG_CHA_READ_START);
            bleBluetooth.removeReadCallback(key);
            callback.onReadFailure(new OtherException("gatt readCharacteristic fail"));
        }
    }

    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String uuid_write) {
        if (data == null || data.length <= 0) {
            callback.onWriteFailure(new OtherException("the data to be written is empty"));
            return;
        }
        if (!has(BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
            callback.onWriteFailure(new OtherException("this characteristic not support write!"));
            return;
        }
        String key = characteristic.getUuid().toString();
        writeData = data;
        start(callback, key, MSG_CHA_WRITE_START);
        bleBluetooth.addWriteCallback(key, callback);
        if (!bleBluetooth.write(characteristic, data)) {
            handler.removeMessages(MSG_CHA_WRITE_START);
            bleBluetooth.removeWriteCallback(key);
            callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
        }
    }

    /** Drops a pending MTU timeout of this connector. */
    public void mtuChangedMsgInit() {
        handler.removeMessages(MSG_SET_MTU_START);
    }

    private boolean has(int property) {
        return characteristic != null && (characteristic.getProperties() & property) != 0;
    }

    /**
     * A new timeout is queued without removing one still pending for the same kind of operation,
     * whereas FastBle clears the earlier one first.
     */
    private void start(BleBaseCallback callback, String key, int what) {
        callback.setKey(key);
        callback.setHandler(handler);
        handler.sendMessageDelayed(handler.obtainMessage(what, new Result(callback, null)),
                BleManager.getInstance().getOperateTimeout());
    }

    private boolean setNotification(boolean enable) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        return descriptor != null && bleBluetooth.setNotify(characteristic, descriptor, enable);
    }

    private void handle(Message msg) {
        // MSG_SET_MTU_START may carry the bare callback (callers that queue the timeout themselves)
        BleBaseCallback callback = msg.obj instanceof Result ? ((Result) msg.obj).callback : (BleBaseCallback) msg.obj;
        byte[] value = msg.obj instanceof Result ? ((Result) msg.obj).value : null;
        boolean ok = msg.arg1 == BluetoothGatt.GATT_SUCCESS;
        BleException failure = ok ? null : new GattException(msg.arg1);
        switch (msg.what) {
            case MSG_CHA_NOTIFY_START:
                bleBluetooth.removeNotifyCallback(callback.getKey());
                ((BleNotifyCallback) callback).onNotifyFailure(new TimeoutException());
                break;
            case MSG_CHA_NOTIFY_RESULT:
                handler.removeMessages(MSG_CHA_NOTIFY_START);
                if (ok) {
                    ((BleNotifyCallback) callback).onNotifySuccess();
                } else {
                    bleBluetooth.removeNotifyCallback(callback.getKey());
                    ((BleNotifyCallback) callback).onNotifyFailure(failure);
                }
                break;
            case MSG_CHA_READ_START:
                bleBluetooth.removeReadCallback(callback.getKey());
                ((BleReadCallback) callback).onReadFailure(new TimeoutException());
                break;
            case MSG_CHA_READ_RESULT:
                handler.removeMessages(MSG_CHA_READ_START);
                bleBluetooth.removeReadCallback(callback.getKey());
                if (ok) ((BleReadCallback) callback).onReadSuccess(value);
                else ((BleReadCallback) callback).onReadFailure(failure);
                break;
            case MSG_CHA_WRITE_START:
                bleBluetooth.removeWriteCallback(callback.getKey());
                ((BleWriteCallback) callback).onWriteFailure(new TimeoutException());
                break;
            case MSG_CHA_WRITE_RESULT:
                handler.removeMessages(MSG_CHA_WRITE_START);
                bleBluetooth.removeWriteCallback(callback.getKey());
                if (ok) ((BleWriteCallback) callback).onWriteSuccess(1, 1, writeData);
                else ((BleWriteCallback) callback).onWriteFailure(failure);
                break;
            case MSG_SET_MTU_START:
                bleBluetooth.removeMtuChangedCallback();
                ((BleMtuChangedCallback) callback).onSetMTUFailure(new TimeoutException());
                break;
            case MSG_SET_MTU_RESULT:
                handler.removeMessages(MSG_SET_MTU_START);
                bleBluetooth.removeMtuChangedCallback();
                if (ok) ((BleMtuChangedCallback) callback).onMtuChanged(msg.arg2);
                else ((BleMtuChangedCallback) callback).onSetMTUFailure(failure);
                break;
            default:
                break;
        }
    }
}
