/*
 * Subscribes to notifications on characteristic fff4 under the given service UUID and hands each
 * received packet to HuanTongFff4SendCallback.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.clj.fastble.data.BleDevice

class HuanTongFff4NotifyAction(private val service :BluetoothLeService,private val bleDevice: BleDevice,private val uuidService: String): () ->Unit{
    override fun invoke() {
        service.bleManager.bleNotify(bleDevice,uuidService,"fff4",
            HuanTongFff4SendCallback(service)
        )
    }

}
