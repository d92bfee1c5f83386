/*
 * Builds one settings option list whose rows depend on the integer "type" intent extra, marks the
 * row that matches the stored preference, and hands the list to an injected adapter. initData
 * fills settingList and pushes it with setList. initView sets the toolbar title from the same type
 * codes and attaches the adapter with a click listener that receives this activity. The seek-bar
 * listeners in this package also take the activity: each writes the chosen value to preferences
 * and calls finish, so a changed setting shows the next time this screen is built.
 */
package com.jalmezo.sport.ui.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.screens.InjectableActivity
import app.inject.screens.SettingDetailAdapter
import app.inject.screens.SettingDetailsItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getPreferences
import com.garvefen.database.db.DeviceType
import com.jalmezo.base.ext.getLocaleUnit
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.SettingDetailsBean
import com.jalmezo.sport.databinding.SportActivitySettingDetailBinding
import kotlinx.android.synthetic.main.sport_activity_setting_detail.*
import javax.inject.Inject

/**
 * NO_CACHE makes every synthetic view reference, such as rv_setting_detail, do a fresh view lookup
 * on each access; the Route path lets ARouter open this screen.
 */
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/setting/settingDetails")
class SettingDetailsActivity : InjectableActivity<SportActivitySettingDetailBinding>() {
    
    /**
     * Supplied by injection and used by both initData and initView, so it must be set before
     * either runs or lateinit access throws.
     */
    @Inject
    lateinit var mAdapter : SettingDetailAdapter

