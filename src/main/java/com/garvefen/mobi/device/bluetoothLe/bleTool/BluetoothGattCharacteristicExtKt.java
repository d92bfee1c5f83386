/*
 * Runs a callback only when a GATT characteristic offers notify, read or write, testing property
 * bits 16, 2 and 8, which are BluetoothGattCharacteristic's PROPERTY_NOTIFY, PROPERTY_READ and
 * PROPERTY_WRITE; the forms taking a characteristic id also require a UUID match. Each check tests
 * one bit, so a characteristic can pass several.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothGattCharacteristicExtKt {
    public static final void isNotify(BluetoothGattCharacteristic gattCharacteristic, String characteristic, Function0<Unit> block) {
        // UUID.toString gives lowercase hex, so the match holds only when getToUuid returns the
        // full id in the same lowercase form.
        if ((gattCharacteristic.getProperties() & 16) > 0 && Intrinsics.areEqual(gattCharacteristic.getUuid().toString(), BleManagerExtKt.getToUuid(characteristic))) {
            block.invoke();
        }

    }

    public static final void isRead(BluetoothGattCharacteristic gattCharacteristic, String characteristic, Function0<Unit> block) {
        if ((gattCharacteristic.getProperties() & 2) > 0 && Intrinsics.areEqual(gattCharacteristic.getUuid().toString(), BleManagerExtKt.getToUuid(characteristic))) {
            block.invoke();
        }

    }

    public static final void isWrite(BluetoothGattCharacteristic gattCharacteristic, String characteristic, Function0<Unit> block) {
        // Only bit 8 counts; a characteristic offering just write without response (bit 4) does
        // not run the block.
        if ((gattCharacteristic.getProperties() & 8) > 0 && Intrinsics.areEqual(gattCharacteristic.getUuid().toString(), BleManagerExtKt.getToUuid(characteristic))) {
            block.invoke();
        }

    }

    public static final void isNotify(BluetoothGattCharacteristic characteristic, Function0<Unit> block) {
        if ((characteristic.getProperties() & 16) > 0) {
            block.invoke();
        }

    }

    public static final void isRead(BluetoothGattCharacteristic characteristic, Function0<Unit> block) {
        if ((characteristic.getProperties() & 2) > 0) {
            block.invoke();
        }

    }

    public static final void isWrite(BluetoothGattCharacteristic characteristic, Function0<Unit> block) {
        if ((characteristic.getProperties() & 8) > 0) {
            block.invoke();
        }

    }
}
