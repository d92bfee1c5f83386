/*
 * Helpers keyed by a device address: one disconnects the device through FastBle's BleManager, the
 * other picks the name to show for it.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import com.garvefen.base.util.LOG;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.clj.fastble.BleManager;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.data.BleDevice;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class BleMobiDeviceToolsKt {
    /**
     * A fresh BleDevice wraps the address only to look it up in the controller; holding the
     * controller's lock keeps the check and the disconnect together. Nothing happens when there is
     * no controller or it does not hold the device.
     */
    public static final void disconnectDevice(String address) {
        LOG.INSTANCE.E("123", "do disconnect device");
        BleManager manager = BleManager.getInstance();
        BluetoothDevice remoteDevice = manager.getBluetoothAdapter().getRemoteDevice(address);
        BleDevice device = new BleDevice(remoteDevice, 0, null, 0L);
        MultipleBluetoothController controller = manager.getMultipleBluetoothController();
        if (controller != null) {
            synchronized (controller) {
                if (controller.isContainDevice(device)) {
                    controller.getBleBluetooth(device).disconnect();
                }
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    public static final String getDeviceAlias(List<? extends MobiDeviceEntity> allDeviceInDB, BluetoothDevice device) {
        if (!allDeviceInDB.isEmpty()) {
            Iterator iterator = allDeviceInDB.iterator();

            while(iterator.hasNext()) {
                MobiDeviceEntity entity = (MobiDeviceEntity)iterator.next();
                if (Intrinsics.areEqual(device.getAddress(), entity.getAddress())) {
                    return entity.getAlias();
                }
            }
        }

        String name = device.getName();
        return name != null ? name : "";
    }
}
