/*
 * Receives device callbacks and routes each value into shared state. The device type index goes to
 * MotionStateMachine, and everything else goes to MotionData. Most handlers delegate to a
 * MotionData method. Resistance and dumbbell weight are instead written straight to fields, and
 * only resistance is followed by a MotionDataRefresh on the state machine bus.
 */
package com.garvefen.mobi.motionData

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh

internal class MobiDeviceListener: DeviceMotionDataCallBack {
    override fun updateBikeOrEllipticalRPM(rpm: Double) {
        MotionData.setRPM(rpm)
    }

    /**
     * The resistance is stored directly, so the refresh is sent here; setRPM and setTreadmillData
     * send their own.
     */
    override fun updateResistance(resistance: Int) {
        MotionData.resistance = resistance

        SportStateMachineBus.send(MotionDataRefresh())
    }

    override fun updateDeviceType(mobiDeviceType: MobiDeviceType) {
        // Only the type index is kept; the rest of the MobiDeviceType object is not stored.
        MotionStateMachine.deviceType = mobiDeviceType.deviceTypeIndex
    }

    override fun updateTreadmillData(treadmillData: TreadmillData) {
        MotionData.setTreadmillData(treadmillData)
    }

    override fun updateMachineStatus(machineStatus: SportState) {
        MotionData.upGeneralMachineStatus(machineStatus)
    }

    override fun updateInstantData(rowingInstantData: RowingInstantData, isCompleteData: Boolean) {
        // The snapshot and its completeness flag are both passed to MotionData unchanged.
        MotionData.setInstant(rowingInstantData, isCompleteData)
    }

    override fun upDumbbellWeight(weight: Double) {
        // This is a direct field write with no refresh event, unlike updateResistance.
        MotionData.dumbbellWeight = weight
    }

    override fun upDumbbellData(dumbbellData: DumbbellData) {
        MotionData.upDumbbellData(dumbbellData)
    }

    override fun upGeneralSportData(generalSportData: GeneralSportData) {
        MotionData.upGeneralSportData(generalSportData)
    }

    override fun upTreadmillStatus(treadmillStatus: Int) {
        MotionData.upTreadmillStatus(treadmillStatus)
    }

    override fun upSkippingRopeData(skippingRopData: SkippingRopData) {
        MotionData.upSkippingRopeData(skippingRopData)
    }
}
