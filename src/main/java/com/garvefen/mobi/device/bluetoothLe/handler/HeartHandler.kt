/*
 * Handles a connected Bluetooth LE heart-rate device. On connect, it marks the current heart-rate
 * device entity as connected, then replaces its database row on the IO dispatcher. It also
 * subscribes to the heart-rate measurement characteristic and passes each payload to
 * processingHeartRateData. destroyHandler unsubscribes from the same service and characteristic
 * before the base teardown.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.util.Arrays
import timber.log.Timber

class HeartHandler : BaseHandler() {
    override fun destroyHandler() {
        // These UUIDs must match the ones passed to bleNotify in handlerData, or the subscription
        // stays active.
        bleManager.stopNotify(
            currentBleDevice,
            "0000180d-0000-1000-8000-00805f9b34fb",
            "2a37".getToUuid()
        )
        super.destroyHandler()

    }

    override fun handlerData(bleDevice: BleDevice) {
        LOG.I("123", "is heart Device")
        super.handlerData(bleDevice)
        toast(getString(R.string.device_heart_connected))
        // When no current heart-rate entity exists, nothing is saved, but notifications are still
        // subscribed below.
        MobiDeviceInfo.currentHeartRateDeviceEntity?.run {
            this.connectStatus = true
            this.connectTime = System.currentTimeMillis()
            launch {
                withContext(Dispatchers.IO) {
                    // Deleting by address before inserting keeps one row per device address.
                    MobiDB.getDatabase().deviceDao().deleteDevice(this@run.address)
                    MobiDB.getDatabase().deviceDao().insert(this@run)
                    // The state becomes CONNECTED only after both database writes complete.
                    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
                }.also {
                    this.cancel()
                }
            }
        }

        bleManager.bleNotify(
            bleDevice,
            "0000180d-0000-1000-8000-00805f9b34fb",
            "2a37",
            { data ->
                //这个就是心率设备 返回的数据
                Timber.i("BluetoothLeService-heartRate:" + Arrays.toString(data))
                processingHeartRateData(data, true)
            }
        )
    }

    override fun postHeartData(value: Int, isRunning: Boolean) {
        super.postHeartData(value, isRunning)
    }
}
