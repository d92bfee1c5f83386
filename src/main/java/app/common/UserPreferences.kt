package app.common

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.flavor.BuildFlavor
import common.util.BikeSportHelper
import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmezo.base.R
import com.jalmezo.base.data.response.SettingContent
import com.jalmezo.base.data.response.SettingItem
import com.jalmezo.base.data.response.SettingResponse
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.preference as userPreferences

open class UserPreferences {

    /**
     * These are the application-wide default preferences, so every instance reads and writes the
     * same store.
     */
    @JvmField val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance())

    var token by StringPreference("")

    var refreshToken by StringPreference("")

    var userId by StringPreference("")

    var mobiId by IntPreference(-1)

    var email by StringPreference("")

    /**
     * The password typed on the sign-in or sign-up page, kept in memory only for the code and
     * new-password steps that send it; it is never written to the preferences file, and a copy
     * that an older version stored there is removed.
     */
    var password: String? = ""

    init {
        preferences.edit().remove("password").apply()
    }

    var avatar by StringPreference("")

    var weight by IntPreference(60)

    var height by IntPreference(0)

    var age by StringPreference("")

    var birthday by StringPreference("")

    var gender by BooleanPreference(false)

    var nickname by StringPreference("")

    /**
     * 1 hides sport records shorter than one minute from the history list, 0 shows them all.
     */
    var oneMinFilter by IntPreference(0)

    /**
     * Whether the signed-in account is staff (is_staff of the user info).
     */
    var official by BooleanPreference(false)

    /**
     * This default is computed when the object is constructed, even if a value is already stored.
     */
    var area by StringPreference(
        run {
            val areaArray = BikeSportHelper.getApp().resources.getStringArray(R.array.country_list)
            val areas = areaArray.toList()
            var flavor = BuildFlavor.flavor
            // Reflection runs only on the first lookup. A missing BuildConfig class or FLAVOR
            // field throws.
            if (flavor == null) {
                // 通过反射读取 BuildConfig.FLAVOR 并缓存
                flavor = Class.forName(BikeSportHelper.getApp().packageName + ".BuildConfig").getField("FLAVOR").get(null) as String
                BuildFlavor.flavor = flavor
            }
            if (flavor == "envJzao") {
                areaList[4]
            } else {
                val nowAreaStr = LocaleRegionUtil.getCountry(BaseApplication.instance())
                // Country entries 0, 1 and 2 map to areaList 0, 2 and 3. Any other country falls
                // back to areaList[0].
                when (nowAreaStr) {
                    areas[0] -> {
                        areaList[0]
                    }
                    areas[1] -> {
                        areaList[2]
                    }
                    areas[2] -> {
                        areaList[3]
                    }
                    else -> {
                        areaList[0]
                    }
                }
            }
        }
    )

    var headLanguage by StringPreference(LocaleRegionUtil.getLanguage(BaseApplication.instance()))

    /**
     * 哑铃重量规格
     */
    var dumbbellSpecification by IntPreference(0)

    /** The ongoing plan shown on the plan tab; 0 before any. */
    var planId by IntPreference(0)

    /**
     * Seconds without movement before a workout pauses, and before it stops; 0 turns each off.
     */
    var autoPauseTime by IntPreference(0)

    var autoStopTime by IntPreference(0)

    var settingJson: String by StringPreference("")

    /**
     * 忘记密码时收到的验证码
     */
    var verifyCode by StringPreference("")

    /**
     * The stored settings; reading loads them (storing the defaults on first use), writing saves
     * them.
     */
    var settings: SettingResponse
        get() = loadSettings()
        set(value) = saveSettings(value)

    fun loadSettings(): SettingResponse {
        // On first use, defaults for device types 0 to 3 are stored, so later calls parse the
        // saved JSON instead.
        if (settingJson.isNullOrEmpty()) {
            val response = SettingResponse(
                SettingContent(
                settings = listOf(
                    SettingItem(speed_unit = "/500m", device_type = 0),
                    SettingItem(speed_unit = "km/h", device_type = 1),
                    SettingItem(speed_unit = "km/h", device_type = 2),
                    SettingItem(speed_unit = "km/h", device_type = 3)
                )
            ))
            saveSettings(response)
            return response
        } else {
            val typeToken = SettingResponseType().type
            return Gson().fromJson<SettingResponse>(settingJson, typeToken)
        }
    }

    fun saveSettings(newSet: SettingResponse) {
        settingJson = newSet.toJson()
    }

    var deviceType: Int
        get() {
            val settings = loadSettings()
            // The deviceType key wins. The copy inside the settings JSON is rewritten whenever the
            // two differ.
            val type = preferences.getInt("deviceType", 0)
            // 与保存的设置中的当前设备保持一致
            if (type != settings.content.current_device) {
                settings.content.current_device = type
                saveSettings(settings)
            }
            return type
        }
        set(value) {
            val settings = loadSettings()
            settings.content.current_device = value
            saveSettings(settings)

            preferences.edit().putInt("deviceType", value).apply()
        }

    fun setPrepareTime(value: Int) {
        val settings = loadSettings()
        // The match uses the shared userPreferences instance. If no item has that device type,
        // nothing changes, but the settings are still saved again.
        settings.content.settings.find { it.device_type == userPreferences.deviceType }?.prepare_time = value
        saveSettings(settings)
    }

    fun getPrepareTime(): Int {
        val settings = loadSettings()
        // Falls back to 3 when the lookup yields null, for example when no item matches the device
        // type.
        return settings.content.settings.find { it.device_type == userPreferences.deviceType }?.prepare_time?: 3
    }

    fun getRecordThreshold(): Int {
        val settings = loadSettings()
        return settings.content.settings.find { it.device_type == userPreferences.deviceType }?.record_threshold?: 0
    }

    fun getSpeedUnit(): String {
        val settings = loadSettings()
        return settings.content.settings.find { it.device_type == userPreferences.deviceType }?.speed_unit ?: "km/h"
    }

    fun setSpeedUnit(value: String) {
        val settings = loadSettings()
        settings.content.settings.find { it.device_type == userPreferences.deviceType }?.speed_unit = value
        saveSettings(settings)
    }

    fun setRecordThreshold(value: Int) {
        val settings = loadSettings()
        settings.content.settings.find { it.device_type == userPreferences.deviceType }?.record_threshold = value
        saveSettings(settings)
    }

    /**
     * The sport screens' orientation lock, an OrientationTypeEnum mode (2 = free, the default).
     */
    var orientationTypeIndex by IntPreference(2)

    /**
     * The line shown with the workout data; empty until one is stored under "sportDescription".
     */
    fun getSportDescription(): String = preferences.getString("sportDescription", "") ?: ""

    /**
     * The subclass keeps the generic type available to Gson at runtime.
     */
    class SettingResponseType : TypeToken<SettingResponse>() { }
}
