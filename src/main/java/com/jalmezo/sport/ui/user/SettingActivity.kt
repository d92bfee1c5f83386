/*
 * Shows the settings screen and refreshes its per-device rows from stored preferences. The base
 * class's init hooks do the setup: initView sets up the toolbar, hides some entries and attaches
 * the adapter, while initClickListener wires each row to its listener. initData rebuilds the
 * device rows on every resume, so edits made on other screens appear on return. The unregister
 * button deletes the account on the server and then sends a logout event. Pressing back sends the
 * current settings on ModifySettingsBus before closing.
 */
package com.jalmezo.sport.ui.user

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import common.util.BikeSportHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.setGone
import com.garvefen.base.ext.setVisible
import com.garvefen.base.util.ExceptionUtil
import com.garvefen.database.db.DeviceType
import app.user.network.UserRelationApi
import com.garvefen.net.bean.Response
import app.inject.screens.AreaClickListener
import app.inject.screens.BaseSettingActivity
import app.inject.screens.CacheClearListener
import app.inject.screens.LanguageClickListener
import app.inject.screens.LogoutClickListener
import app.inject.screens.OpenProfileClickListener
import app.inject.screens.PrivacyPolicyClickListener
import app.inject.screens.SettingDetailsClickListener
import app.inject.screens.SettingDeviceAdapter
import app.inject.screens.SettingItemClickListener
import app.inject.screens.SkinClickListener
import com.jalmezo.app.setting.ui.SoftwareVersionClickListener
import app.inject.screens.TestCrashClickListener
import app.inject.screens.ThirdPartyClickListener
import com.jalmezo.base.bus.LogoutBus
import com.jalmezo.base.bus.ModifySettingsBus
import com.jalmezo.base.data.response.ModifySettingsBean
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.base.ext.preference
import app.flavor.BuildFlavor
import app.env.EnvironmentConfig
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.SettingDeviceBean
import com.jalmezo.sport.databinding.SportActivitySettingBinding
import kotlinx.android.synthetic.main.sport_activity_setting.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * With NO_CACHE, each synthetic view property such as cl_area is looked up in the layout every
 * time it is read. The Route makes the screen reachable through ARouter at "/setting/settings".
 */
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/setting/settings")
class SettingActivity : BaseSettingActivity<SportActivitySettingBinding>() {

    /**
     * JvmField makes this a plain public field; initData clears and refills the same list
     * instance.
     */
    @JvmField
    val deviceList = ArrayList<SettingDeviceBean>()

    /**
     * Both injected fields are lateinit, so they must be injected before initView or initData read
     * them, or access throws.
     */
    @Inject
    lateinit var mAdapter: SettingDeviceAdapter
    @Inject
    lateinit var mService: UserRelationApi

    /**
     * Zero means the feature is off and shows the refusal text. Otherwise the pause time is shown
     * as stored and the stop time is divided by 60, so 150 becomes 2. The two parts are joined by
     * a comma with no space.
     */
    fun getAutoPauseStopSummary(): String = run {
        val pauseText = if (preferences.autoPauseTime == 0) getString(R.string.refuse_auto_pause) else getString(R.string.exercise_stop_time, preferences.autoPauseTime)
        val stopText = if (preferences.autoStopTime == 0) getString(R.string.refuse_auto_stop) else getString(R.string.automatic_pause_time, preferences.autoStopTime.div(60))
        "$pauseText,$stopText"
    }

