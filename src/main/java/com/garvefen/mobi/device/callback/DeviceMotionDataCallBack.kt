/*
 * Interface through which implementers receive decoded device data: rowing instant data, machine
 * state, treadmill, general, free-weight and skipping rope data, plus resistance, bike or
 * elliptical RPM, load and device type updates. Callers may omit isDetail in updateInstantData,
 * since it defaults to false.
 */
package com.garvefen.mobi.device.callback

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.sportstatemachineInterface.SportState

interface DeviceMotionDataCallBack {

    /**
     * 更新动态数据
     */
    fun updateInstantData(data: RowingInstantData, isDetail: Boolean = false)

    /**
     * 更新机器状态
     */
    fun updateMachineStatus(sportState: SportState)

    /**
     * 跑步机数据回调
     */
    fun updateTreadmillData(treadmillData: TreadmillData)

    /**
     * 通用数据回调
     */
    fun upGeneralSportData(generalSportData: GeneralSportData)

    /**
     * 自由重量训练回调
     */
    fun upDumbbellData(dumbbellData: DumbbellData)

    /**
     * 更新阻力值
     */
    fun updateResistance(resistance: Int)


    /**
     * 跑步机状态
     */
    fun upTreadmillStatus(running: Int)

    /**
     * 单车/椭圆机 RPM
     */
    fun updateBikeOrEllipticalRPM(rpm: Double)

    /**
     * 更新负重
     */
    fun upDumbbellWeight(weight: Double)

    /**
     * 更新设备type
     */
    fun updateDeviceType(mobiDeviceType: MobiDeviceType)

    /**
     * Delivers decoded skipping rope data to the implementer.
     */
    fun upSkippingRopeData(skippingRopeData: SkippingRopData)

}
