/*
 * Logs BLE characteristic traffic through Timber under a common BluetoothLeService-characteristic
 * prefix: payloads at info level, as hex or as given text, and BleException failures at error
 * level.
 */
package com.garvefen.mobi.device.bluetoothLe;

import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;

import timber.log.Timber;

public final class TimberBleKt {
    public static final void timberBleInfo(String characteristicUuid, byte[] message) {
        Timber.i("BluetoothLeService-characteristic " + characteristicUuid + ": " + HexUtil.formatHexString(message, true));
    }

    /**
     * Its prefix differs from the byte variant by a space before the colon.
     */
    public static final void timberBleInfo(String characteristicUuid, String message) {
        Timber.i("BluetoothLeService-characteristic :" + characteristicUuid + " : " + message);
    }

    public static final void timberBleError(String characteristicUuid, BleException e) {
        Timber.e("BluetoothLeService-characteristic exception :" + characteristicUuid + " : " + e);
    }
}