    /**
     * Listeners read as instance are shared objects, while the others are built with this
     * activity.
     */
    override fun initClickListener() {
        cl_color.setVisible(false)
        // cl_color is hidden here and again in initView, yet it still gets a listener.
        cl_color.setOnClickListener(SkinClickListener.instance)//换肤
        cl_profile.setOnClickListener(OpenProfileClickListener.instance)//用户信息
        cl_software_version.setOnClickListener(SoftwareVersionClickListener(this))//软件版本
        cl_clear_cache.setOnClickListener(CacheClearListener(this))//清除缓存
        cl_privacy_policy.setOnClickListener(PrivacyPolicyClickListener(this))//隐私权政策
        tv_sign_out.setOnClickListener(LogoutClickListener.instance)//退出登录
        cl_area.setOnClickListener(AreaClickListener.instance)//地区
        cl_lanauge.setOnClickListener(LanguageClickListener.instance)//语言
        cl_unit.setOnClickListener(SettingDetailsClickListener.instance)//单位
        cl_jump_third_party.setOnClickListener(ThirdPartyClickListener(this))//跳转第三方
        cl_test.setOnClickListener(TestCrashClickListener.instance)//测试
        tv_unregister.setOnClickListener {//注销账户
            // lifecycleScope cancels this job when the activity is destroyed.
            lifecycleScope.launch {
                try {
                    // 删除用户账号
                    suspendCoroutineUninterceptedOrReturn<Response<Any>> { mService.deleteAccount(it) }
                    // 触发退出登录事件，同时传递退出登录的原因
                    LogoutBus.INSTANCE.send("退出登录")
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic Exception branch below does not
                    // swallow it.
                    throw e
                } catch (e: Exception) {
                    // The account is kept, no logout is sent and the error is shown.
                    ExceptionUtil.catchException(e)
                }
            }
        }
    }

    /**
     * Deletes the account on the server, then logs out.
     */
    suspend fun deleteAccount() {
        // The suspend call's result is ignored. If it throws, the exception reaches the caller and
        // no logout is sent.
        suspendCoroutineUninterceptedOrReturn<Response<Any>> { mService.deleteAccount(it) }
        LogoutBus.INSTANCE.send("退出登录")
    }

