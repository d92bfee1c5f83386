/*
 * Shows the result screen for one workout, either a just-finished session or a saved record, using
 * avatar, nickname, totals, a list of averaged metrics and a list of metric graphs. initData reads
 * the intent extras into isRecord and checkoutInfo and then calls showData, which picks the source
 * SportUpload and its per-device metric block, builds both lists and ends by choosing the header.
 * showNormalTop is the shared header fallback, and it reads checkoutInfo too, so that field must
 * be set before showData runs. The bottom button either closes the screen or routes to a further
 * data screen, depending on isRecord.
 */
package com.garvefen.result.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.data.SportMode
import com.garvefen.base.ext.format
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.base.util.SpeedConversion
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.get2Digits
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.result.R
import com.garvefen.result.data.event.CheckoutDataBean
import com.garvefen.result.data.event.GraphDataBean
import com.garvefen.result.data.response.SportRecordListResponse
import com.garvefen.result.ui.weight.CheckoutDataAdapter
import com.garvefen.result.ui.weight.CheckoutGraphAdapter
import com.garvefen.result.utils.CalculateSportData
import com.google.android.material.imageview.ShapeableImageView
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.toDistanceUnit

class CheckoutActivity : BaseActivity() {

    /**
     * Set from the "record" extra in initData. When true, the screen shows a saved record. When
     * false, it shows the last live session.
     */
    private var isRecord = false

    /**
     * Deserialized on first access only, and only the isRecord paths of initData and showData
     * touch it, so a live session never reads the "Sport_Record" extra.
     */
    private val sportRecord by lazy { intent.getSerializableExtra("Sport_Record") as SportRecordListResponse }

    /**
     * Captured from MotionData.lastSportUpload when the activity is constructed, before initData
     * runs, and used only when isRecord is false.
     */
    private var sportCheckoutData: SportUpload = MotionData.lastSportUpload

