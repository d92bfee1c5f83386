/*
 * Plays a course video on a loop while a sport session runs, and moves to a result screen when the
 * session ends. initData sends a join request and subscribes to device-connection and sport-state
 * buses. It then prepares the sport view model and a SportDataView, and builds an ExoPlayer for
 * the first entry of the course's studio list. The connect button and the course title share one
 * header slot, set in initView from the current device and changed on each connection event. The
 * back key, the home menu item and a STOP sport event all end the screen through finishSelf, and
 * onDestroy sends a leave request and releases the player.
 */
package com.jalmezo.sport.ui.course

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CourseJoinRequest
import com.jalmezo.sport.data.api.request.CourseLeaveRequest
import com.jalmezo.sport.data.api.response.CourseInfoResponse
import com.jalmezo.sport.ui.vm.CourseViewModel
import com.jalmezo.sport.ui.vm.SportViewModel
import app.sport.competition.treadmill.SportDataView
import app.sport.course.observers.CourseJoinObserver
import app.sport.course.observers.CourseVideoBaseActivity
import app.sport.course.observers.CourseVideoClickListener
import app.sport.course.observers.CourseVideoResourceObserver
import app.sport.course.observers.DeviceHomeClickListener
import app.sport.course.observers.PlayerStateListener
import app.sport.course.observers.SportModeStartObserver
import com.garvefen.base.ext.toast
import common.util.BikeSportHelper

@Route(path = "/course/video")
class CourseVideoActivity : CourseVideoBaseActivity() {
    private val sportViewModel by viewModels<SportViewModel>()
    private val courseViewModel by viewModels<CourseViewModel>()
    /**
     * Read from the intent on first use; the cast throws if the COURSE_INFO extra is missing, so
     * the launcher must supply it before the title or studio list is read.
     */
    private val courseInfo: CourseInfoResponse by lazy {
        intent.getSerializableExtra("COURSE_INFO") as CourseInfoResponse
    }
    /**
     * Falls back to 1 when the intent has no COURSE_ID; the same id goes into both the join
     * request and the leave request.
     */
    private val courseId: Int by lazy { intent.getIntExtra("COURSE_ID", 1) }
    /**
     * Set by finishSelf so that a STOP event arriving afterwards does not run finishSelf, and so
     * open the result screen, a second time.
     */
    private var finishing = false
    /**
     * Sent as the status in the leave request built in onDestroy; it starts at 0 and is exposed as
     * a plain JVM field so other code can assign it directly.
     */
    @JvmField var courseStatus = 0

    override fun getLayoutId() = R.layout.activity_course_video

    override fun initData() {
        super.initData()

        // The join request goes out first; its result arrives through courseJoinData and is handed
        // to CourseJoinObserver, which holds this activity.
        courseViewModel.fetchCoursesJoin(CourseJoinRequest(courseId, false))
        courseViewModel.courseJoinData.observe(this, CourseJoinObserver(this))

        sportViewModel.countDownEnd.observe(this, SportModeStartObserver.INSTANCE)

        MobiDeviceBus.receive(
            this, MobiDeviceConnectState::class.java
        ) { state ->
            // State ordinal 3 shows the connect button, ordinal 1 shows the course title
            when (state.mobiDeviceState.ordinal) {
                3 -> {
                    findViewById<TextView>(R.id.tv_connect).visible()
                    findViewById<TextView>(R.id.video_title).gone()
                }
                1 -> {
                    findViewById<TextView>(R.id.tv_connect).gone()
                    findViewById<TextView>(R.id.video_title).visible()
                    findViewById<TextView>(R.id.video_title).text = courseInfo.title
                }
                else -> {
                }
            }
        }

        // Only a STOP state reacts here, and only while finishing is still false.
        SportStateMachineBus
            .receive(this, SportStateChangeEvent::class.java) {
                if (it.nowSate == SportState.STOP && !finishing)
                    finishSelf()

            }

        sportViewModel.prepareStart(true)
        // Assigned before the studio check below, so it already exists when the activity bails out
        // for a missing video.
        customSportDataView = SportDataView(
            this,
            sportViewModel,
            findViewById<LinearLayout>(R.id.linear_behavior),
            findViewById<FrameLayout>(R.id.frame_time)
        )
        // With no studio entries there is nothing to play: the activity finishes and shows a toast
        // without building a player, so the player lookups in onPause, onResume and onDestroy find
        // null and do nothing.
        val studioList = courseInfo.studio
        if (studioList.isNullOrEmpty()) {
            finish()
            "Has a problem with the course video!".toast()
            return
        }
        // Only the first studio entry is played; a list of three entries still plays just the
        // first URL.
        val url = studioList.first().url
        val playerView = findViewById<PlayerView>(R.id.player_view)
        playerView.useController = true
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        val player = BikeSportHelper.createPlayer(this)
        // REPEAT_MODE_ALL loops the single source, so the video starts over at its end instead of
        // stopping.
        player.repeatMode = Player.REPEAT_MODE_ALL
        val context = BaseApplication.instance()
        val userAgent = Util.getUserAgent(BaseApplication.instance(), BikeSportHelper.appContext().packageName)
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        // The URL is loaded as one progressive media file through a data source factory built from
        // the application context and a user agent derived from the package name.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        player.prepare(mediaSource)
        // Playback starts as soon as buffering allows; onPause and onResume later toggle this same
        // flag.
        player.playWhenReady = true
        player.addListener(PlayerStateListener(this))
        playerView.player = player
    }

