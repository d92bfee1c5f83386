package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.SmallEquipment
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.deviceType
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Decodes one motion packet, with the layout chosen by its length (9, 11 or 13 bytes; 7; 15). Any
 * other length is dropped without a callback.
 */
class HandlerData20Action(
    private val data: ByteArray,
    private val v2Handler: V2Handler
) : () -> Unit {
    override fun invoke() {
        // Bytes 0–8 are shared by all three lengths. The 11- and 13-byte forms add power and rpm,
        // which are read only for bike-like machines.
        if(data.size == 9 || data.size == 11 || data.size == 13){
            var is0x18Treadmill = false
            var is0x16Bike = false
            val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
            // With no current device entity both flags stay false.
            currentMobiDeviceEntity?.let {
                is0x18Treadmill = currentMobiDeviceEntity.machineType == HexUtil.formatHexString(byteArrayOf(0x18), false)
                is0x16Bike = currentMobiDeviceEntity.machineType == HexUtil.formatHexString(byteArrayOf(0x16), false) &&  currentMobiDeviceEntity.deviceType.deviceSubtypeIndex.toInt() == 19
                Timber.d("is0x18Treadmill:${is0x18Treadmill}")
            }
            // Speed arrives in tenths, so a byte of 125 gives 12.5.
            val speed = data[0].unsignedByte().toDouble() / 10
            val incline = data[1].getIncline()
            val heartRate = data[2].unsignedByte().toDouble()
            // Two-byte fields are big-endian unsigned, so 0x01, 0x2C gives 300 (range 0–65535).
            val consume = (data[3].unsignedByte() * 256) + data[4].unsignedByte()
            val distanceKm =
                (data[5].unsignedByte() * 256) + data[6].unsignedByte().toDouble()
            // Tenths again: 0x00, 0x7B gives 12.3.
            val distance = ((data[7].unsignedByte() * 256) + data[8].unsignedByte()) / 10.0
            // speed * 5 / 18 turns km/h into m/s. A heart-rate byte of 0 makes this Double
            // division give Infinity or NaN instead of throwing.
            val pace = speed * 5 / 18 * 60 * 100 / heartRate
            // This is the imported top-level deviceType. Types not listed here get no callback.
            when (deviceType) {
                DeviceType.TREADMILL.ordinal ->{
                    v2Handler.deviceMotionDataCallBack isNotNull HandlerData20Treadmill(
                        v2Handler,
                        speed,
                        Ref.BooleanRef().apply { element = is0x18Treadmill },
                        distanceKm,
                        distance,
                        Ref.BooleanRef().apply { element = is0x16Bike },
                        incline,
                        consume,
                        heartRate,
                        pace
                    )
                }
                DeviceType.BIKE.ordinal, DeviceType.ROWING_MACHINE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    //数据不足时按0处理
                    val power = when (data.size >= 11) {
                        true -> (data[9].unsignedByte() * 256) + data[10].unsignedByte()
                        false -> 0
                    }
                    // Rpm exists only in 13-byte packets, so an 11-byte packet reports 0.
                    val rpm = when (data.size >= 13) {
                        true -> (data[11].unsignedByte() * 256) + data[12].unsignedByte()
                        false -> 0
                    }
                    v2Handler.deviceMotionDataCallBack isNotNull HandlerData20GeneralSport(
                        heartRate,
                        speed,
                        distance,
                        distanceKm,
                        consume,
                        power,
                        incline,
                        rpm
                    )
                }
            }
        }else if(data.size == 7){
            val firstValue = data[0].unsignedByte()
            val secondValue = data[1].unsignedByte()
            val skippingRopComsume = (data[3].unsignedByte() * 256) + data[4].unsignedByte()
            val skippingRopCount = (data[5].unsignedByte() * 256) + data[6].unsignedByte()
            // Forwarded only when the current entity is the dumbbell subtype. With no entity
            // nothing is sent.
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                if(it.deviceType.deviceTypeIndex == DeviceType.SMALL_EQUIPMENT.ordinal && it.deviceType.deviceSubtypeIndex == SmallEquipment.DUMBBELL_0X27.value){
//                    获取哑铃数据
                    v2Handler.deviceMotionDataCallBack isNotNull HandlerData20Dumbbell(skippingRopComsume, skippingRopCount, firstValue, secondValue)
                }
            }
        }else if(data.size == 15){
            // Layout: status at byte 2, time 3–4, consumption 5–6, frequency in tenths 7–8, counts
            // 11–12 and 13–14.
            val skippingRopTime = (data[3].unsignedByte() * 256) + data[4].unsignedByte()
            val skippingRopComsume = (data[5].unsignedByte() * 256) + data[6].unsignedByte()
            val skippingRopFre = ((data[7].unsignedByte() * 256) + data[8].unsignedByte()).toDouble() / 10
            val skippingRopStatus =  data[2].unsignedByte().toDouble()

            val skippingRopCount = (data[11].unsignedByte() * 256) + data[12].unsignedByte()
            val skippingRopDoubleCount =  (data[13].unsignedByte() * 256) + data[14].unsignedByte()

                MobiDeviceInfo.currentMobiDeviceEntity?.let {
                    // Forwarded only for the skipping-rope subtype.
                    if(it.deviceType.deviceTypeIndex == DeviceType.SMALL_EQUIPMENT.ordinal && it.deviceType.deviceSubtypeIndex == SmallEquipment.SKIPPING_ROP_0X25.value){
//                    获取跳绳数据
                        v2Handler.deviceMotionDataCallBack isNotNull HandlerData20SkippingRope(skippingRopTime, skippingRopFre, skippingRopComsume, skippingRopStatus, skippingRopCount, skippingRopDoubleCount)
                    }
                }
        }
    }
}