    /**
     * Fills every view from one upload. The metric rows and graphs come from a DeviceSportData
     * block chosen below, while the header and the device branch use upload.deviceType and
     * upload.mode.
     */
    private fun showData(upload: SportUpload) {
        findViewById<ShapeableImageView>(R.id.iv_avatar).loadImageUrl(getPreference().avatar, true)
        findViewById<TextView>(R.id.tv_user_name).text = getPreference().nickname
        findViewById<TextView>(R.id.tv_time).text = upload.endTime
        findViewById<TextView>(R.id.tv_calories).text = get2Digits(upload.calorie).toString()
        findViewById<TextView>(R.id.tv_sport_time).text = hourMinuteSecond(upload.duration)
        // The distance is converted to the user's unit, formatted with two decimals, and the unit
        // label is appended with no space.
        findViewById<TextView>(R.id.tv_sport_distance).text =
            "${upload.distance.toDistanceUnit().format(2)}${getDistanceUnit()}"

        // The record path takes machine_info whatever the device type. The live path takes the
        // block matching deviceType. An unknown type gets an empty DeviceSportData, so every
        // metric check below fails and both lists stay empty.
        var dataList: SportUpload.DeviceSportData = SportUpload.DeviceSportData()
        when {
            isRecord -> {
                dataList = sportRecord.machine_info
            }
            !isRecord -> {
                dataList = when (upload.deviceType) {
                    DeviceType.ROWING_MACHINE.id -> {
                        upload.rowingData
                    }
                    DeviceType.BIKE.id -> {
                        upload.bikeData
                    }
                    DeviceType.ELLIPTICAL_MACHINE.id -> {
                        upload.ellipticalData
                    }
                    DeviceType.TREADMILL.id -> {
                        upload.treadmillData
                    }
                    else -> SportUpload.DeviceSportData()
                }
            }
        }
        val sportDataList = mutableListOf<CheckoutDataBean>()
        val graphSportDataList = mutableListOf<GraphDataBean>()

        // A series whose max is exactly 0.0 counts as absent, so it gets neither a row nor a
        // graph. The same gate guards each series below.
        if (dataList.speedHash.max != 0.0) {
            // The mean goes through get2Digits before the conversion to the preferred speed unit.
            // The unit name follows after a space, as in "<value> <unit>".
            sportDataList.add(
                CheckoutDataBean(
                    getString(R.string.average_speed),
                    SpeedConversion.ms2SpeedUnit(
                        get2Digits(dataList.speedHash.mean),
                        getPreference().getSpeedUnit()
                    ) + " " + getPreference().getSpeedUnit()
                )
            )
            graphSportDataList.add(
                GraphDataBean().apply {
                    dataName = getString(R.string.speed)
                    dataUnit = getPreference().getSpeedUnit()
                    mean = dataList.speedHash.mean
                    max = dataList.speedHash.max
                    list = dataList.speedHash.list
                }
            )
        }
        // The heart-rate row and graph carry a fixed "bpm" unit instead of a user preference.
        if (dataList.heartrateHash.max != 0.0) {
            sportDataList.add(
                CheckoutDataBean(
                    getString(R.string.average_heart_rate),
                    "${get2Digits(dataList.heartrateHash.mean)} bpm"
                )
            )
            graphSportDataList.add(
                GraphDataBean().apply {
                    dataName = getString(R.string.heart_rate)
                    dataUnit = "bpm"
                    mean = dataList.heartrateHash.mean
                    max = dataList.heartrateHash.max
                    list = dataList.heartrateHash.list
                }
            )
        }


        // The device-specific metrics branch on upload.deviceType, even on the record path where
        // dataList came from machine_info. Any other type adds nothing here.
        when (upload.deviceType) {
            DeviceType.ROWING_MACHINE.id -> {
                // Counts are gated on a nonzero value rather than on a series max, and they add a
                // row but no graph.
                if (dataList.strokes != 0)
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.number_of_stroke),
                            dataList.strokes.toString()
                        )
                    )
                if (dataList.spmHash.max != 0.0) {
                    // The spm mean is truncated by toInt, not rounded, so a mean of 27.9 shows as
                    // "27 spm". The bike and elliptical rpm below goes through get2Digits instead.
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.average_frequency),
                            "${dataList.spmHash.mean.toInt()} spm"
                        )
                    )
                    graphSportDataList.add(
                        GraphDataBean().apply {
                            dataName = getString(R.string.lower_frequency)
                            dataUnit = "spm"
                            mean = dataList.spmHash.mean
                            max = dataList.spmHash.max
                            list = dataList.spmHash.list
                        }
                    )
                }

            }
            // Bike and elliptical share one branch and report rpm and normalized resistance.
            DeviceType.BIKE.id, DeviceType.ELLIPTICAL_MACHINE.id -> {
                if (dataList.rpmHash.max != 0.0) {
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.average_frequency),
                            "${get2Digits(dataList.rpmHash.mean)} rpm"
                        )
                    )
                    graphSportDataList.add(
                        GraphDataBean().apply {
                            dataName = getString(R.string.lower_frequency)
                            dataUnit = "rpm"
                            mean = dataList.rpmHash.mean
                            max = dataList.rpmHash.max
                            list = dataList.rpmHash.list
                        }
                    )
                }
                if (dataList.normalizedResistanceHash.max != 0.0) {
                    // The resistance mean is truncated to an integer and shown with a "%" suffix,
                    // so 42.7 displays as "42%".
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.average_resistance),
                            "${dataList.normalizedResistanceHash.mean.toInt()}%"
                        )
                    )
                    graphSportDataList.add(
                        GraphDataBean().apply {
                            dataName = getString(R.string.lower_resistance)
                            dataUnit = "%"
                            mean = dataList.normalizedResistanceHash.mean
                            max = dataList.normalizedResistanceHash.max
                            list = dataList.normalizedResistanceHash.list
                        }
                    )
                }
            }
            DeviceType.TREADMILL.id -> {
                if (dataList.steps != 0)
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.number_of_steps),
                            dataList.steps.toString()
                        )
                    )
                if (dataList.spmHash.max != 0.0) {
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.average_frequency),
                            "${dataList.spmHash.mean.toInt()} spm"
                        )
                    )
                    graphSportDataList.add(
                        GraphDataBean().apply {
                            dataName = getString(R.string.lower_frequency)
                            dataUnit = "spm"
                            mean = dataList.spmHash.mean
                            max = dataList.spmHash.max
                            list = dataList.spmHash.list
                        }
                    )
                }
                // Incline is shown as a bare truncated integer, and its graph has an empty unit
                // string.
                if (dataList.inclineHash.max != 0.0) {
                    sportDataList.add(
                        CheckoutDataBean(
                            getString(R.string.average_inclination),
                            "${dataList.inclineHash.mean.toInt()}"
                        )
                    )
                    graphSportDataList.add(
                        GraphDataBean().apply {
                            dataName = getString(R.string.inclination)
                            dataUnit = ""
                            mean = dataList.inclineHash.mean
                            max = dataList.inclineHash.max
                            list = dataList.inclineHash.list
                        }
                    )
                }
            }
        }
        // An adapter is attached only when there is at least one entry. With an empty list, no
        // adapter is set on that RecyclerView by this code.
        if (sportDataList.size > 0) {
            val sportDataAdapter = CheckoutDataAdapter(sportDataList)
            findViewById<RecyclerView>(R.id.sport_data_list).adapter = sportDataAdapter
            sportDataAdapter.notifyDataSetChanged()
        }
        if (graphSportDataList.size > 0) {
            val graphSportDataAdapter =
                CheckoutGraphAdapter(graphSportDataList)
            findViewById<RecyclerView>(R.id.graph_data_list).adapter = graphSportDataAdapter
            graphSportDataAdapter.notifyDataSetChanged()
        }

        when {
            // Saved records always use the generic header chosen by device type and mode.
            isRecord -> {
                showNormalTop(upload.mode, upload.deviceType)
            }
            !isRecord -> {
                // On the live path, a non-null checkoutInfo picks the header by its from value,
                // and "COURSE" loads a remote image. Any other from value, or a missing
                // CheckoutInfo extra, falls back to showNormalTop.
                if (checkoutInfo == null)
                    showNormalTop(upload.mode, upload.deviceType)
                else when (checkoutInfo!!.from) {
                    "WORKOUT" -> {
                        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.result_workout_bg)
                        findViewById<TextView>(R.id.tv_checkout_info).text =
                            checkoutInfo!!.title
                    }
                    "GAME" -> {
                        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.result_game_bg)
                        findViewById<TextView>(R.id.tv_checkout_info).text =
                            checkoutInfo!!.title
                    }
                    "COURSE" -> {
                        findViewById<ImageView>(R.id.iv_bg)
                            .loadImageUrl(checkoutInfo!!.image, false)
                        findViewById<TextView>(R.id.tv_checkout_info).text =
                            checkoutInfo!!.title
                    }
                    else -> {
                        showNormalTop(upload.mode, upload.deviceType)
                    }
                }
            }
        }
    }

    /**
     * Sets the header background by device type and the header text by sport mode. An unrecognized
     * device type leaves the background unchanged, and an unrecognized mode shows the quick-start
     * text.
     */
    private fun showNormalTop(modeId: Int, deviceType: Int) {
        when (deviceType) {
            DeviceType.ROWING_MACHINE.id -> {
                findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.result_rowing_header_bg)
            }
            DeviceType.BIKE.id -> {
                findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.result_bike_bg)
            }
            DeviceType.ELLIPTICAL_MACHINE.id -> {
                findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.result_ell_bg)
            }
            DeviceType.TREADMILL.id -> {
                findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.result_tre_header_bg)
            }
        }
        findViewById<TextView>(R.id.tv_checkout_info).text = when (modeId) {
            SportMode.EASE.id -> getString(R.string.quick_start)
            SportMode.WORKOUT.id -> getString(R.string.capital_workout)
            // Competition mode takes its text from checkoutInfo, which is null when no
            // CheckoutInfo extra was passed, so in that case the text is null.
            SportMode.COMPETITION.id -> checkoutInfo?.title
            SportMode.ADVENTURE.id -> getString(R.string.capital_adventure)
            SportMode.COURSE.id -> getString(R.string.capital_course)
            SportMode.SMART.id -> getString(R.string.capital_smart)
            SportMode.GAME.id -> getString(R.string.capital_game)
            SportMode.LIVE.id -> getString(R.string.capital_live)
            else -> {
                getString(R.string.quick_start)
            }
        }
    }

    /**
     * Every view looked up with findViewById in this class comes from this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.result_activity_checkout
    }

    /**
     * Both extras must be read before showData, because showData and showNormalTop branch on
     * isRecord and read checkoutInfo.
     */
    override fun initData() {
        super.initData()
        isRecord = intent.getBooleanExtra("record", false)
        checkoutInfo = intent.getParcelableExtra("CheckoutInfo")
        when {
            isRecord -> {
                showData(sportRecord)
            }
            !isRecord -> {
                showData(sportCheckoutData)
            }
        }
        // For a saved record the button just closes the screen. For a live session it navigates
        // through ARouter to the "/result/sportData" route and leaves this screen in place.
        findViewById<Button>(R.id.go_more).setOnClickListener {
            when {
                isRecord -> {
                    finish()
                }
                !isRecord -> {
                    ARouter.getInstance().build("/result/sportData").navigation()
                }
            }
        }
    }

    /**
     * Tied to every destruction of this screen, so the CalculateSportData singleton, when present,
     * is finished together with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The call is null-safe: if singleInstance is null, nothing is finished.
        CalculateSportData.singleInstance?.finish()
    }

    /**
     * Assigned only in initData from the "CheckoutInfo" parcelable extra, and stays null when that
     * extra is absent.
     */
    private var checkoutInfo: CheckoutInfo? = null

    /**
     * The toolbar title is reapplied on every start, including when the user comes back from the
     * screen opened by the button.
     */
    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.checkout_page)
    }

}
