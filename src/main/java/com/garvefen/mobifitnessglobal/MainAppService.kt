/*
 * Runs as a lifecycle service that listens on several buses and turns their events into network
 * calls, preference writes and app restarts. Subscriptions are registered in onCreate, passing
 * this service as the owner. Sport-end upload events go to upSportCheckoutData, which either skips
 * the upload below a distance threshold or posts the data, then deletes the local record and
 * signals completion. Device-type changes and settings requests both end in modifySettings, which
 * posts the settings and may request a restart. Logout clears the token and relaunches the welcome
 * screen before killing the process, and all network work runs in GlobalScope with one shared
 * exception handler.
 */
package com.garvefen.mobifitnessglobal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import com.garvefen.base.ext.toast
import androidx.core.app.NotificationCompat
import common.util.BikeSportHelper
import com.garvefen.base.util.ExceptionUtil
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.base.data.SportMode
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone
import com.garvefen.database.db.MobiDB
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobifitnessglobal.service.AppService
import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity
import com.jalmezo.base.bus.LogoutBus
import com.jalmezo.base.bus.ModifySettingsBus
import com.jalmezo.base.bus.RestartBus
import com.garvefen.user.data.api.request.SettingRequest
import com.jalmezo.base.data.response.ModifySettingsBean
import com.jalmezo.base.ext.preference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import timber.log.Timber
import kotlin.system.exitProcess

class MainAppService : LifecycleService() {

    /**
     * Created on first use by AppServiceProvider, so no Retrofit client is built until a bus event
     * needs the network.
     */
    private val appService: AppService by lazy(AppServiceProvider)

    /**
     * Assigned in the init block and shared by every coroutine launched here, so a thrown error,
     * including the NullPointerException from a null response data, goes to ExceptionUtil.
     */
    private var coroutineExceptionHandler: CoroutineExceptionHandler

    override fun onCreate() {
        super.onCreate()
        Timber.d("MainAppService.onCreate")
        MotionBus.receive(this, SportUploadDataEvent::class.java) { event ->
            event.sportEnd.isTrue {
                upSportCheckoutData(event)
            }
        }
        SportStateMachineBus.receive(this) {
            // Other event types arriving on this bus are ignored here.
            if (it is DeviceTypeChangeEvent) {
                changeDeviceType(it.deviceType)
            }
        }
        LogoutBus.INSTANCE.receive(this) {
            // The token is cleared with a synchronous commit before the restart, so the write
            // finishes before the process is killed.
            clearUser()
            restartApplicationWithIntent()
        }
        ModifySettingsBus.INSTANCE.receive(this, ModifySettingsBean::class.java) {
            modifySettings(it)
        }

    }

    /**
     * Changes the settings object from preferences in place, stores the new type, then sends the
     * whole settings with reStart set to true, so either a true or a false success leads to a
     * restart request.
     */
    private fun changeDeviceType(deviceType: Int) {
        val response = preference.settings
        response.content.current_device = deviceType
        preference.deviceType = deviceType
        modifySettings(
            ModifySettingsBean(
                set = response,
                reStart = true
            )
        )
    }

    private fun clearUser() {
        preference.preferences.edit().putString("token", "").commit()
    }

    private fun modifySettings(bean: ModifySettingsBean) {
        // GlobalScope means the request is not cancelled when this service's lifecycle ends.
        GlobalScope.launch(coroutineExceptionHandler) {
            val result = withContext(Dispatchers.IO) {
                // Bridges the callback-style setSetting into this coroutine; the result is the
                // response's success flag, which can be true, false or null.
                suspendCoroutineUninterceptedOrReturn { appService.setSetting(SettingRequest(bean.set.content), it) }.data!!.success
            }
            // A null success does nothing; true or false with reStart clears autoConnect and then
            // sends a restart request.
            if (result == true) {
                if (bean.reStart) {
                    MobiDeviceInfo.autoConnect = false
                    RestartBus.INSTANCE.send(Any())
                }
            } else {
                if (result == false) {
                    if (bean.reStart) {
                        MobiDeviceInfo.autoConnect = false
                        RestartBus.INSTANCE.send(Any())
                    }
                }
            }
        }
    }


