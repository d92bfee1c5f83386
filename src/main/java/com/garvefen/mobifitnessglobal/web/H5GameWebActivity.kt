/*
 * Hosts an H5 game in a full-screen WebView and feeds it two streams of input: phone tilt read
 * from the accelerometer, and exercise-machine cadence taken from SportStateMachineBus refreshes.
 * Both are pushed into the page as `handleMobiAction` JavaScript calls. The page reports game
 * actions back through the `jsBridge` interface, which forwards them to H5GameViewModel. The game
 * ends either when the view model's `finish` value becomes "finished" or when the user confirms
 * exit; both paths go through `endGame`.
 */
package com.garvefen.mobifitnessglobal.web

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.lifecycle.observe

import app.callback.RotateAnimationHelper
import app.sport.game.GameResources

import common.util.BikeSportHelper

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobifitnessglobal.R
import com.garvefen.mobifitnessglobal.data.api.response.H5GameActionResponse
import com.garvefen.mobifitnessglobal.databinding.ActivityWebBinding
import com.google.gson.Gson
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.base.ext.showConfirmDialog
import com.jalmezo.sport.data.event.GameRefreshEvent
import com.jalmezo.sport.ui.game.H5GameType
import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import kotlin.math.min
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * Routed at "/app/web_game", with its five routed fields filled from intent extras of the matching
 * names. The sensor listener is registered only between onStart and onStop.
 */
@Route(path = "/app/web_game")
@AndroidEntryPoint
@ContainerOptions(CacheImplementation.NO_CACHE)
class H5GameWebActivity : com.garvefen.mobifitnessglobal.web.Hilt_H5GameWebActivity(), SensorEventListener {
    @JvmField
    @Autowired(name = "extra_title")
    var mWebTitle = ""

    @JvmField
    @Autowired(name = "url")
    var mWebUrl = ""

    @JvmField
    @Autowired(name = "chapter_id")
    var mChapterId = 0

    @JvmField
    @Autowired(name = "id")
    var mGameId = 0

    @JvmField
    @Autowired(name = "gameType")
    var mType = 0
    private val mViewModel: H5GameViewModel by viewModels()

