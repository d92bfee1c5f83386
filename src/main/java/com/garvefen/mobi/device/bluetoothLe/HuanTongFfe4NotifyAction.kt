/*
 * Subscribes to notifications on characteristic ffe4 under the given service UUID and hands each
 * received packet to HuanTongFfe4SendCallback.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

class HuanTongFfe4NotifyAction(private val service: BluetoothLeService, private val bleDevice: BleDevice,private val uuidService : String) :()->Unit{
    override fun invoke() {
        service.bleManager.bleNotify(bleDevice,uuidService,"ffe4",
            HuanTongFfe4SendCallback(service)
        )
    }

}
