/*
 * Handles a dropped link by comparing the device's address with the current main device and the
 * current heart rate device in MobiDeviceInfo. A main-device match clears that device, updates the
 * notification, resets the service and starts connecting again. A heart-rate match clears that
 * device and posts a heart rate of zero. The two checks are independent, so both run if the same
 * address is stored in both places.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CoroutineScope.reconnectAfterDisconnect(
    needConnectDevice: MobiDeviceEntity,
    auto: Boolean,
    service: BluetoothLeService
) {
    withContext(Dispatchers.IO) {
        if (needConnectDevice.address != MobiDeviceInfo.currentMobiDeviceEntity?.address &&
            MobiDeviceInfo.currentHeartRateDeviceEntity?.address != needConnectDevice.address
        ) {
        }
    }
    Timber.e("BluetoothLeService-updateConnectStatus成功${needConnectDevice.address}设备已断开${MobiDeviceInfo.currentMobiDeviceEntity?.address} , ${MobiDeviceInfo.currentHeartRateDeviceEntity?.address}")
    //如果现在连接的mobi中有这个设备
    if (MobiDeviceInfo.currentMobiDeviceEntity != null && needConnectDevice.address == MobiDeviceInfo.currentMobiDeviceEntity?.address) {
        // Only connections started manually show the disconnect toast; automatic ones clear the
        // state silently.
        if (!auto) {
            toast(service.getString(R.string.device_disconnected))
        }
        MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
        // The main device is cleared before startConnectBle runs, so the new attempt starts with
        // no current main device.
        MobiDeviceInfo.currentMobiDeviceEntity = null


        service.setNotification()
        service.resetDevice()
        Timber.e("BluetoothLeService-updateConnectStatus")
        LOG.D("123", "onDisconnect 开始重连")
        service.startConnectBle()

    }
    if (MobiDeviceInfo.currentHeartRateDeviceEntity != null && needConnectDevice.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address) {
        // Unlike the main-device branch, this toast is shown whatever the auto flag is.
        toast(service.getString(R.string.device_heart_disconnected))
        //断开心率的时候，把心率置为0
        service.postHeartData(heartRate = 0, connectState = true)
        MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.DISCONNECTED
        // The heart rate device is not reconnected here; only its state and entity are cleared.
        MobiDeviceInfo.currentHeartRateDeviceEntity = null
    }
    // 结束当前协程作用域
    cancel()
}