    companion object {
        /**
         * Type 0 is also what a missing extra yields, and it falls into the else branch of both
         * the initData and initView when blocks.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * Read once on first access; a missing extra gives 0.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    @JvmField
    val settingList = mutableListOf<SettingDetailsBean>()

    override fun initData() {
        super.initData()
        // Clearing first keeps repeated initData calls from duplicating rows.
        settingList.clear()
        // Each branch maps string keys to SettingDetailsBean rows, and the third argument repeats
        // the type code, except the short-exercise fallback rows, which pass 1.
        when (type) {
            1 -> {
                // Device types: a row is selected when the stored deviceType equals that key's
                // DeviceType value, and any key after the first four gets the small-equipment
                // icon.
                settingList.addAll(intArrayOf(
                    R.string.rowing_machine,
                    R.string.cycling_bike,
                    R.string.elliptical_machine,
                    R.string.treadmill,
                    R.string.core_trainer
                ).map {
                    SettingDetailsBean(
                        getString(it),
                        when (it) {
                            R.string.rowing_machine -> R.drawable.sport_ic_device_type_rowing
                            R.string.cycling_bike -> R.drawable.sport_ic_device_type_bike
                            R.string.elliptical_machine -> R.drawable.sport_ic_device_type_elliptical
                            R.string.treadmill -> R.drawable.sport_ic_device_type_treadmill
                            else -> R.drawable.sport_ic_device_type_smalleq
                        },
                        1,
                        isItemSelected(it)
                    )
                })
                // The last device type is not offered in the "kr" region
                if(preference.area?.lowercase() == "kr") settingList.removeLast()
            }
            // Sync policy: the update row is selected when the record threshold is 0 and the
            // ignore row otherwise; only the ignore row passes true as the last argument.
            2 -> {
                settingList.addAll(
                    intArrayOf(
                        R.string.exercise_update,
                        R.string.ignore_exercises
                    ).map {
                        SettingDetailsBean(
                            getString(it),
                            R.drawable.sport_ic_sync_policy_type,
                            2,
                            isItemSelected1(it),
                            null,
                            it == R.string.ignore_exercises
                        )
                    }
                )
            }
            // Before exercise: selection depends on whether prepare time is 0, and only the
            // preparation-time row passes true as the last argument.
            3 -> {
                settingList.addAll(
                    intArrayOf(
                        R.string.no_preparation_time,
                        R.string.preparation_time
                    ).map {
                        SettingDetailsBean(
                            getString(it),
                            R.drawable.sport_ic_pre_start_type,
                            3,
                            isItemSelected2(it),
                            null,
                            it == R.string.preparation_time
                        )
                    }
                )
            }
            // Auto stop: both rows are always selected and pass true last; the end row's detail
            // describes the stop time and the pause row's detail describes the pause time.
            5->{
                settingList.addAll(
                    intArrayOf(
                        R.string.timed_automatic_pause,
                        R.string.timed_automatic_end
                    ).map {
                        SettingDetailsBean(
                            getString(it),
                            R.drawable.sport_ic_auto_stop_type,
                            5,
                            true,
                            describeAutoTime(it == R.string.timed_automatic_end),
                            true
                        )
                    }
                )
            }
            6 ->{
                // Stored deviceType 0 offers three speed units including /500m, 1 and 2 offer two,
                // and any other value gets the single short-exercise row that the default branch
                // also uses.
                when (preference.deviceType) {
                    0 -> {
                        settingList.addAll(listOf(
                            "/500m",
                            "m/s",
                            "km/h",
                        ).map {
                            // The km/h key is displayed as whatever getSpeedUnit returns, but
                            // selection still compares the raw "km/h" key with the stored unit.
                            SettingDetailsBean(
                                if (it == "km/h") this.getSpeedUnit() else it,
                                R.drawable.sport_ic_speed_unit_type,
                                6,
                                isSpeedUnitSelected(it)
                            )
                        })
                    }
                    1, 2 -> {
                        settingList.addAll(listOf(
                            "m/s",
                            "km/h",
                        ).map {
                            SettingDetailsBean(
                                if (it == "km/h") this.getSpeedUnit() else it,
                                R.drawable.sport_ic_speed_unit_type,
                                6,
                                isSpeedUnitSelected(it)
                            )
                        })
                    }
                    else -> {
                        settingList.addAll(intArrayOf(
                            R.string.refuse_record_short_exercise
                        ).map {
                            SettingDetailsBean(
                                getString(it),
                                R.drawable.sport_ic_pre_start_type,
                                1,
                                isPreparationDisabled()
                            )
                        })
                    }
                }
            }
            // Unit system: a row is selected when getLocaleUnit equals that row's value string,
            // metric_value for metric and imperial_value for everything else.
            7 ->{
                settingList.addAll(intArrayOf(
                    R.string.metric,
                    R.string.imperial,
                ).map {
                    SettingDetailsBean(
                        getString(it),
                        R.drawable.sport_ic_unit_type,
                        7,
                        this.getLocaleUnit() == when (it) {
                            R.string.metric -> getString(R.string.metric_value)
                            else -> getString(R.string.imperial_value)
                        })
                    }
                )
            }
            else->{
                // Default for 0 and unknown types: one short-exercise row, selected when prepare
                // time is 0.
                settingList.addAll(intArrayOf(
                    R.string.refuse_record_short_exercise
                ).map {
                    SettingDetailsBean(
                        getString(it),
                        R.drawable.sport_ic_pre_start_type,
                        1,
                        isPreparationDisabled()
                    )
                })
            }
        }
        // Runs for every type, so the adapter always receives the freshly built list.
        mAdapter.setList(settingList)
    }

    /**
     * Zero means disabled for either row. Stop time is stored as the picker value times 60, so it
     * is divided back for display (stored 120 shows 2, and 90 shows 1 through integer division),
     * while pause time is shown exactly as stored.
     */
    private fun describeAutoTime(isStopTime: Boolean): String {
        return if (isStopTime) {
            if (getPreferences().autoStopTime == 0)
                getString(R.string.refuse_auto_stop)
            else
                getString(R.string.automatic_pause_time, getPreferences().autoStopTime / 60)
        } else {
            if (getPreferences().autoPauseTime == 0)
                getString(R.string.refuse_auto_pause)
            else
                getString(R.string.exercise_stop_time, getPreferences().autoPauseTime)
        }
    }

    override fun initView() {
        super.initView()
        setStateBarColor(R.color.white.getColor())
        val bind = mBinding as SportActivitySettingDetailBinding
        // The title follows the same type codes as initData; 0 and unknown types get the
        // speed-unit title.
        initToolbar(bind.toolbarLl, when (type) {
            6 -> getString(R.string.speed_unit)
            3 -> getString(R.string.before_exercise)
            5 -> getString(R.string.auto_stop)
            2 -> getString(R.string.exercise_policy)
            1 -> getString(R.string.type_fitness)
            7 -> getString(R.string.unit)
            else -> getString(R.string.speed_unit)
        })
        rv_setting_detail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_setting_detail.adapter = mAdapter
        // Row clicks are delegated to a listener that holds this activity.
        mAdapter.setOnItemClickListener(
            SettingDetailsItemClickListener(
                this
            )
        )
    }

    /**
     * Maps a device label key to its DeviceType value and compares that with the stored
     * deviceType; an unknown key maps to 0, so it matches only when the stored type is 0.
     */
    private fun isItemSelected(selectValue:Int): Boolean {
        return preference.deviceType == when (selectValue) {
            R.string.rowing_machine -> DeviceType.ROWING_MACHINE.value
            R.string.cycling_bike -> DeviceType.BIKE.value
            R.string.elliptical_machine -> DeviceType.ELLIPTICAL_MACHINE.value
            R.string.treadmill -> DeviceType.TREADMILL.value
            R.string.core_trainer -> DeviceType.SMALL_EQUIPMENT.value
            else -> 0
        }
    }

    /**
     * A threshold of 0 selects the update row; any nonzero threshold, such as 30 written by
     * SyncPolicySeekBarListener for 3, selects the ignore row.
     */
    private fun isItemSelected1(selectValue:Int): Boolean {
        return when (selectValue) {
            R.string.ignore_exercises -> preference.getRecordThreshold() != 0
            else -> preference.getRecordThreshold() == 0
        }
    }

    /**
     * Exact string comparison, so the key must equal the stored unit character for character.
     */
    private fun isSpeedUnitSelected(selectValue:String): Boolean {
        return preference.getSpeedUnit() == selectValue
    }

    /**
     * True only when prepare time is 0; used as the selected flag of the short-exercise row.
     */
    private fun isPreparationDisabled(): Boolean {
        return preference.getPrepareTime() == 0
    }

    /**
     * Prepare time 0 selects no_preparation_time, and any other value, such as 5, selects
     * preparation_time; keys other than these two are selected in both cases.
     */
    private fun isItemSelected2(selectValue:Int): Boolean {
        return if(preference.getPrepareTime() == 0){
            when (selectValue) {
                R.string.no_preparation_time -> true
                R.string.preparation_time -> false
                else -> true
            }
        }else{
            when (selectValue) {
                R.string.no_preparation_time -> false
                R.string.preparation_time -> true
                else -> true
            }
        }

    }

}
