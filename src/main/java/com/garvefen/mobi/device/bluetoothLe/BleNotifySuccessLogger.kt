/*
 * Writes one fixed info-level Timber message when invoked; the companion object exposes one
 * reusable instance.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.functions.Function0
import timber.log.Timber

class BleNotifySuccessLogger:Function0<Unit> {

    override fun invoke() {
        Timber.i("BluetoothLeService-didConnectMobiBox::onNotifySuccess")
    }

    companion object {
        val instance = BleNotifySuccessLogger()
    }
}
