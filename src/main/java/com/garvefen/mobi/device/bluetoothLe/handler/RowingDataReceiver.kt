/*
 * Decodes the first two bytes of a rowing sample into one 16-bit value. It wraps that value in a
 * ping action and an interval action, which share the same IntRef, and passes both to
 * V2Handler.judgmentIntervalValue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.internal.Ref

class RowingDataReceiver(private val handler: V2Handler):Function1<ByteArray, Unit>{
    override fun invoke(data: ByteArray) { //划船机数据，纯数据 不要转成String
        val during = Ref.IntRef()
        // data[0] is the high byte and data[1] the low one: if unsignedByte gives 1 and 244, the
        // value is 256 + 244 = 500. A payload shorter than two bytes throws.
        during.element = during.element or (data[0].unsignedByte() shl 8)
        during.element = during.element or (data[1].unsignedByte() shl 0)
        handler.judgmentIntervalValue(
                ping = RowingPingAction(
                        handler = handler,
                        during = during
                ),
                interval = RowingIntervalAction(
                        handler = handler,
                        during = during
                )
        )
    }

}