    lateinit var customSportDataView: SportDataView

    override fun initView() {
        super.initView()
        // Keeps the display awake and hides the status bar; setFlags uses a mask equal to the
        // flag, so other window flags are left as they are.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // On API 28 and later, content may extend into the display cutout on short edges, and the
        // decor view lays out behind the system bars so the video can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                val attributes = attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                setAttributes(attributes)
            }
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener(CourseVideoClickListener(this@CourseVideoActivity))
        }

        findViewById<TextView>(R.id.tv_connect).apply {
            setOnClickListener(DeviceHomeClickListener(this@CourseVideoActivity))
        }


        // The first header state comes from whether a device entity is currently stored; the
        // connection-event handler in initData changes it afterwards.
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            findViewById<TextView>(R.id.tv_connect).gone()
            findViewById<TextView>(R.id.video_title).visible()
            findViewById<TextView>(R.id.video_title).text = courseInfo.title
        } else {
            findViewById<TextView>(R.id.tv_connect).visible()
            findViewById<TextView>(R.id.video_title).gone()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilt on every configuration change so the sport data layout follows the new
        // orientation; it needs initData to have assigned the view already.
        customSportDataView.rebuildDataViews()
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 退出全屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // 进入全屏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onDestroy() {
        // The leave request is sent with courseStatus and courseId before super.onDestroy runs.
        // The player is paused and released so it does not keep playing or holding resources after
        // the activity is gone.
        courseViewModel.fetchCoursesLeave(CourseLeaveRequest(courseStatus, courseId))
        courseViewModel.courseLeaveData.observe(this, CourseVideoResourceObserver.INSTANCE)
        findViewById<PlayerView>(R.id.player_view).player?.let {
            it.playWhenReady = false
            it.release()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item exits through finishSelf but is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            finishSelf()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, returning true after finishSelf; any other key returns false
        // without going to the superclass.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishSelf()
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        findViewById<PlayerView>(R.id.player_view).player?.let {
            it.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<PlayerView>(R.id.player_view).player?.let {
            it.playWhenReady = true
        }
    }

    override fun onStop() {
        // Saves the collected data list on each stop; the check skips saving if initData never
        // assigned the view.
        if (::customSportDataView.isInitialized)
            customSportDataView.saveDataListToFile()
        super.onStop()
    }

    /**
     * Sets finishing first and then sets the motion state machine to STOP. It then opens the
     * result screen with a COURSE CheckoutInfo built from the course title and image, and finishes
     * the activity.
     */
    fun finishSelf() {
        finishing = true
        MotionStateMachine.setSportStatus(SportState.STOP)
        ARouter.getInstance().build("/result/finish").withParcelable(
            "CheckoutInfo", CheckoutInfo("COURSE", courseInfo.title, courseInfo.course_image, null)
        ).navigation()
        finish()
    }

    companion object {
        const val initialIndex = 0
    }
}
