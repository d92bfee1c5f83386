/*
 * Routes small-equipment messages by their first byte. Message 1 with data[1] equal to 3 sends a
 * TmallCommandsEvent from data[4]. Message 2 sends a GamePadEvent from data[2], and message 3
 * stores data[2] as foldedState. Messages 4 and 5 send SmallEquipmentControl with a numeric code
 * chosen by data[1] and data[2]. Any unmatched combination is dropped silently, and each branch
 * needs enough bytes for the highest index it reads, up to five for message 1.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.data.SmallEquipmentControl
import com.garvefen.mobi.device.event.GamePadEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.tools.flip
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.device.tools.unsignedBytesToInt

internal object SmallEquipmentDataCallback : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        when (data[0].toInt()) {
            0x01 -> {
                when (data[1].toInt()) {
                    0x03 -> {
                        MobiDeviceBus.send(TmallCommandsEvent(data[4].toInt()))
                    }
                }
            }
            0x02 -> {
                MobiDeviceBus.send(GamePadEvent(data[2].toInt()))
            }
            0x03 -> {
                TreadmillConstant.foldedState = data[2].unsignedByte()
            }
            0x04 -> {
                // Only sub-kind 3 is handled. data[2] picks code 8, 9 or 10, and any other data[2]
                // value sends nothing.
                when (data[1].unsignedByte()) {
                    0x03 -> {
                        when (data[2].unsignedByte()) {
                            0 -> {
                                // The value comes from data[3] alone, through copyOfRange(3, 4),
                                // then flip, then unsignedBytesToInt.
                                MobiDeviceBus.send(
                                    SmallEquipmentControl(
                                        8,
                                        data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble()
                                    )
                                )
                            }
                            1 -> {
                                MobiDeviceBus.send(
                                    SmallEquipmentControl(
                                        9,
                                        data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble()
                                    )
                                )
                            }
                            2 -> {
                                // Code 10 divides the same one-byte value by 10, so a result of 45
                                // is sent as 4.5.
                                MobiDeviceBus.send(
                                    SmallEquipmentControl(
                                        10,
                                        data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble() / 10
                                    )
                                )
                            }
                        }
                    }
                }
            }

            0x05 -> {
                // Only the combination data[1] = 2 and data[2] = 0 is handled. It sends code 11
                // with data[3] converted by unsignedByte, without scaling.
                when (data[1].unsignedByte()) {
                    0x02 -> {
                        when (data[2].unsignedByte()) {
                            0 -> {
                                MobiDeviceBus.send(
                                    SmallEquipmentControl(
                                        11,
                                        data[3].unsignedByte().toDouble()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
