package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.data.SmallEquipmentControl
import com.garvefen.mobi.device.event.GamePadEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.tools.flip
import com.garvefen.mobi.device.tools.unsignedBytesToInt
import com.garvefen.mobi.device.tools.unsignedByte

/**
 * Dispatch is on byte 0, then on bytes 1–2. Unmatched codes are ignored.
 */
object HandlerData6Lambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ByteArray
        // No length check is made, so a packet shorter than its branch reads throws
        // IndexOutOfBoundsException.
        if (data[0] == 0x01.toByte()) {
            when (data[1]) {
                // Only sub-command 0x03 is forwarded, with the command taken from byte 4.
                0x03.toByte() -> {
                    MobiDeviceBus.send(TmallCommandsEvent(data[4].toInt()))
                }
            }
        } else if (data[0] == 0x02.toByte()) {
            MobiDeviceBus.send(GamePadEvent(data[2].toInt()))
        } else if (data[0] == 0x03.toByte()) {
            // Stored unsigned, so the range is 0–255.
            TreadmillConstant.foldedState = data[2].unsignedByte()
        } else if (data[0] == 0x04.toByte()) {
            when (data[1].unsignedByte()) {
                //小设备控制
                0x03 -> {
                    when (data[2].unsignedByte()) {
                        0x00 -> {
                            // copyOfRange(3, 4) holds the single byte at index 3, giving 0–255.
                            val speed =
                                data.copyOfRange(3, 4)
                                    .flip()
                                    .unsignedBytesToInt()
                                    .toDouble() //速度
                            MobiDeviceBus.send(SmallEquipmentControl(8, speed))
                        }
                        0x01 -> {
                            val resistanceLevel =
                                data.copyOfRange(3, 4)
                                    .flip()
                                    .unsignedBytesToInt()
                                    .toDouble() //阻力
                            MobiDeviceBus.send(SmallEquipmentControl(9, resistanceLevel))
                        }
                        0x02 -> {
                            val incline =
                                data.copyOfRange(3, 4)
                                    .flip()
                                    .unsignedBytesToInt()
                                    .toDouble()//坡度
                            // Incline arrives in tenths, so 25 becomes 2.5.
                            MobiDeviceBus.send(SmallEquipmentControl(10, incline / 10))
                        }
                    }
                }
            }
        } else if (data[0] == 0x05.toByte()) {
            // Only sub-command 0x02 with 0x00 is forwarded. Status is byte 3 read unsigned.
            if (data[1].unsignedByte() == 0x02 && data[2].unsignedByte() == 0x00) {
                val status =  data[3].unsignedByte()
                MobiDeviceBus.send(SmallEquipmentControl(11, status.toDouble()))
            }
        }

    }
}
