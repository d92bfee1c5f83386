/*
 * Tracks the current workout state and device type as a singleton and reacts whenever either one
 * changes. Each real change of sportStatus runs its observer: it prepares or settles MotionData,
 * starts or cancels the sport timer, and reports 0, 1 or 2 to MobiDeviceModule.setMachineStatus
 * for stop, start and pause. The observer then broadcasts a SportStateChangeEvent. Changing
 * deviceType saves the new type to MotionConstant and, unless the change comes through setBleType,
 * stops the workout and broadcasts a DeviceTypeChangeEvent. checkAutoPause resets the shared idle
 * timers, which can zero the movement data, auto-pause the workout, later auto-stop it, and
 * disconnect the device.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.motionData.sportState.BaseSportState
import com.garvefen.mobi.motionData.sportState.DumbbellSportState
import com.garvefen.base.data.SportMode
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportDataEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import kotlin.properties.Delegates
import org.threeten.bp.LocalDateTime
import timber.log.Timber

object MotionStateMachine {

    private var autoPauseTime = 0
    internal var autoStopTime = 0

    var mSportState: BaseSportState? = null

    var noDeviceMode = false
        set(value) {
            LOG.I("123", "set noDeviceMode=$value")
            field = value
            // Turning noDeviceMode off copies the current deviceType into noDeviceDeviceType;
            // turning it on leaves noDeviceDeviceType as it was.
            if (!value) {
                noDeviceDeviceType = deviceType
            }
        }

    var subMode = 0

    private var restartApp = true
    private var sportTimer = RxTimer()
    internal var autoStopTimer = RxTimer()
    internal var autoPauseTimer = RxTimer()
    private var autoZeroTimer = RxTimer()

    var sportMode: Int = SportMode.EASE.value

    var noDeviceDeviceType = DeviceType.NO_EQUIPMENT.value

    /**
     * The observer runs after the field is stored and acts only on a real change, so setting the
     * same state again sends no event.
     */
    internal var sportStatus: SportState by Delegates.observable(SportState.STOP) { _, oldState, newState ->
        LOG.E("123", "sportStatus:${newState.name}")
        if (newState != oldState) {
            when (newState) {
                SportState.PRE_START -> {
                    // PRE_START creates a fresh per-sport state object only for dumbbells; for
                    // every other device type mSportState is set to null.
                    mSportState = when (deviceType) {
                        DeviceType.DUMBBELL.value -> {
                            DumbbellSportState()
                        }
                        else -> {
                            null
                        }
                    }
                    sportTimer.cancel()
                    MotionData.clearAllData()
                }
                SportState.START -> {
                    // Resuming from ONLY_TREADMILL_PAUSE returns at once, so the timer does not
                    // restart, no machine status is sent, and the SportStateChangeEvent at the end
                    // of the observer is skipped.
                    if (oldState == SportState.ONLY_TREADMILL_PAUSE) return@observable
                    if (oldState == SportState.STOP) {
                        SportStateMachineBus.send(SportDataEvent())
                    }
                    // The start time is set only when the workout starts fresh; resuming from a
                    // pause keeps the first start time.
                    if (oldState == SportState.PRE_START || oldState == SportState.STOP) {
                        MotionData.startTime = LocalDateTime.now()
                    }
                    LOG.I("123", "MotionStateMachines sportStatus   sportStateStart  sportTime start")
                    // The timer is cancelled before interval so that a repeated START never runs
                    // two tickers at once.
                    sportTimer.cancel()
                    sportTimer.interval(1) {
                        MotionData.startTiming()
                    }
                    // The auto pause and auto stop times are read again on every START, so a new
                    // value in MotionConstant applies from the next start.
                    autoPauseTime = MotionConstant.INSTANCE.autoPauseTime
                    LOG.I("123", "getAutoPauseTime=$autoPauseTime")
                    autoStopTime = MotionConstant.INSTANCE.autoStopTime
                    checkAutoPause()
                    MobiDeviceModule.setMachineStatus(1)
                }
                SportState.AUTO_PAUSE, SportState.MANUAL_PAUSE, SportState.VOICE_PAUSE -> {
                    sportTimer.cancel()
                    MobiDeviceModule.setMachineStatus(2)
                }
                SportState.STOP -> {
                    LOG.E("123", "sportStatus  set stop !!!!!!!!!")
                    sportTimer.cancel()
                    autoPauseTimer.cancel()
                    autoStopTimer.cancel()
                    if (TreadmillConstant.treadmillState != 0) {
                        MobiDeviceModule.controlDeviceStatus(0)
                    }
                    MotionData.settleExerciseSportData()
                    MobiDeviceModule.setMachineStatus(0)
                }
                else -> {
                }
            }
            // This event is sent for every change, including states that take the empty else
            // branch.
            SportStateMachineBus.send(SportStateChangeEvent(newState, oldState))
        }
    }

    /**
     * The first value is read from MotionConstant once, when the object is created.
     */
    var deviceType: Int by Delegates.observable(MotionConstant.INSTANCE.deviceType) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            MotionConstant.INSTANCE.deviceType = newValue
            // restartApp is false only while setBleType runs, so a type set there is saved without
            // stopping the workout or sending an event.
            if (restartApp) {
                if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
                    MobiDeviceInfo.autoConnect = false
                    MobiDeviceModule.stopConnectBleTimer()
                }
                if (sportStatus != SportState.STOP) {
                    // This assignment runs the sportStatus observer, so the data is settled before
                    // the DeviceTypeChangeEvent goes out.
                    sportStatus = SportState.STOP
                }
                SportStateMachineBus.send(DeviceTypeChangeEvent(newValue))
            }
            // The speed unit is set whenever the type changes to treadmill, whether or not
            // restartApp is set.
            if (newValue == DeviceType.TREADMILL.value) {
                getAuto<IFitnessBase>()?.setSpeedUnit("km/h")
            }
        }
    }

    private var autoDisconnectBle = RxTimer()

    fun getSportStatus(): SportState = sportStatus

    fun setSportStatus(Status: SportState) {
        sportStatus = Status
    }

    fun init() {
        Timber.d("MotionStateMachine.Init")
    }

    fun setBleType(deviceType: Int) {
        restartApp = false
        MotionStateMachine.deviceType = deviceType
        restartApp = true
    }

    fun setDeviceSubType(subType: Int) {
        MotionData.deviceSubType = subType
    }

    fun setExtras(mExtras: String) {
        MotionData.extras = mExtras
    }

    internal fun checkAutoPause() {
        // Each call restarts the disconnect timer, so it fires only when no new call comes before
        // it runs out.
        checkSportDataStop()
        if (sportStatus == SportState.START) {
            autoZeroTimer.cancel()
            // The zero timer is reset on every call, so movement data is zeroed only after 5 timer
            // units with no new call.
            autoZeroTimer.timer(5) {
                MotionData.zeroMovementData()
            }
            // Treadmills and dumbbells never auto-pause; other devices auto-pause only in the
            // EASE, SMART and PHYSICAL_TEST modes.
            if (deviceType != DeviceType.TREADMILL.value && deviceType != DeviceType.DUMBBELL.value) {
                if (sportMode == SportMode.EASE.value || sportMode == SportMode.SMART.value || sportMode == SportMode.PHYSICAL_TEST.value ) {
                    autoPauseTimer.cancel()
                    autoStopTimer.cancel()
                    Timber.d("autoPause:$autoPauseTime")
                    // A value of zero or less turns off auto pause and with it auto stop; with
                    // autoPauseTime 10 and autoStopTime 0 the workout pauses but never stops by
                    // itself.
                    if (autoPauseTime > 0) {
                        // Pauses after the idle time, then stops after the auto stop time
                        autoPauseTimer.timer(autoPauseTime.toLong()) {
                            // A manual pause wins: the timer is cancelled and the status stays as
                            // it is.
                            if (sportStatus == SportState.MANUAL_PAUSE) {
                                autoPauseTimer.cancel()
                            } else {
                                if (sportStatus != SportState.AUTO_PAUSE) {
                                    // Setting AUTO_PAUSE runs the observer, which stops the sport
                                    // timer and reports machine status 2.
                                    sportStatus = SportState.AUTO_PAUSE
                                    autoPauseTimer.cancel()
                                    autoStopTimer.cancel()
                                    Timber.d("autoStop:$autoStopTime")
                                    if (autoStopTime > 0) {
                                        autoStopTimer.timer(autoStopTime.toLong()) {
                                            // If the user resumes, START calls checkAutoPause
                                            // again, which cancels this timer before it can stop
                                            // the workout.
                                            if (sportStatus != SportState.STOP) {
                                                sportStatus = SportState.STOP
                                                autoStopTimer.cancel()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Disconnects the device when no sport data arrives for an hour
    internal fun checkSportDataStop() {
        autoDisconnectBle.cancel()
        autoDisconnectBle.timer(3600) {
            val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
            if (currentMobiDeviceEntity != null) {
                // The BLE state is cleared and auto connect turned off even when no device entity
                // is current.
                currentMobiDeviceEntity.address.disconnectDevice()
            }
            MobiDeviceModule.clearBle()
            MobiDeviceInfo.autoConnect = false
        }
    }
}
