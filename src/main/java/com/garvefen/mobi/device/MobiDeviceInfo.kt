/*
 * Holds process-wide device state: the current device entities, the connection states of both
 * devices and an auto-reconnect flag kept in the app's default preferences file. Assigning a
 * different connection state logs it and posts a matching event on MobiDeviceBus, and assigning
 * the same value does nothing more. Turning auto-connect off also stops MobiDeviceModule's
 * reconnect timer.
 */
package com.garvefen.mobi.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import common.util.BikeSportHelper
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import kotlin.properties.Delegates
import timber.log.Timber

object MobiDeviceInfo {

    /**
     * The preferences are opened on first access, so BikeSportHelper must already be able to
     * return the app by then.
     */
    @get:JvmName("getSharedPreferences\$mobidevice_release")
    internal val sharedPreferences: SharedPreferences by lazy {
        val app = BikeSportHelper.getApp()
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
    }

    /**
     * 当前使用的划船机型号
     */
    var currentMobiDeviceEntity: MobiDeviceEntity? = null

    /**
     * 当前使用的心率计型号
     */
    var currentHeartRateDeviceEntity: MobiDeviceEntity? = null


    var mobiDeviceConnectState: MobiDeviceState by Delegates.observable(MobiDeviceState.DISCONNECTED){
        _,old,new ->
        if (new != old){
            Timber.d("mobiDeviceConnectState: ${new.name}")
            MobiDeviceBus.send(MobiDeviceConnectState(new))
        }
    }

    var heartRateDeviceConnectState: MobiDeviceState by Delegates.observable(MobiDeviceState.DISCONNECTED){
        _,old,new ->
        if (new != old){
            Timber.d("heartRateDeviceConnectState: ${new.name}")
            MobiDeviceBus.send(HeartRateDeviceConnectState(new))
        }
    }

    var vantronSerialDataIsNormal: Boolean = false

    var currentRowingSubType: String = "Other"

    /**
     * 蓝牙自动重连状态
     * True 已开启自动重连
     * False 已暂停自动重连
     */
    var autoConnect: Boolean
        get() = sharedPreferences.getInt("ble_auto_connect", 0) == 1
        set(auto) {
            when{
                auto -> sharedPreferences.edit().putInt("ble_auto_connect", 1).apply()
                !auto -> sharedPreferences.edit().putInt("ble_auto_connect", 0).apply()
            }
            // The timer is stopped only when the flag is turned off; turning it on does not start
            // the timer here.
            if (!auto) {
                MobiDeviceModule.stopConnectBleTimer()
            }
        }

    val DEVICE_TOKEN: String
        @SuppressLint("HardwareIds")
        get() {
            Log.e("123","!!!!!!!get ANDROID_ID")
            val androidId: String? = Settings.Secure.getString(
                MobiDeviceModule.app.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            // A null ANDROID_ID falls back to a single space instead of null.
            return androidId ?: " "
        }
}
