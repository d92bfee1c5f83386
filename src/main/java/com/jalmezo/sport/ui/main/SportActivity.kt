/*
 * Runs one sport session screen on top of a navigation host and the shared MotionStateMachine
 * state. onCreate picks the graph's start destination, either from the "sport_navigation_id" extra
 * or from ModeFragmentRegistry, keyed by the current sport mode and device type. It then publishes
 * the NavController through navControllerLiveData. initView sets up the status bar for particular
 * ROMs and models, locks the orientation from preferences and builds a SportDataView over two
 * layout views. A download-complete broadcast, registered in initData and unregistered in
 * onDestroy, posts an event and navigates through the published controller. The end of the
 * countdown restarts the shared state machine.
 */
package com.jalmezo.sport.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.log.AppLogger
import app.display.notch.compat.DecorAttachListener
import app.display.notch.compat.RomInfo
import app.display.notch.compat.StatusBarHelper
import app.sport.competition2.HiltBaseActivity
import app.sport.competition2.ModeFragmentRegistry
import app.sport.competition.treadmill.SportDataView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.constants.OrientationTypeEnum
import com.garvefen.base.data.SportMode
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getPreferences
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.setVisible
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.JumpResultEvent
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportActivitySportBinding
import com.jalmezo.sport.data.event.RealCompleteEvent
import com.jalmezo.sport.ui.vm.SportViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@Route(path = "/sport/main")
@Suppress("ACCIDENTAL_OVERRIDE") // the view cache the synthetic plugin adds overrides the Java base's copy
class SportActivity : HiltBaseActivity<SportActivitySportBinding>() {

    companion object {
        /**
         * Used both as the locale index in onConfigurationChanged and as the "no destination
         * given" value of navigationId.
         */
        const val zero = 0
    }

    /**
     * Holds the start destination id; stays 0 when neither the extra nor the registry supplies
     * one, and then no graph is set.
     */
    var navigationId = 0
    /**
     * Null until initView creates it, so onConfigurationChanged and onDestroy reach it through
     * safe calls.
     */
    var sportUiManager: SportDataView? = null
    val viewModel: SportViewModel by viewModels()
    val navControllerLiveData = MutableLiveData<NavController>()
    /**
     * Nullable because intent may be null; onCreate treats null as false.
     */
    private val autoSportMode by lazy {
        intent?.getBooleanExtra(
            "auto_sport",
            false
        )
    }
    /**
     * Controls whether linear_behavior is shown; defaults to visible when the extra or the intent
     * is missing.
     */
    private val showBootLayout by lazy {
        intent?.getBooleanExtra(
            "bottom_layout",
            true
        ) ?: true
    }


