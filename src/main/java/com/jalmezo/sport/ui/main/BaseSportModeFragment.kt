/*
 * Hosts one sport mode's screen inside a shared frame and keeps that frame in step with the global
 * MotionStateMachine: the top bar, the pause button, the pause dialog and the back key. Subclasses
 * supply a layout, a title and result arguments, and the base inflates the layout into the frame's
 * container. In onActivityCreated it wires the top bar and subscribes to the device bus and the
 * state-machine bus for the view's lifetime. Pause, resume and stop write
 * MotionStateMachine.sportStatus. State-change events call updatePauseState, which redraws the
 * controls and, on STOP, calls finishWorkout. finishWorkout opens the result page through ARouter
 * at most once per fragment instance.
 */
package com.jalmezo.sport.ui.main

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.constants.OrientationTypeEnum
import com.garvefen.base.data.SportMode
import com.garvefen.base.ext.defaultSharedPreferences
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.event.TmallSportStateEvent
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.showConfirmDialog
import com.jalmezo.base.ext.showEndExerciseDialog
import com.jalmezo.base.util.PermissionUtil
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment
import com.jalmezo.sport.ui.vm.SportViewModel
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.sport.competition2.HiltSportModeFragmentBase
import app.sport.competition.treadmill.HideViewRunnable
import app.sport.rowing.widget.OptionPopupHost
import app.sport.rowing.widget.registerListener
import kotlin.math.abs

/**
 * Subclasses must provide getLayoutId and getModeTitle, and may override createArguments,
 * stopSport, resumeSport and showPauseDialog.
 */
abstract class BaseSportModeFragment : HiltSportModeFragmentBase() {

