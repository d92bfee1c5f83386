/*
 * Entry point for treadmill payloads: empty ones are dropped, and the rest are wrapped in a
 * TreadmillDataCallback and passed with handler.deviceMotionDataCallBack to isNotNull.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.tools.isNotNull

class TreadmillDataReceiver(private val handler: V2Handler):Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) {
        if (data.isNotEmpty())
            isNotNull(
                    params = handler.deviceMotionDataCallBack,
                    backCall = TreadmillDataCallback(
                            data = data,
                            handler = handler
                    )
            )
    }
}