    /**
     * Runs before onCreate, so the handler exists before any bus callback can launch a coroutine.
     */
    init {
        coroutineExceptionHandler =
            CoroutineExceptionHandler { _, throwable -> ExceptionUtil.catchException(throwable) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called on every start command; creating a channel again with the same ID updates the
        // existing channel instead of adding another.
        notificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun notificationChannel() {
        // Below Android O no channel or foreground notification is set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One string serves as both the channel ID and its name, and the builder below must
            // use that same ID.
            val channel = NotificationChannel(
                getString(R.string.bluetooth_device_connection_service),
                getString(R.string.bluetooth_device_connection_service),
                NotificationManager
                    .IMPORTANCE_DEFAULT
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
            // Shown under notification ID 100 by startForeground; onDestroy removes it with
            // stopForeground(true).
            val notification: Notification =
                NotificationCompat.Builder(
                    this,
                    getString(R.string.bluetooth_device_connection_service)
                )
                    .let {
                        it.setContentTitle(getString(R.string.app_name))
                        it.setSmallIcon(R.mipmap.app_ic_launcher)
                        it.setContentText(getString(R.string.app_name))
                        it.build()
                    }
            //主服务常驻内存
            startForeground(100, notification)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }


    internal fun upSportCheckoutData(event: SportUploadDataEvent) {
        GlobalScope.launch(coroutineExceptionHandler) {
            LOG.I("123", "uploadData=$event")
            // Example: with a threshold of 500, a distance of 300 and a non-game mode, saveToLocal
            // becomes false, result becomes true without any request, and the local record is
            // deleted as if uploaded.
            var result: Boolean?
            var saveToLocal: Boolean?
            //距离未达到上传阈值且不是游戏模式时不上传
            saveToLocal = !(event.uploadData.distance < preference.getRecordThreshold() && event.uploadData.mode != SportMode.GAME.value)
            //不上传时直接视为成功
            result = if (saveToLocal.not()) true else null
            //否则上传数据
            if (result == null) {
                // Reached only when the distance meets the threshold or the mode is GAME; bridged
                // and null-checked the same way as in modifySettings.
                result = withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn { appService.upCheckoutData(event.uploadData, it) }.data!!.success
                }
            }
            //上传成功则删除本地数据
            //然后发送消息给主界面数据已上传完毕
            if (result == true) {
                // The record is matched by its startTime and deleted on the default dispatcher
                // before UploadDataDone is sent.
                MobiDB.getDatabase().sportDataDao().deleteSportData(event.uploadData.startTime) // gone before the screens reload
                SportStateMachineBus.send(UploadDataDone())
            } else if (result == false) {
                // A false result keeps the local record and shows this toast; a null result keeps
                // it silently.
                val msg = getString(R.string.toast_record_upload_failed)
                msg.toast()
            }
        }
    }


    private fun restartApplicationWithIntent() {
        // The top activity starts WelcomeActivity and is finished first unless it is a
        // MainActivity.
        val activity = BikeSportHelper.getTopActivity()
        val intent = Intent(activity, WelcomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the welcome screen
        // starts a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (intent.component != null) {
            // Marks the intent as a launcher start, the same as opening the app from the home
            // screen.
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        if (activity is MainActivity) {
        } else {
            activity.finish()
        }
        activity.startActivity(intent)
        Process.killProcess(Process.myPid())
        LOG.E("123","System.exit  10")

        exitProcess(10)
    }
    /**
     * Delegates to LifecycleService unchanged.
     */
    override fun getLifecycle(): Lifecycle = super.getLifecycle()
}
