/*
 * Keeps the last known state of each device, keyed by address, in a single lazily created
 * instance. It also posts each state it records on MobiDeviceBus.
 */
package com.garvefen.mobi.device

import com.garvefen.mobi.device.data.MobiDeviceBean
import kotlin.LazyThreadSafetyMode

class MobiDeviceHelper private constructor() {

    val deviceMap = HashMap<String, MobiDeviceBean>()



    fun getDeviceState(address: String): MobiDeviceState? {
        val deviceBean = deviceMap[address]
        return deviceBean?.state
    }

    fun setDeviceState(address: String?, state: MobiDeviceState){
        // A null address is ignored, so nothing is recorded or posted.
        if (address == null) return
        deviceMap[address] = MobiDeviceBean(address, state)
        MobiDeviceBus.send(MobiDeviceBean(address, state))
    }

    companion object {

        val sInstance: MobiDeviceHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MobiDeviceHelper() }
    }
}