    /**
     * onResume runs this on every resume, so the clear below keeps rows from piling up.
     */
    override fun initData() {
        super.initData()
        deviceList.clear()
        deviceList.addAll(
            when (preference.deviceType) {
                // For types 0, 1 and 2, the speed-unit row reads settings at the same index. That
                // list must therefore hold at least three entries, or indexing throws. A stored
                // "km/h" is replaced by getSpeedUnit(), and any other unit is shown as stored.
                0 -> listOf(
                    SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.rowing_machine), 1),
                    SettingDeviceBean(getString(R.string.exercise_policy), getKeepDistanceText(), 2),
                    SettingDeviceBean(getString(R.string.before_exercise), getPreparationTimeText(), 3),
                    SettingDeviceBean(getString(R.string.auto_stop), getAutoPauseStopSummary(), 5),
                    SettingDeviceBean(
                        getString(R.string.speed_unit),
                        preference.settings.content.settings[0]
                            .run { if (speed_unit == "km/h") getSpeedUnit() else speed_unit },
                        6
                    )
                )

                // Same rows as type 0, with the cycling bike label and settings[1].
                1 -> listOf<SettingDeviceBean>(
                    SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.cycling_bike), 1),
                    SettingDeviceBean(getString(R.string.exercise_policy), getKeepDistanceText(), 2),
                    SettingDeviceBean(getString(R.string.before_exercise), getPreparationTimeText(), 3),
                    SettingDeviceBean(getString(R.string.auto_stop), getAutoPauseStopSummary(), 5),
                    SettingDeviceBean(
                        getString(R.string.speed_unit),
                        preference.settings.content.settings[1]
                            .run { if (speed_unit == "km/h") getSpeedUnit() else speed_unit },
                        6
                    )
                )

                // Same rows as type 0, with the elliptical label and settings[2].
                2 -> listOf<SettingDeviceBean>(
                    SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.elliptical_machine), 1),
                    SettingDeviceBean(getString(R.string.exercise_policy), getKeepDistanceText(), 2),
                    SettingDeviceBean(getString(R.string.before_exercise), getPreparationTimeText(), 3),
                    SettingDeviceBean(getString(R.string.auto_stop), getAutoPauseStopSummary(), 5),
                    SettingDeviceBean(
                        getString(R.string.speed_unit),
                        preference.settings.content.settings[2]
                            .run { if (speed_unit == "km/h") getSpeedUnit() else speed_unit },
                        6
                    )
                )

                // Only the fitness-type row is shown for this type. If its value matched 0, 1 or
                // 2, the earlier branch would be used instead.
                DeviceType.SMALL_EQUIPMENT.value -> {//小器械
                    listOf(
                        SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.core_trainer), 1),
                    )
                }

                // The dumbbell has the same first four rows as the machines but no speed-unit row.
                DeviceType.DUMBBELL.value -> {//哑铃
                    listOf(
                        SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.dumbbell), 1),
                        SettingDeviceBean(getString(R.string.exercise_policy), getKeepDistanceText(), 2),
                        SettingDeviceBean(getString(R.string.before_exercise), getPreparationTimeText(), 3),
                        SettingDeviceBean(getString(R.string.auto_stop), getAutoPauseStopSummary(), 5),
                    )
                }

                else -> {
                    // Any type not matched above is shown as a treadmill, without a speed-unit
                    // row.
                    listOf<SettingDeviceBean>(
                        SettingDeviceBean(getString(R.string.type_fitness), getString(R.string.treadmill), 1),
                        SettingDeviceBean(getString(R.string.exercise_policy), getKeepDistanceText(), 2),
                        SettingDeviceBean(getString(R.string.before_exercise), getPreparationTimeText(), 3),
                        SettingDeviceBean(getString(R.string.auto_stop), getAutoPauseStopSummary(), 5)
                    )
                }
            }
        )
        // The adapter gets the refreshed list on every call.
        mAdapter.setList(deviceList)
    }

    /**
     * super.initView runs first, and the entries that are never offered here are then hidden.
     */
    override fun initView() {
        super.initView()
        setStateBarColor(R.color.white.getColor())
        initToolbar(mBinding.toolbarLl, R.string.setting.getString())
        //隐藏"切换环境"入口
        changeEnvironmentLayout.gone()
        cl_test.gone()
        cl_color.gone()
        // 读取并缓存构建风味
        var flavor = BuildFlavor.flavor
        // The flavor is looked up only while BuildFlavor.flavor is still null.
        if (flavor == null) {
            // The flavor is read once by reflection from the app's own BuildConfig and cached in
            // BuildFlavor.flavor, so later opens skip the lookup; a missing class or FLAVOR field
            // throws here.
            flavor = Class.forName(BikeSportHelper.getApp().packageName + ".BuildConfig").getField("FLAVOR").get(null) as String
            BuildFlavor.flavor = flavor
        }
        // The area row is removed only for the envJzao flavor.
        if (flavor == "envJzao") {
            cl_area.gone()
        }
        // setGone gets true when the current URL differs from the Jzao URL and the power
        // environment is off. In either of those environments it gets false.
        tv_unregister.setGone(EnvironmentConfig.getCurrentUrl() != EnvironmentConfig.getJzaoUrl() && !EnvironmentConfig.isPowerEnvironment())
        iv_avatar.loadImageUrl(preference.avatar, true)
        tv_version.text = BikeSportHelper.getAppVersionName()
        // The list is vertical and not reversed. Its rows come from initData, and taps go to
        // SettingItemClickListener.
        rv_setting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_setting.adapter = mAdapter
        mAdapter.setOnItemClickListener(SettingItemClickListener(this))
    }

    fun visitFiles(file: File?) {
        if (file != null && file.isDirectory) {
            file.list().forEach { visitFiles(File(file, it)) }
        }
    }

    /**
     * A stored 0 gives the plain preparation text. A value such as 5 is formatted into
     * preparation_much_time.
     */
    fun getPreparationTimeText(): String = if (preference.getPrepareTime() == 0) {
        getString(R.string.preparation_time)
    } else {
        getString(R.string.preparation_much_time, preference.getPrepareTime())
    }

    /**
     * A threshold of 0 gives the exercise_update text. Otherwise the threshold, for example 100,
     * is formatted into more_than_meters.
     */
    fun getKeepDistanceText(): String = if (preference.getRecordThreshold() == 0) {
        getString(R.string.exercise_update)
    } else {
        getString(R.string.more_than_meters, preference.getRecordThreshold())
    }

    /**
     * super is not called, so finish() is what closes the screen. The settings are sent on every
     * back press, whether or not they changed.
     */
    override fun onBackPressed() {
        //通知设置已修改
        ModifySettingsBus.INSTANCE.send(ModifySettingsBean(preference.settings, false))
        finish()
    }

    /**
     * Rebuilding here picks up values changed on other screens before the user returns.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    companion object {
        const val DEFAULT_DEVICE_TYPE = 0
    }
}