    private var sm: SensorManager? = null//1：加速度传感器 4：陀螺仪传感器 2：磁场传感器
    /**
     * Tilt angles in degrees, clamped to -90..90 by onSensorChanged and read by pushData;
     * Z_vertical is never assigned here.
     */
    private var X_lateral: Float = 0f
    private var Y_longitudinal: Float = 0f
    private var Z_vertical: Float = 0f
    /**
     * 处理游戏结束时的逻辑
     * 调用此函数进行状态更新和导航跳转
     */
    fun endGame() {
        // 发送游戏刷新事件
        sendEvent(GameRefreshEvent.INSTANCE)

        // 使用ARouter构建导航路径，目标是游戏结果页面
        val mainView = ARouter.getInstance().build("/result/finish")
            .withParcelable(
                "CheckoutInfo", CheckoutInfo(
                    "GAME", mWebTitle,
                    "",
                    if (mType == H5GameType.SMALL_GAME.type) GameResources.resultBackgrounds[mGameId]!! else com.jalmezo.sport.R.mipmap.result_ic_small_game_ttk,
                )
            )
        // 启动导航跳转，并设置跳转完成后的回调
        mainView.navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finish()
            }
        })
    }
    /**
     * 推送数据到WebView
     * 此函数通过JavaScript调用处理WebView中的数据更新动作
     */
    private fun pushData() {
        // 构建并发送JavaScript命令，更新WebView中的数据
        findViewById<WebView>(R.id.webView)
            .loadUrl("javascript:handleMobiAction({cmd: \"sensor\", alpha: 0, beta: $Y_longitudinal, gamma: ${-X_lateral}})")
    }
    /**
     * 获取默认的资源配置
     * 强制设置字体大小为1.0
     *
     * @return 修改后的资源对象
     */
    override fun getResources(): Resources {
        // Runs on every getResources call, resetting the configuration to defaults so the system
        // font scale never enlarges the layout.
        val superResources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() // 强制设置大小为1.0
        superResources.updateConfiguration(configuration, superResources.displayMetrics)
        return superResources
    }

    override fun getWebTitle(): String = mWebTitle
    override fun getWebUrl(): String = mWebUrl

    override fun initClickListener() {
        super.initClickListener()
        mBinding.llExit.setOnClickListener {
            // Confirming uploads a zero distance and zero count through the view model before
            // endGame, so the exit is recorded ahead of navigation.
            showConfirmDialog(
                "",
                com.garvefen.base.ext.getString(com.jalmezo.base.R.string.end_the_exercise2),
                {
                    mViewModel.upload2MotionData(0.0, 0)
                    endGame()
                }, null, RotateAnimationHelper()
            )
        }
    }

    override fun initData() {
        super.initData()
        // Passes the routed values, which are injected from the intent before this runs, into the
        // view model.
        mViewModel.init(mGameId, mChapterId, mWebTitle, mType)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.finish.observe(this) {
            if (it == "finished") {
                endGame()
            }
        }
        SportStateMachineBus.receive(this) {
            when (it) {
                is MotionDataRefresh -> {
                    // Turns cadence into a game position per device type. For example, a bike at
                    // 60 rpm gives (60-40)*2 = 40, a rowing machine at 50 spm gives (50-20)*3 =
                    // 90, and an elliptical at 80 rpm gives 100. The first value of the pair is
                    // capped at 100 below; the second is truncated to an Int as the frequency.
                    val posFre = when (preferences.deviceType) {
                        DeviceType.BIKE.value -> Pair(((MotionData.rpm - 40) * 2).toInt(), MotionData.rpm)
                        DeviceType.ROWING_MACHINE.value -> Pair(((MotionData.spm - 20) * 3).toInt(), MotionData.spm)
                        DeviceType.ELLIPTICAL_MACHINE.value -> Pair(((MotionData.rpm - 30) * 2).toInt(), MotionData.rpm)
                        else -> Pair(((MotionData.rpm - 20) * 2).toInt(), MotionData.rpm)
                    }
                    pushH5Data(
                        min(100, posFre.first),
                        posFre.second.toInt()
                    )
                }
            }
        }

    }

    override fun initView() {
        // Keep-screen-on is set before super.initView, so the flag is already on the window while
        // the base setup runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.initView()
        BikeSportHelper.setStatusBarVisible(window, false)
        BikeSportHelper.setNavigationBarVisible(window, false)
        mBinding.webViewTbLl.root.gone()
        // Ship games get no exit button; the other types show it rotated 90 degrees.
        if(mType == H5GameType.SHIP_GAME.type){
            mBinding.llExit.gone()
        }else{
            mBinding.llExit.visible()
            mBinding.llExit.animate().rotation(90.0f)
        }
    }

    override fun initWebView() {
        // The settings are applied before super.initWebView, so they are in place by the time the
        // base class proceeds.
        with(mBinding.webView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true suppresses the native alert dialog; confirming the result lets the
            // page's alert call return.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                toast(message)
                // 弹窗已由toast代替，需通知页面继续执行
                result?.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LOG.I("123", "newProgress=$newProgress")
            }
        }

        // Exposed to page scripts as `window.jsBridge`; only @JavascriptInterface methods are
        // callable from JavaScript.
        mBinding.webView.addJavascriptInterface(GameWebAppInterface(), "jsBridge")
        super.initWebView()
    }

    /**
     * Methods called from JavaScript run on a WebView thread, not the main thread.
     */
    inner class GameWebAppInterface : WebAppInterface() {
        /**
         * JS调用Android上报游戏动作数据
         */
        @JavascriptInterface
        fun gameAction(json: String) {
            Log.e("gameAction", json)
            // The JSON is parsed with Gson into H5GameActionResponse. Small games store the action
            // through the view model's database path; all other types use updateGameAction.
            val h5GameActionResponse = Gson().fromJson(json, H5GameActionResponse::class.java)
            LOG.E("123", "gameAction  $h5GameActionResponse")
            if (mType == H5GameType.SMALL_GAME.type) {
                mViewModel.updateGameActionDb(h5GameActionResponse)
            } else {
                mViewModel.updateGameAction(h5GameActionResponse)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // 通过加速度传感器获取手机x,y,z三个方向受到的明加速度值
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Converts acceleration into an angle-like value: divide by 9.8, round to two
            // decimals, then multiply by 90. For example, x = 4.9 gives 0.50 and then 45; x = 12
            // gives 1.22 and then about 109.8, which is clamped to 90 below.
            X_lateral = BigDecimal(x.toDouble()).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP).toFloat() * 90
            Y_longitudinal = BigDecimal(y.toDouble()).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP).toFloat() * 90
            if (X_lateral > 90f) {
                X_lateral = 90f
            } else if (X_lateral < -90f) {
                X_lateral = -90f
            }
            if (Y_longitudinal > 90f) {
                Y_longitudinal = 90f
            } else if (Y_longitudinal < -90f) {
                Y_longitudinal = -90f
            }
            LOG.E("123",
                "onSensorChanged $x  $y  $z  $X_lateral    $Y_longitudinal")
            // Every accelerometer event at SENSOR_DELAY_GAME rate triggers one JavaScript call.
            pushData()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onStart() {
        super.onStart()
        // Only the accelerometer is registered, and only if the device has one; without it no tilt
        // data reaches the page.
        sm = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sm?.run {
            val sensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val sensor2 = getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            val sensor3 = getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (sensor != null) {
                registerListener(this@H5GameWebActivity, sensor, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so no sensor events arrive while the activity is
        // stopped.
        sm?.unregisterListener(this)
    }

    fun pushH5Data(
        position: Int,
        frequency: Int
    ) {
        val url =
            "javascript:handleMobiAction({cmd: \"update_data\", position_y:  $position, frequency: $frequency})"
        // Values are inserted into the script unquoted, so both must be plain integers for the
        // JavaScript to parse.
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
