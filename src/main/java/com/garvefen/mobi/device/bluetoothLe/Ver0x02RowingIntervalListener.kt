/*
 * Decodes a two-byte interval into an IntRef and lets service.judgmentIntervalValue choose between
 * the count action and the interval action, which share that same IntRef.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.internal.Ref

class Ver0x02RowingIntervalListener(private val service: BluetoothLeService) : Function1<ByteArray, Unit> {

    override fun invoke(data: ByteArray) {
        // big-endian 16-bit interval
        val during = Ref.IntRef()
        // The bytes are read unsigned. For example, 0x01 then 0xF4 gives 256 + 244 = 500.
        during.element = during.element or (data[0].unsignedByte() shl 8)
        during.element = during.element or (data[1].unsignedByte() shl 0)
        service.judgmentIntervalValue(
                Ver0x02RowingCountAction(service, during),
                Ver0x02RowingIntervalAction(service, during)
        )
    }
}
