/*
 * Suspends ten seconds, then starts a new BLE connection attempt.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlinx.coroutines.delay

internal suspend fun BluetoothLeService.startConnectAfterDelay() {
    delay(10000L)
    startConnectBle()
}
