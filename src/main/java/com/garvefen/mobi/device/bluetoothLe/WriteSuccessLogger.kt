/*
 * Logs a successful BLE write, then the bytes as uppercase two-digit hex; byte -1 prints as "FF ".
 */
package com.garvefen.mobi.device.bluetoothLe

import timber.log.Timber

private object WriteSuccessLogger : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        Timber.i("BluetoothLeService-onWriteSuccess")
        val writeLog = StringBuilder(data.size)
        data.forEach {
            writeLog.append(String.format("%02X ", it))
        }
        Timber.i(writeLog.toString())
    }
}
