/*
 * Write callback that ignores its byte array and only logs write success.
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

object WriteBleVer0x01TreadmillLog : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        Timber.i("BluetoothLeService-onWriteSuccess")
    }
}