    override fun initData() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
        registerReceiver(downloadCompleteReceiver, intentFilter)
    }

    override fun initObserver() {
        // postValue lets the bus callback deliver results from any thread.
        SportStateMachineBus.receive(this, JumpResultEvent::class.java) {
            viewModel.jumpResult.postValue(it)
        }
        viewModel.countDownEnd.observe(this, Observer {
            // The coroutine is not bound to this activity, so the STOP, the one-second wait and
            // the START still complete if the activity finishes during the delay.
            GlobalScope.launch {
                // 先停止正在进行的运动，等待一秒后重新开始
                if (MotionStateMachine.sportStatus != SportState.PRE_START && MotionStateMachine.sportStatus != SportState.STOP) {
                    MotionStateMachine.sportStatus = SportState.STOP
                    delay(1000)
                }
                MotionStateMachine.sportStatus = SportState.START
            }
        })
    }

    override fun initView() {
        super.initView()
        val window: Window = window
        val currentApiVersion = Build.VERSION.SDK_INT
        // The whole ROM-specific status bar block is skipped when the ROM tags contain "essential"
        // and the API level is below 26.
        if (!(RomInfo.tags.contains("essential") && currentApiVersion < 26)) {
            if (currentApiVersion >= Build.VERSION_CODES.P) {
                val decorView = window.decorView
                decorView?.let {
                    // If the decor view is not attached yet, the helper is deferred to a listener
                    // that gets the window once attachment happens.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        StatusBarHelper.applyWindow(window, decorView)
                    } else {
                        decorView.addOnAttachStateChangeListener(DecorAttachListener(window))
                    }
                }
            }
            // 系统版本号主版本小于 8
            val needGetPoint = RomInfo.osVersion.let {
                if (it.isNullOrEmpty()) {
                    false
                } else {
                    // Matches three dot-separated numbers, e.g. "V7.1.2" yields "7.1.2", which
                    // splits to ["7","1","2"]; 7 < 8 gives true, while "9.0.1" gives false.
                    val numberPattern = "(\\d+\\.){2}\\d"
                    val num = run num@{
                        try {
                            val pattern = Pattern.compile(numberPattern)
                            val matcher = pattern.matcher(it)
                            var str = ""
                            if (matcher.find()) {
                                str = matcher.group()
                            }
                            val sTr = str.split(".")
                            // The str.isNotEmpty() check short-circuits before toInt, since
                            // splitting an empty string still yields one empty element; with no
                            // match the result is false.
                            if ((str.isNotEmpty() && sTr.isNotEmpty()) && sTr[0].toInt() < 8) {
                                return@num true
                            } else {
                                return@num false
                            }
                        } catch (e: Throwable) {
                        }
                        // Reached when toInt throws, e.g. on a major number too large for Int, so
                        // the value falls back to false.
                        return@num false
                    }
                    num
                }
            }
            // The board check and the flyme check only matter together with needGetPoint;
            // otherwise the else branch runs.
            val hasNotchOppo = Build.BOARD != null && RomInfo.boardNames.contains(Build.BOARD)
            val hasNotchFlyme = !TextUtils.isEmpty(RomInfo.osVersion) && RomInfo.osVersion?.contains("flyme") == true
            if ((hasNotchOppo || hasNotchFlyme) && needGetPoint) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            } else {
                TextUtils.isEmpty(RomInfo.romName)
                // The layout flags let content draw behind the status bar while the insets stay
                // stable.
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                val model = Build.MODEL
                if ((model != null && model.lowercase().contains("zuk z1")) || (model != null && model.lowercase().contains("zte c2016"))) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 清除透明
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = 0x40000000
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 清除透明
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = 0
                }
            }
        }

        // These three settings apply on every device, after the ROM-specific branch.
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.transparent))
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Passing null means no view is hidden; only the requested orientation can change.
        orientationMode(null)

        // Both views are looked up by id here, so the layout must already be in place when
        // initView runs.
        sportUiManager = SportDataView(
            this,
            viewModel,
            findViewById(R.id.linear_behavior),
            findViewById(R.id.frame_time)
        )

        findViewById<LinearLayout>(R.id.linear_behavior).setVisible(showBootLayout)


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LOG.E(
            "123",
            "onConfigurationChanged   newConfigLocal=" + newConfig.locales[zero]
        )


        super.onConfigurationChanged(newConfig)
        // The data views are rebuilt for the new configuration; in portrait FULLSCREEN is cleared
        // so the status bar shows, and in landscape it is set again.
        sportUiManager?.rebuildDataViews()
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)


        navigationId = intent.getIntExtra("sport_navigation_id", 0)
        LOG.E("123", "onCreate resId=" + navigationId)

        // Runs only on a fresh start; after recreation prepareStart is not repeated, the graph is
        // not reset and navControllerLiveData stays empty.
        if (savedInstanceState == null) {
            viewModel.prepareStart(autoSportMode ?: false)
            if (navigationId == zero) {
                val key =
                    "key=" + SportMode.values()[MotionStateMachine.sportMode].name + MotionStateMachine.deviceType
                AppLogger.d(key)
                val strategyFactory =
                    ModeFragmentRegistry.modeFragments[SportMode.values()[MotionStateMachine.sportMode].name + MotionStateMachine.deviceType]
                if (strategyFactory != null) {
                    LOG.I("123", "StrategyFactory =  $strategyFactory")

                    // A registry entry overrides the default only when the extra was 0; a nonzero
                    // extra is used unchanged.
                    navigationId = strategyFactory.value
                }
            }
            LOG.E("123", "openFragment resId=$navigationId")

            if (navigationId > 0) {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                val navController = navHostFragment.navController
                val navGraph =
                    navController.navInflater.inflate(R.navigation.sportnavigation)
                // The start destination is set before the graph is assigned, so navigation opens
                // directly on the chosen fragment.
                navGraph.startDestination = navigationId
                navController.graph = navGraph
                navControllerLiveData.value = navController
            }
        }
    }

    override fun onDestroy() {
        // Session data is written out before the receiver is removed and before the base class
        // tears down.
        sportUiManager?.saveDataListToFile()

        unregisterReceiver(downloadCompleteReceiver)
        super.onDestroy()
    }

    /**
     * 按偏好设置锁定屏幕方向
     */
    fun orientationMode(view: View?) {


        // FREE_ORIENTATION, and any index matching no enum mode, leave the orientation to the
        // system and keep the view visible.
        val orientationTypeIndex = getPreferences().orientationTypeIndex
        if (orientationTypeIndex == OrientationTypeEnum.FREE_ORIENTATION.mode) {
            //do nothing
        } else if (orientationTypeIndex == OrientationTypeEnum.LANDSCAPE_ORIENTATION.mode) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            view?.gone()
        } else if (orientationTypeIndex == OrientationTypeEnum.PORTRAIT_ORIENTATION.mode) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            view?.gone()
        } else {
            //do nothing
        }
    }

    private val downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            RxBus.post(RealCompleteEvent())
            // Assigning value directly works here because the receiver is registered without a
            // handler and so runs on the main thread.
            viewModel.sportStatus.value = 2
            // Does nothing when no controller was published, which happens when no destination was
            // resolved or the activity was recreated.
            navControllerLiveData.value?.navigate(R.id.rowingLiveActionFragment, null)
        }
    }
}