    /**
     * Scoped to the activity, so every mode fragment in the same SportActivity reads and writes
     * the same sportStatus and sportType. workoutViewModel below is scoped to this fragment.
     */
    val sportViewModel: SportViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SportViewModel::class.java)
    }
    val workoutViewModel: WorkoutViewModel by viewModels()
    /**
     * Set only when the result navigation actually starts, so later STOP events or completeResult
     * emissions return early from finishWorkout.
     */
    private var resultNavigated: Boolean = false
    /**
     * Created on first use, which is option 2 of the more-data popup. It checks for the rowing
     * video and enqueues its download.
     */
    val downloadManager by lazy { mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    /**
     * Built once by showPauseDialog and reused. It is shown on each pause and dismissed on any
     * other state and in onDestroy.
     */
    @JvmField var pauseDialog: AlertDialog? = null

    /**
     * Null when the host context is not a SportActivity. The popup handlers below cast activity
     * directly instead of using this field.
     */
    var sportActivity: Activity? = null

    /**
     * Only the workout's id is sent. The completeResult observer then ends the workout.
     */
    fun completeWorkout(trainingId:Int) {
        workoutViewModel.completeWorkout(TrainingRequest(training_id = trainingId))
    }

    //退出运动
    protected fun finishWorkout() {
        // finishWorkout can be reached from stopSport (also on the completeResult observer) and
        // from the STOP branch of updatePauseState. This flag makes the result page open only once.
        if (resultNavigated) {
            return
        }
        val machine = MotionStateMachine
        // A rowing workout opened outside rowingWorkoutsFragment goes back to that list instead of
        // to the result page. resultNavigated stays false here, so a later stop can still
        // navigate.
        if (machine.sportMode == SportMode.WORKOUT.ordinal && machine.deviceType == DeviceType.ROWING_MACHINE.ordinal && findNavController().currentDestination?.id != R.id.rowingWorkoutsFragment) {
            findNavController().popBackStack(R.id.rowingWorkoutsFragment, false)
            return
        }
        // Set before navigation starts, so a second call that arrives while ARouter is routing is
        // ignored.
        resultNavigated = true
        // The host activity finishes only once the result page has arrived, so Back from the
        // result page does not land on the finished sport screen.
        ARouter.getInstance().build("/result/finish").with(createArguments()).navigation(mContext, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                activity?.finish()
            }
        })
    }

    /**
     * 停止运动，到结算页
     */
     open fun stopSport() {
        // The status is written first, so the state machine already reads STOP when the result
        // page is built from createArguments.
        MotionStateMachine.sportStatus = SportState.STOP
        finishWorkout()
    }

    /**
     * 暂停运动，手动暂停
     */
    fun pauseSport() {
        // Only the icon, the shade and the status change here. The pause dialog is shown by
        // updatePauseState, not by this method.
        view?.findViewById<ImageView>(R.id.ivPause)?.setImageResource(R.drawable.exo_icon_play)
        MotionStateMachine.sportStatus = SportState.MANUAL_PAUSE
        view?.findViewById<View>(R.id.grayShadeView)?.visible()
    }

    /**
     * 恢复运动
     */
    open fun resumeSport() {
        view?.findViewById<ImageView>(R.id.ivPause)?.setImageResource(R.drawable.exo_icon_pause)
        MotionStateMachine.sportStatus = SportState.START
        view?.findViewById<View>(R.id.grayShadeView)?.gone()
        // The treadmill status switch is handed to isTreadmill as a lambda, after the status is
        // already START.
        isTreadmill({ MobiDeviceModule.switchTreadmillStatus() })
    }

    /**
     * Refreshes the host's data panel from MotionData (live action, professional and workout views).
     */
    fun updateSportData() {
        (activity as? SportActivity)?.sportUiManager?.updateDataValues()
    }

    abstract fun getLayoutId(): Int

    abstract fun getModeTitle(): String

    /**
     * The default is an empty Bundle. Overrides fill it with the data that finishWorkout passes to
     * "/result/finish".
     */
    protected open fun createArguments() = Bundle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sportActivity = context as? SportActivity
    }

    //更新蓝牙状态  MobiDeviceBus 状态
    protected fun updateConnectStatus() {
        // Returns quietly when the view is gone or the subclass layout has no tvConnect, so the
        // bus callback below cannot crash after the view is destroyed.
        if (view?.findViewById<TextView>(R.id.tvConnect) == null) {
            return
        }
        // With no current device entity, the label becomes a red connect prompt with an icon. Once
        // a device is set, it shows the mode title with no icon.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            requireView().findViewById<TextView>(R.id.tvConnect).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.sport_ic_icon_tc_04), null, null, null
            )
            requireView().findViewById<TextView>(R.id.tvConnect).setTextColor(ContextCompat.getColor(mContext, R.color.watermelon))
            requireView().findViewById<TextView>(R.id.tvConnect).text = mContext.getText(R.string.connect_bluetooth)
        } else {
            requireView().findViewById<TextView>(R.id.tvConnect).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            requireView().findViewById<TextView>(R.id.tvConnect).setTextColor(ContextCompat.getColor(mContext, R.color.white))
            requireView().findViewById<TextView>(R.id.tvConnect).text = getModeTitle()
        }

    }

    //根据状态机显示暂停浮层
    open fun showPauseDialog() {
        // Skipped while detached or while the activity is finishing, because building or showing a
        // dialog on a finishing activity can throw a window leak or BadTokenException.
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            // Non-cancelable, so Back and outside taps do nothing. The only ways out are tvGoOn
            // (resume) and tvEnd (stop).
            if (pauseDialog == null) {
                val dialogBuilder =
                    AlertDialog.Builder(requireActivity()).setView(pauseDialogView)
                dialogBuilder.setCancelable(false)
                pauseDialog = dialogBuilder.create()
                pauseDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            }
            // Checked so that repeated pause events, for example MANUAL_PAUSE followed by
            // AUTO_PAUSE, do not call show again on an already visible dialog.
            if (!pauseDialog!!.isShowing) {
                pauseDialog?.show()
            }
        }
    }

    //普通暂停浮层
    private val pauseDialogView: View by lazy {
        // Inflated on the first access from showPauseDialog, with the activity as context. The two
        // buttons route to the overridable resumeSport and stopSport, so subclass behaviour
        // applies inside the dialog.
        val view = View.inflate(activity, R.layout.sport_dialog_sport_pause_end_layout, null)
        view.findViewById<TextView>(R.id.tvGoOn).apply {
            setOnClickListener { resumeSport() }
            text = getString(R.string.resume)
        }
        view.findViewById<TextView>(R.id.tvEnd).apply {
            setOnClickListener { stopSport() }
            text = getString(R.string.stop)
        }

        view
    }

    //设置计数Value字体背景色
    protected fun updateValueBackground(input: Int) {
        // The sign is ignored. For example, input -3 or 3 gives the amaranth background, while -2,
        // 0 or 2 gives the tango background.
        if (abs(input) > 2) {
            view?.findViewById<QMUIRoundButton>(R.id.tvCurrentValue)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_amaranth))
        } else {
            view?.findViewById<QMUIRoundButton>(R.id.tvCurrentValue)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tango))
        }
    }

    //状态机更新sportState，根据当前状态更新ui及状态
    fun updatePauseState() {
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            // Both pause kinds show the same UI. Every other state, STOP included, takes the
            // resume branch.
            when (MotionStateMachine.sportStatus) {
                SportState.MANUAL_PAUSE, SportState.AUTO_PAUSE -> {
                    //暂停
                    view?.findViewById<ImageView>(R.id.ivPause)?.setImageResource(R.drawable.exo_icon_play)
                    view?.findViewById<View>(R.id.grayShadeView)?.visible()
                    showPauseDialog()
                }

                else -> {
                    //恢复
                    view?.findViewById<ImageView>(R.id.ivPause)?.setImageResource(R.drawable.exo_icon_pause)
                    view?.findViewById<View>(R.id.grayShadeView)?.gone()
                    // On STOP this dismisses a visible pause dialog before finishWorkout leaves
                    // the screen.
                    pauseDialog?.dismiss()
                }
            }
            // Checked after the when above, so the controls are first reset to the running look
            // and then finishWorkout runs once the activity is known not to be finishing.
            if (MotionStateMachine.sportStatus == SportState.STOP) {
                LOG.E("123", "状态机 STOP")
                if (activity?.isFinishing == false) {
                    finishWorkout()
                }
            }
        }
    }

    /**
     * When attached, the user confirms before stopSport runs. Otherwise the activity is finished
     * directly, with no result page.
     */
    fun showWhenBackPressed() = if (isAdded && activity != null) {
        showEndExerciseDialog(null) { stopSport() }
    } else {
        activity?.finish()
    }

    //返回键监听
    private fun initBackKey() {
        // The key listener only fires while the view holds focus. onResume calls this again
        // because focus can be lost while another screen or dialog is on top.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only ACTION_UP is consumed. A DOWN event returns false and passes on, so a single press
        // opens the dialog once.
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showWhenBackPressed()
                true
            } else {
                false
            }
        }
    }

    //填充布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared frame is inflated first. The subclass layout then goes into its container,
        // which is why findViewById on view finds both the frame's controls and the subclass's
        // controls.
        val contentView = inflater.inflate(R.layout.sport_fragment_base_mode, container, false)
        this.contentView = inflater.inflate(getLayoutId(), null)
        val viewStub = contentView.findViewById<FrameLayout>(R.id.container)
        viewStub.addView(this.contentView)
        return contentView
    }

    /**
     * Holds the subclass layout inside the frame. It is replaced on every onCreateView.
     */
    protected var contentView: View? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed so the dialog window does not outlive the fragment.
        if (pauseDialog != null && pauseDialog!!.isShowing) {
            pauseDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        initBackKey()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When there is no activity, none of the wiring below happens, so no bus subscriptions or
        // observers are registered.
        if (activity == null) return
        requireView().findViewById<CoordinatorLayout>(R.id.rootView).setPadding(0, 0, 0, 0)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        //top
        LOG.I("123", "initTopStatus")
        updateConnectStatus()

        // Bus receivers take this as owner. Each connect-state event re-runs updateConnectStatus,
        // which tolerates a missing view.
        MobiDeviceBus.receive<MobiDeviceConnectState>(this) {
            updateConnectStatus()
        }

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { showWhenBackPressed() }
        requireView().findViewById<TextView>(R.id.tvConnect).setOnClickListener {
            ARouter.getInstance().build("/device/home").navigation(mContext)
        }

        val machine = MotionStateMachine

        // The pause button is hidden, but keeps its space, in competition mode or on a treadmill.
        // For example, a bike workout gets a visible button, while a treadmill in any mode does
        // not.
        if(!(machine.sportMode == SportMode.COMPETITION.ordinal || machine.deviceType == DeviceType.TREADMILL.ordinal)) {
            view?.findViewById<ImageView>(R.id.ivPause)?.visible()
            // The button toggles on status: START pauses, and any other status, including
            // AUTO_PAUSE, resumes.
            view?.findViewById<ImageView>(R.id.ivPause)?.setOnClickListener {
                if (MotionStateMachine.sportStatus == SportState.START) {
                    pauseSport()
                } else {
                    resumeSport()
                }
            }
        } else {
            view?.findViewById<ImageView>(R.id.ivPause)?.invisible()
        }

        // The more button is hidden in free orientation, or when the device is a rowing machine,
        // bike, elliptical or treadmill. Only other device types in a fixed orientation keep it.
        if (preferences.orientationTypeIndex == OrientationTypeEnum.FREE_ORIENTATION.mode) {
            requireView().findViewById<ImageView>(R.id.ivMore).gone()
        } else when (machine.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal,
            DeviceType.BIKE.ordinal,
            DeviceType.ELLIPTICAL_MACHINE.ordinal,
            DeviceType.TREADMILL.ordinal -> requireView().findViewById<ImageView>(R.id.ivMore).gone()
        }

        // top 更多数据弹窗
        requireView().findViewById<ImageView>(R.id.ivMore).setOnClickListener { anchor ->
            val popup = OptionPopupHost(requireActivity(), sportViewModel.sportStatus.value ?: 0)
            // The popup opens with sportViewModel.sportStatus preselected, defaulting to 0. Each
            // option writes the chosen index back there.
            popup.registerListener {
                onSelect { index ->
                    if (activity != null && findNavController().currentDestination != null) {
                        // Navigation only runs while the activity exists and the nav controller
                        // has a destination, so late taps after teardown are ignored.
                        when (index) {
                            // Option 0 returns to the host's own start destination by popping the
                            // back stack to it, keeping that destination.
                            0 -> {
                                sportViewModel.sportStatus.value = 0
                                if (findNavController().currentDestination?.id != (activity as SportActivity).navigationId) {
                                    findNavController().popBackStack((activity as SportActivity).navigationId, false)
                                }
                                (activity as SportActivity).sportUiManager?.collapseSheet()
                            }
                            1 -> {
                                sportViewModel.sportStatus.value = 1
                                // The destination label is compared with the fragment's simple
                                // class name, so this check only works while the nav graph labels
                                // match those class names.
                                if (findNavController().currentDestination?.label != ProfessionalPerspectiveFragment::class.java.simpleName) {
                                    findNavController().navigate(R.id.professionalPerspectiveFragment)
                                }
                                (activity as SportActivity).sportUiManager?.run {
                                    timeFrame.setOnClickListener(null)
                                    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                    // The bottom sheet is hidden at once. HideViewRunnable is
                                    // posted 500 ms later, after timeFrame's click listener has
                                    // been cleared.
                                    timeFrame.postDelayed(HideViewRunnable(this), 500)
                                }
                            }
                            // The live view opens only if the id stored under "rowing_id" maps to
                            // a finished download. When nothing is stored, the default -1 is
                            // looked up.
                            2 -> {
                                (activity as SportActivity).sportUiManager?.collapseSheet()
                                if (downloadManager.getUriForDownloadedFile(mContext.defaultSharedPreferences.getLong("rowing_id", -1)) != null) {
                                    sportViewModel.sportStatus.value = 2
                                    if (findNavController().currentDestination?.label != RowingLiveActionFragment::class.java.simpleName) {
                                        findNavController().navigate(R.id.rowingLiveActionFragment)
                                    }
                                } else {
                                    // The stale id is removed synchronously with commit, so a
                                    // failed lookup is not retried with the same id.
                                    mContext.defaultSharedPreferences.edit(commit = true) {
                                        remove("rowing_id")
                                    }
                                    showConfirmDialog(
                                        getString(R.string.download_video),
                                        getString(R.string.start_download_now),
                                        {
                                            // The download starts only after the notification and
                                            // storage permissions are granted.
                                            PermissionUtil.requestNotificationAndStorage(requireActivity()) {
                                                val language = preference.headLanguage
                                                val uri = Uri.parse(
                                                    if (language == areaList[0] || language == areaList[1] || language != areaList[2]) {
                                                        "http://static.na-api.videohost.example/scenery/rowing.mp4"
                                                    } else {
                                                        "http://static.kr-api.videohost.example/scenery/rowing.mp4"
                                                    }
                                                )
                                                // enqueue returns the download id. It is stored
                                                // under "rowing_id" for the check above on the next
                                                // selection.
                                                val request = DownloadManager.Request(uri)
                                                mContext.defaultSharedPreferences.edit()
                                                    .putLong("rowing_id", downloadManager.enqueue(request)).apply()
                                                toast(getString(R.string.start_download))
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
            popup.show(anchor)
        }

        SportStateMachineBus.receive<MotionDataRefresh>(this) {
            // On each refresh event, MotionData.sportTime is posted into sportType, so observers
            // receive it on the main thread.
            sportViewModel.sportType.postValue(MotionData.sportTime)
        }
        SportStateMachineBus.receive<SportStateChangeEvent>(this) {
            LOG.I("123", "SportStateChangeEvent " + " new=" + it.nowSate + "  old=" + it.oldSate)
            // Each state change redraws the controls, and on STOP this leads to finishWorkout.
            updatePauseState()
        }

        //使用状态机
        MobiDeviceBus.receive<TmallSportStateEvent>(this) {
            // The state is matched on its ordinal. Ordinals other than 1, 5 and 6 are ignored.
            when (it.state.ordinal) {
                1 -> {//开始
                    MotionStateMachine.sportStatus = SportState.START
                }
                5 -> {//状态改变(暂停/开始)
                    // When the pause button is on screen, the event reuses its click path, so the
                    // icon, the shade and the status all update together. A hidden or invisible
                    // button means no pause UI, so only the treadmill status is switched.
                    view?.findViewById<ImageView>(R.id.ivPause)?.let { ivPause ->
                        if (ivPause.isShown) {
                            ivPause.performClick()
                        } else {
                            MobiDeviceModule.switchTreadmillStatus()
                        }
                    }
                }
                6 -> {//结束
                    stopSport()
                }
            }
        }

        // A workout that completed ends as a stopped one does: settled for its result page, the machine stopped
        workoutViewModel.completeResult.observe(viewLifecycleOwner) {
            // Any emission, including a repeated one, calls stopSport. The resultNavigated flag
            // keeps the result page from opening twice.
            stopSport()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LOG.E("123", "onConfigurationChanged newConfig=" + newConfig.locales.get(0))
        super.onConfigurationChanged(newConfig)
        // Portrait caps the connect label at 200 dp, while landscape allows the full screen width.
        // Both branches reset the root padding to zero.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            view?.findViewById<TextView>(R.id.tvConnect)?.maxWidth = 200.dp
            requireView().findViewById<CoordinatorLayout>(R.id.rootView).setPadding(0, 0, 0, 0)
        } else {
            view?.findViewById<TextView>(R.id.tvConnect)?.maxWidth = ScreenUtils.screenWidth(requireContext())
            requireView().findViewById<CoordinatorLayout>(R.id.rootView).setPadding(0, 0, 0, 0)
        }
    }
}
