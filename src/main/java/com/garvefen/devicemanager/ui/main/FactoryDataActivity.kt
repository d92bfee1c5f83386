/*
 * Shows the current device's properties, live motion readings and a scrolling log of bus events,
 * and sends resistance, speed, incline and status commands to the device. initView sets up the
 * list adapter and, only when a current device entity exists, the control buttons. initData fills
 * the info text and subscribes to SportStateMachineBus, MobiDeviceBus and RxBus. Bus events append
 * lines through addData to factoryData, the list handed to the adapter, and each change is
 * followed by notifyDataSetChanged. The showRawData flag picks which source feeds the log: raw BLE
 * frames when true, heart-rate values when false.
 */
package com.garvefen.devicemanager.ui.main

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.devicemanager.R
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.event.BleRawData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.device.tools.treadmillState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.device_manager_factory_data_activity.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FactoryDataActivity : BaseActivity() {

    /**
     * Log lines shown in the list; passed to the adapter in initView, appended by addData and
     * emptied by the clear button.
     */
    private val factoryData = mutableListOf<String>()
    /**
     * Null until initView creates it; the ?. calls skip notification while it is null.
     */
    private var factoryDataAdapter: FactoryDataAdapter? = null

    /**
     * Last values sent, starting at 1; each button press changes one of them by one before
     * sending.
     */
    private var res = 1
    private var spm = 1
    private var incline = 1

    /**
     * Appends a line, refreshes the whole list and scrolls to index size-1, so with 5 entries it
     * scrolls to position 4.
     */
    fun addData(data: String) {
        factoryData.add(data)
        factoryDataAdapter?.notifyDataSetChanged()
        recycle_view.smoothScrollToPosition(factoryData.size-1)
    }

    /**
     * Only read in this class; while true the log takes BleRawData lines and skips RxBus
     * heart-rate lines, and false reverses this.
     */
    private var showRawData = true

    /**
     * Called from initView only when currentMobiDeviceEntity is non-null, which the !! reads in
     * the resistance handlers rely on.
     */
    private fun setDevice() {
        resistance_up.setOnClickListener {
            // Increments first, then checks the new value against 1..resistanceMAX; with max 10
            // and res 10, a press makes 11, fails the check, and res goes back to 10 without
            // sending a command.
            res++
            if (res in 1..MobiDeviceInfo.currentMobiDeviceEntity!!.resistanceMAX) {
                MobiDeviceModule.controlDeviceRes(res)

                showResistance(res)

            } else {
                res = MobiDeviceInfo.currentMobiDeviceEntity!!.resistanceMAX
            }


        }

        resistance_down.setOnClickListener {
            // From 1, a press makes 0, fails the range check and resets res to 1 with no command
            // sent.
            res--

            if (res in 1..MobiDeviceInfo.currentMobiDeviceEntity!!.resistanceMAX) {
                MobiDeviceModule.controlDeviceRes(res)
                showResistance(res)
            } else {
                res = 1
            }
        }

        spm_up.setOnClickListener {
            // Speed and incline are not range-checked here; the value is sent and then shown, with
            // speed converted to Double.
            spm++
            MobiDeviceModule.controlTreadmillSpeed(spm.toDouble())
            showSpm(spm)

        }

        spm_down.setOnClickListener {
            spm--
            MobiDeviceModule.controlTreadmillSpeed(spm.toDouble())
            showSpm(spm)

        }

        incline_up.setOnClickListener {
            incline++
            MobiDeviceModule.controlTreadmillIncline(incline)
            showIncline(incline)

        }

        incline_down.setOnClickListener {
            incline--
            MobiDeviceModule.controlTreadmillIncline(incline)
            showIncline(incline)

        }

        treadmill_start.setOnClickListener {
            // treadmill_start sends 1, treadmill_pause 2 and treadmill_stop 0 through
            // controlDeviceStatus; the device_ buttons send the same codes through
            // setMachineStatus.
            MobiDeviceModule.controlDeviceStatus(1)
        }

        treadmill_pause.setOnClickListener {
            MobiDeviceModule.controlDeviceStatus(2)

        }

        treadmill_stop.setOnClickListener {
            MobiDeviceModule.controlDeviceStatus(0)

        }


        device_start.setOnClickListener {
            MobiDeviceModule.setMachineStatus(1)
        }

        device_pause.setOnClickListener {
            MobiDeviceModule.setMachineStatus(2)

        }

        device_stop.setOnClickListener {
            MobiDeviceModule.setMachineStatus(0)

        }

    }

    @SuppressLint("SetTextI18n")
    private fun showIncline(incline: Int) {
        tv_incline.text = "下发的坡度:$incline"
    }

    @SuppressLint("SetTextI18n")
    private fun showResistance(res: Int) {
        tv_resistance.text = "当前阻力:$res"
    }

    @SuppressLint("SetTextI18n")
    private fun showSpm(spm: Int) {
        tv_spm.text = "下发的速度:$spm"
    }

    /**
     * Builds a new formatter on each call and formats the epoch milliseconds in the JVM's default
     * time zone.
     */
    private fun timeStamp2Date(millisecond: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = Date(millisecond)
        return simpleDateFormat.format(date)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Runs only when a device is current; otherwise device_info keeps whatever text the layout
        // gives it.
        MobiDeviceInfo.currentMobiDeviceEntity?.run {
            device_info.text =
                "设备型号：${this.deviceType.deviceTypeName}  ---  设备子型号：${this.deviceType.deviceSubtypeIndex} \n" +
                        "name：$name  ---  second：$second \n" +
                        "battery : $battery  ---  connectStatus : $connectStatus \n" +
                        "connectTime : ${timeStamp2Date(connectTime)}\n" +
                        "bleProtocolVer : $bleProtocolVer  ---  resistanceMAX : $resistanceMAX \n" +
                        "resistanceMode : ${getMode(resistanceMode)}\n" +
                        "uninitializedBox : ${uninitializedBox}\n" +
                        "serialNumber : ${serialNumber}\n" +
                        "modelNumber : ${modelNumber}\n" +
                        "firmwareVersion : ${firmwareVersion}  ---  machineType : ${machineType}"

            // 3 is the treadmill's device type index
            when (this.deviceType.deviceTypeIndex == 3) {

                true -> {
                    spm_up.isVisible
                    spm_down.isVisible
                    incline_up.isVisible
                    incline_up.isVisible

                    resistance_up.isVisible
                    resistance_down.isVisible
                }

                false -> {
                    spm_up.isVisible
                    spm_down.isVisible
                    incline_up.isVisible
                    incline_up.isVisible

                    resistance_up.isVisible
                    resistance_down.isVisible
                }
            }

        }

        SportStateMachineBus.receive(this) {
            when (it) {

                is MotionDataRefresh -> {


                    // Rebuilt on every MotionDataRefresh from the shared MotionData values.
                    heartRate.text = String.format("心率：%d", MotionData.heartRate)

                    // isTreadmill runs one of the two lambdas. In the treadmill branch, speed is
                    // shown multiplied by 3.6, so 2.5 shows as 9.0. Duration is split into
                    // duration / 60 and duration % 60 for time_format, so 125 passes 2 and 5.
                    isTreadmill({
                        treadmill_info.text = "跑步机上报的数据：\n" +
                                "速度：${MotionData.speed * 3.6} ---  卡路里：${MotionData.calories}\n" +
                                "里程：${MotionData.distance} m  ---  持续时间：${
                                    getString(
                                        R.string.time_format,
                                        MotionData.duration / 60,
                                        MotionData.duration % 60
                                    )
                                } \n" +
                                "步频：${MotionData.frequency}  ---  步距：${MotionData.stepDistance}\n" +
                                "状态：${treadmillState(TreadmillConstant.treadmillState)}  ---  坡度：${MotionData.incline}\n" +
                                "速度范围： ${TreadmillConstant.lowSpeed} ~  ${TreadmillConstant.highSpeed}  ---  坡度范围： ${TreadmillConstant.inclineMin} ~ ${TreadmillConstant.inclineMax}"





                    }, {
                        treadmill_info.isVisible
                    })


                }

                else -> {
                }
            }
        }

        MobiDeviceBus.receive(this) {
            when (it) {
                is MobiDeviceConnectState -> {
                    // Connection state changes are logged whatever showRawData holds.
                    addData("MobiDeviceConnectState :${it.mobiDeviceState} ")
                }
                is HeartRateDeviceConnectState -> {
                    addData("HeartRateDeviceConnectState :${it.mobiDeviceState} ")
                }
                is BleRawData -> {
                    showRawData.isTrue {
                        addData(it.goString())
                    }

                }
                else -> {
                }
            }
        }

        // Heart-rate events come from RxBus. They are moved to the main thread before addData
        // touches views, and autoDispose ties the subscription to this activity.
        RxBus.toObservable(HeartRateData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                showRawData.isFalse {
                    addData("heartRate :${it.heartRate} ")
                }
            }

    }

    override fun initView() {

        iv_back.setOnClickListener { finish() }
        // The adapter must exist before initData's bus callbacks call addData, or their
        // notifications are skipped.
        factoryDataAdapter = FactoryDataAdapter(factoryData)

        recycle_view.adapter = factoryDataAdapter
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        factoryDataAdapter?.notifyDataSetChanged()

        // Without a current device the control buttons get no listeners, so the !! reads in
        // setDevice are never reached.
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            setDevice()
        }

        data_clear.setOnClickListener {
            // Empties the list and notifies so the adapter shows no rows; later events start the
            // log again from index 0.
            factoryData.clear()
            factoryDataAdapter?.notifyDataSetChanged()
        }

    }

    override fun onPause() {
        // The screen is kept on only while the activity is resumed: the flag is added in onResume
        // and cleared here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onPause()
    }

    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    override fun getLayoutId() = R.layout.device_manager_factory_data_activity

    /**
     * Maps resistanceMode 0 to 3 to four fixed read/write labels; any other value, such as -1 or
     * 4, gets a fallback label naming resistanceMode.
     */
    private fun getMode(resistanceMode: Int): String {
        return when (resistanceMode) {
            0 -> {
                "不可读不可写"
            }
            1 -> {
                "不可读可写"
            }
            2 -> {
                "可读不可写"
            }
            3 -> {
                "可读可写"
            }
            else -> {
                "resistanceMode 异常"
            }
        }
    }


}
