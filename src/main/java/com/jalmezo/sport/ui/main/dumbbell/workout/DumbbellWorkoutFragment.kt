/*
 * Runs a guided dumbbell workout screen: first an intro banner pager with optional videos, then a
 * workout layout that counts repetitions and groups and shows rest dialogs. The fragment binds to
 * DumbbellPlayerService, and once it is connected it asks the view model for banners. The banner
 * list, a zero value and the selected action each arrive through function-object observer classes,
 * which fill the two lazily inflated layouts and drive the service's ExoPlayer. Motion data
 * becomes counts by comparing stroke numbers and is posted as GroupInfo, whose observer may start
 * the tick timer that ends an over-count group. Rest dialogs pause the video and switch the sport
 * state machine between START and MANUAL_PAUSE.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.sport.dumbbell.workout.ActionVideoComparator
import app.sport.dumbbell.workout.BannerInflateListener
import app.sport.dumbbell.workout.DumbbellBannerAdapter
import app.sport.dumbbell.workout.WorkoutAnimatorListener
import app.sport.dumbbell.workout.WorkoutLayoutInflateListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import common.util.BikeSportHelper
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.base.ext.getWeightUnitUpper
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.databinding.SportFragmentDumbbellWorkoutModeBinding
import com.jalmezo.sport.databinding.SportItemDumbbellWorkoutActionIndicatorBinding
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutModeBannerBinding
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutModeSportBinding
import com.jalmezo.sport.ui.main.BaseSportModeFragment
import com.jalmezo.sport.ui.widget.indicator.CircleIndicator
import java.util.ArrayList
import java.util.Objects

/**
 * Shared state for the observer classes below: the playback service, the bindings of the two
 * ViewStub layouts, the current banner, the open rest dialog and the tick timer with its counter.
 */
class DumbbellWorkoutFragment : BaseSportModeFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Falls back to an empty list when the extra is missing or is not an ArrayList. The element
     * type is not checked at runtime, so a wrong element type fails only when an item is used.
     */
    val actionList by lazy { (requireActivity().intent.getSerializableExtra("user_list") as? ArrayList<DumbbellWorkoutBean>) ?: listOf() }
    /**
     * Defaults to 0 when the launching intent carries no "id" extra.
     */
    val trainingId by lazy { requireActivity().intent.getIntExtra("id", 0) }

    val viewModel: DumbbellWorkoutViewModel by viewModels()
    /**
     * Both bindings stay null until their ViewStub is inflated, which is why most UI updates below
     * go through safe calls.
     */
    @JvmField var mBannerBinding: SportLayoutDumbbellWorkoutModeBannerBinding? = null
    @JvmField var mSportBinding: SportLayoutDumbbellWorkoutModeSportBinding? = null
    private lateinit var mBinding: SportFragmentDumbbellWorkoutModeBinding

    /**
     * The player reference is read once, on first access, so the adapter keeps whatever player the
     * service held at that moment (possibly null).
     */
    private val bannerAdapter by lazy { DumbbellBannerAdapter(playerService?.exoPlayer) }

    @JvmField var mCurBanner: DumbbellBannerAdapter.BannerBean? = null

    @JvmField var playerService: DumbbellPlayerService? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // A connected service gives the player to later callers, so banner loading is
            // requested only from here. That keeps banner videos from being prepared before a
            // player exists.
            playerService = (service as DumbbellPlayerService.MyBannerServiceBinder).getService()
            viewModel.getAllBanner()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playerService = null
        }

    }

    /**
     * The timer and tickCount are owned by startEndTime; other code only calls that method to
     * start or reset them.
     */
    private var timer: RxTimer? = null
    private var tickCount: Int = 0
    /**
     * Non-null while a rest dialog is open; the dialog's onNext callback sets it back to null, and
     * two observers read it to suppress duplicate dialogs and progress updates.
     */
    private var restDialog: RestDialog? = null
    @JvmField val iconResIds = listOf(
        R.drawable.sport_ic_action1,
        R.drawable.sport_ic_action2,
        R.drawable.sport_ic_action3
    )

    override fun getLayoutId(): Int {
        return R.layout.sport_fragment_dumbbell_workout_mode
    }

    override fun createArguments(): Bundle {
        val args = Bundle()
        // Each bean's body codes are converted with toInt() and used as an index into
        // Body.values(); labels are de-duplicated across beans and joined. For example, beans with
        // codes [0, 1] and [1] give "label0 · label1 " followed by the workout string. A code
        // outside the enum range throws.
        val body = actionList.flatMap { bean -> bean.body?.map { getString(DumbbellWorkoutBean.Body.values()[it.toInt()].strResId) } ?: listOf() }.distinct().joinToString(" · ") + " " + getString(R.string.workout)
        // Requires a non-empty actionList, because first() throws on an empty one; the image URL
        // becomes "" when the first bean has none.
        val checkoutInfo = CheckoutInfo("WORKOUT", body, actionList.first().bkUrl ?: "", null)
        args.putParcelable("CheckoutInfo", checkoutInfo)
        // Passes only title, group count and repetition count per action, as serializable triples
        // wrapped in an ArrayList.
        args.putSerializable("user_list", ArrayList(actionList.map { Triple(it.title, it.group, it.count) }))
        return args
    }

    override fun getModeTitle(): String {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the binding made in onViewCreated and stops the end-of-group timer so its callback
        // cannot fire after the views are gone.
        requireActivity().unbindService(serviceConnection)
        startEndTime(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentView comes from the base class and must already be set here, otherwise the !!
        // throws.
        mBinding = SportFragmentDumbbellWorkoutModeBinding.bind(contentView!!)
        // Both inflate listeners are registered before any inflate() call so that each listener
        // sees its stub being inflated.
        mBinding.sportDumbbellBannerVs.setOnInflateListener(BannerInflateListener(this))
        mBinding.sportDumbbellSportVs.setOnInflateListener(WorkoutLayoutInflateListener(this))
        // A ViewStub can be inflated only once, so the banner stub is inflated only while no
        // banner binding exists.
        if (mBannerBinding == null) {
            mBinding.sportDumbbellBannerVs.inflate()
        }
        // BIND_AUTO_CREATE starts the service if needed; banners are requested later, in
        // onServiceConnected.
        requireActivity().bindService(Intent(requireActivity(), DumbbellPlayerService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    // Slides the visible action indicators one step to the left when the selected action is not the first one.
    fun indicatorChange(bean: DumbbellWorkoutBean) {
        // Only visible indicator views take part, and the sequence is lazy, so it is filtered
        // again each time it is traversed below.
        val children = mSportBinding!!.dumbbellActionIndicator.children.filter(IndicatorVisibility())
        val index = children.indexOfFirst {
            // An indicator matches only when both its text equals the action title and its tag
            // equals the action id.
            val indicatorTv = SportItemDumbbellWorkoutActionIndicatorBinding.bind(it).sportItemIndicatorTv
            indicatorTv.text == bean.title && indicatorTv.tag == bean.id
        }
        // Index -1 (no match) and 0 (already first) leave the indicators untouched.
        if (index >= 1) {
            val iterator = children.iterator()
            val first = if (iterator.hasNext()) iterator.next() else null
            val second = if (iterator.hasNext()) iterator.next() else null
            val third = if (iterator.hasNext()) iterator.next() else null
            val animators = ArrayList<Animator>()
            // The first view slides out by 32sdp and fades away, while the second and third slide
            // by 102sdp and brighten one step. Any of the three can be missing when fewer
            // indicators are visible.
            first?.let {
                animators.add(ObjectAnimator.ofFloat(it, "translationX", 0f, getSdp(R.dimen._minus32sdp).toFloat()))
                animators.add(ObjectAnimator.ofFloat(it, "alpha", 1f, 0f))
            }
            second?.let {
                animators.add(ObjectAnimator.ofFloat(it, "translationX", 0f, getSdp(R.dimen._minus102sdp).toFloat()))
                animators.add(ObjectAnimator.ofFloat(it, "alpha", 0.3f, 1f))
            }
            third?.let {
                animators.add(ObjectAnimator.ofFloat(it, "translationX", 0f, getSdp(R.dimen._minus102sdp).toFloat()))
                animators.add(ObjectAnimator.ofFloat(it, "alpha", 0f, 0.3f))
            }
            val animatorSet = AnimatorSet()
            // The duration set on the set applies to every child animator, so all six animations
            // run together for 1000 ms.
            animatorSet.duration = 1000
            animatorSet.playTogether(animators.toList())
            // WorkoutAnimatorListener receives the three views and the selected bean for its
            // handling when the animation changes state.
            animatorSet.addListener(WorkoutAnimatorListener(this, first, second, third, bean))
            animatorSet.start()
        }
    }

    fun playBannerVideo(uri: Uri) {
        // Hides the overlay that is shown when the device is on a cellular network.
        mBannerBinding!!.sportDumbbellBannerPlayerMask.gone()
        playerService?.exoPlayer?.playWhenReady = true
        playerService?.apply {
            // The scheme is compared case-insensitively; a null scheme matches neither test and
            // falls through to the default data source.
            if (uri.scheme?.startsWith("rtmp", true) == true) {
                val factory = DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp"))
                val source = ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
                // This branch uses the older prepare(MediaSource) call with a progressive source
                // and sets no volume or extra playWhenReady, unlike the other two branches.
                exoPlayer.prepare(source)
                exoPlayer.repeatMode = toRepeatMode(true)
            } else if (uri.scheme?.let { it.startsWith("http", true) || it.startsWith("https", true) } == true) {
                val dataSourceFactory: HttpDataSource.BaseFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp"), null)
                val requestProperties = dataSourceFactory.defaultRequestProperties
                // Locks the shared request-property object while adding the referer header that is
                // sent with every HTTP request of this source.
                synchronized(requestProperties) {
                    requestProperties.set("referer", "http://api.sportapp.example")
                }
                val mediaItem = MediaItem.fromUri(uri)
                Objects.requireNonNull(mediaItem.playbackProperties)
                // 1048576 bytes (1 MiB) is how much data is loaded between checks on whether
                // loading should continue.
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem)
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
                exoPlayer.repeatMode = toRepeatMode(true)
                (exoPlayer.audioComponent as SimpleExoPlayer).volume = 1f
                exoPlayer.playWhenReady = true
            } else {
                // Any other scheme, such as a file or content URI, goes through the default data
                // source factory.
                val dataSourceFactory = DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(), "com.example.sportapp"))
                val mediaItem = MediaItem.fromUri(uri)
                Objects.requireNonNull(mediaItem.playbackProperties)
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem)
                this.exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
                exoPlayer.repeatMode = toRepeatMode(true)
                (exoPlayer.audioComponent as SimpleExoPlayer).volume = 1f
                exoPlayer.playWhenReady = true
            }
        }
        LOG.E("123", "playBannerVideo prepare uri=${uri}")
    }

    /**
     * With enable false the timer is cancelled and the counter cleared. With enable true the
     * counter restarts at 0, and a new timer is created only if none is running.
     */
    fun startEndTime(enable: Boolean, cb: (() -> Unit)? = null) {
        if (!enable) {
            tickCount = 0
            timer?.cancel()
            timer = null
        } else {
            tickCount = 0
            // While a timer already exists, a new call only restarts the count, and the callback
            // passed to the earlier call stays the one that fires.
            if (timer == null) {
                timer = RxTimer()
                timer?.interval(1L) {
                    tickCount++
                    if (tickCount == 4) {
                        cb?.invoke()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    inner class MotionDataObserver(private val fragment: DumbbellWorkoutFragment) :
        (Int) -> Unit {
        /**
         * Receives a time value and refreshes the workout readouts from MotionData; heart rate
         * shows "--" unless it is above 0.
         */
        override fun invoke(t: Int) {
            fragment.mSportBinding?.dumbbellTimeTv?.text = hourMinuteSecond(t).trim()
            fragment.mSportBinding?.dumbbellKcalTv?.text = format(MotionData.calories, 1)
            fragment.mSportBinding?.dumbbellBpmTv?.text = MotionData.heartRate.takeIf { it > 0 }?.toString() ?: "--"
            // requireContext() here is the outer fragment's, since this is an inner class.
            fragment.mSportBinding?.dumbbellLbsTag?.text = "${fragment.getString(R.string.weight)}/${requireContext().getWeightUnitUpper()}"
            fragment.mSportBinding?.dumbbellLbsTv?.text = format(MotionData.dumbbellWeight.toWeightUnit(), 1)

            val lastSequenceIndex = fragment.viewModel.sequenceIndex
            // Repetitions are counted by change of the stroke value, not per call, so repeated
            // calls with the same stroke only refresh the readouts.
            if (lastSequenceIndex == MotionData.stroke) {
                return
            }
            fragment.viewModel.sequenceIndex = MotionData.stroke
            // Increments the view model's count in place, so the GroupInfo below and the end check
            // both see the new value.
            val curCount = ++fragment.viewModel.curCount
            fragment.viewModel.groupInfo.postValue(
                DumbbellWorkoutViewModel.GroupInfo(
                    curCount,
                    fragment.viewModel.currentBean?.count ?: 0,
                    fragment.viewModel.currentGroup,
                    fragment.viewModel.currentBean?.group ?: 0,
                    fragment.viewModel.currentBean?.title ?: ""
                )
            )
            // The group ends exactly when the count reaches the target. For example, with count 10
            // the tenth new stroke calls endGroup. With a null or 0 target this never matches,
            // since curCount is positive after the increment.
            if ((fragment.viewModel.currentBean?.count ?: 0) - fragment.viewModel.curCount == 0 && fragment.viewModel.curCount > 0) {
                fragment.viewModel.endGroup()
            }
        }
    }

    inner class ToggleObserver(private val fragment: DumbbellWorkoutFragment) :
        (Boolean) -> Unit {
        override fun invoke(t: Boolean) {
            // Any posted value, true or false, stops the sport.
            fragment.stopSport()
        }

    }

    inner class RestInfoObserver(private val fragment: DumbbellWorkoutFragment) :
        (DumbbellWorkoutViewModel.RestInfo) -> Unit {
        override fun invoke(it: DumbbellWorkoutViewModel.RestInfo) {
            // Ignores a new rest event while a dialog is already visible, so dialogs do not stack.
            if (fragment.restDialog?.isVisible == true) {
                return
            }
            playerService?.exoPlayer?.pause()
            // A current action means a rest between groups: the dialog counts down its rest time.
            // Skipping to the next starts the next group of the same action, then runs the event's
            // onNext.
            it.curAction?.run {
                fragment.mSportBinding?.dumbbellBtn?.gone()
                // autoNext is set only when the event reports a remaining count of 0. onShow stops
                // any running end-of-group timer so it cannot end the group while the dialog is
                // open.
                val dialog = RestDialog(
                    durationSeconds = this.rest,
                    remainingGroups = it.remainGroup,
                    actionName = this.title,
                    autoNext = it.remainCount == 0,
                    onShow = { fragment.startEndTime(false) },
                    onNext = { skipToNext: Boolean ->
                        fragment.mSportBinding?.dumbbellBtn?.visible()
                        MotionStateMachine.setSportStatus(SportState.START)
                        fragment.restDialog = null
                        if (skipToNext) {
                            fragment.viewModel.startNextGroup()
                            it.onNext()
                        }
                    },
                    onFinishCallback = {
                        MotionStateMachine.setSportStatus(SportState.MANUAL_PAUSE)
                    }
                )
                fragment.restDialog = dialog
                dialog.show(fragment.childFragmentManager, RestDialog::class.simpleName)
            }
            // A next action means moving on to a different action: the dialog gets duration -1 and
            // 0 remaining groups, and skipping advances the view model to the next action.
            it.nextAction?.run {
                fragment.mSportBinding?.dumbbellBtn?.gone()
                val dialog = RestDialog(
                    durationSeconds = -1,
                    remainingGroups = 0,
                    actionName = this.title,
                    autoNext = it.remainCount == 0,
                    onShow = { fragment.startEndTime(false) },
                    onNext = { skipToNext: Boolean ->
                        fragment.mSportBinding?.dumbbellBtn?.visible()
                        MotionStateMachine.setSportStatus(SportState.START)
                        fragment.restDialog = null
                        if (skipToNext) {
                            fragment.viewModel.moveToNextAction()
                            it.onNext()
                        }
                    },
                    onFinishCallback = {
                        MotionStateMachine.setSportStatus(SportState.MANUAL_PAUSE)
                    }
                )
                fragment.restDialog = dialog
                dialog.show(fragment.childFragmentManager, RestDialog::class.simpleName)
            }
        }
    }

    inner class GroupInfoObserver(private val fragment: DumbbellWorkoutFragment) :
        (DumbbellWorkoutViewModel.GroupInfo) -> Unit {
        override fun invoke(it: DumbbellWorkoutViewModel.GroupInfo) {
            // With no dialog the let yields null, which is not false, so the update runs. With a
            // dialog open it runs only while the dialog's remaining seconds are in countdownRange
            // and it is auto-advancing.
            if (fragment.restDialog?.let {
                    RestDialog.countdownRange.contains(it.remainingSeconds) && it.autoNext
                } != false) {
                playerService?.exoPlayer?.play()
                fragment.mSportBinding?.dumbbellActionCpb?.progress = it.curCount.toFloat()
                // Over target: the tag switches to the excess text and gold colour, and the timer
                // ends the group on its fourth tick. Reaching the target exactly only recolours,
                // because MotionDataObserver already ends the group at that count.
                if (it.curCount > it.totalCount) {
                    fragment.mSportBinding?.dumbbellActionCountTag?.text = fragment.getString(R.string.sport_dumbbell_sport_group_excess)
                    fragment.mSportBinding?.dumbbellActionCpb?.setOutSideColor(getColor(R.color.sport_dumbbell_action_group_gold))
                    fragment.mSportBinding?.dumbbellActionCountTv?.text = "${it.curCount} "
                    fragment.mSportBinding?.dumbbellActionCountTv?.setTextColor(getColor(R.color.sport_dumbbell_action_group_gold))
                    fragment.startEndTime(true) {
                        fragment.viewModel.endGroup()
                    }
                } else if (it.curCount == it.totalCount) {
                    fragment.mSportBinding?.dumbbellActionCountTag?.text = fragment.getString(R.string.sport_dumbbell_sport_group_finish)
                    fragment.mSportBinding?.dumbbellActionCpb?.setOutSideColor(getColor(R.color.sport_dumbbell_action_group_green))
                    fragment.mSportBinding?.dumbbellActionCountTv?.text = "${it.curCount} "
                    fragment.mSportBinding?.dumbbellActionCountTv?.setTextColor(getColor(R.color.sport_dumbbell_action_group_green))
                } else {
                    fragment.mSportBinding?.dumbbellActionCountTag?.text = fragment.getString(R.string.sport_dumbbell_sport_group_remain)
                    fragment.mSportBinding?.dumbbellActionCpb?.setOutSideColor(getColor(R.color.sport_dumbbell_action_group_green))
                    // Under target the label shows repetitions left; for example, a total of 12
                    // and a count of 9 shows "3 ". Only this branch updates the group bar and
                    // group text.
                    fragment.mSportBinding?.dumbbellActionCountTv?.text = "${(it.totalCount - it.curCount)} "
                    fragment.mSportBinding?.dumbbellActionCountTv?.setTextColor(getColor(R.color.sport_dumbbell_action_group_green))
                    fragment.mSportBinding?.dumbbellActionHpb?.progress = it.curGroup.toFloat()
                    fragment.mSportBinding?.dumbbellActionGroupTv?.text =
                        fragment.getString(
                            R.string.sport_dumbbell_sport_group_info,
                            it.curGroup.toString(),
                            it.totalGroup.toString(),
                            it.curActionName.toString()
                        )
                }

                // Skipped for a count of 0, which is the value an action starts with.
                fragment.mSportBinding?.dumbbellGood?.run {
                    if (it.curCount != 0) {
                        this.visible()
                        val animatorSet = AnimatorSet()
                        // Each step lasts 1000 ms: fade and scale in together, then fade out.
                        animatorSet.duration = 1000
                        animatorSet
                            .play(ObjectAnimator.ofFloat(this, "alpha", 0f, 1f))
                            .with(ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f))
                            .with(ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f))
                            .before(ObjectAnimator.ofFloat(this, "alpha", 1f, 0f))
                        animatorSet.start()
                    }
                }
                fragment.mSportBinding?.dumbbellBtn?.visible()
            }
        }
    }

    inner class ActionSelectedObserver(private val fragment: DumbbellWorkoutFragment) :
        (DumbbellWorkoutBean) -> Unit {
        @SuppressLint("SetTextI18n")
        override fun invoke(it: DumbbellWorkoutBean) {
            fragment.indicatorChange(it)
            fragment.mSportBinding?.dumbbellActionGroupTv?.text =
                fragment.getString(
                    R.string.sport_dumbbell_sport_group_info,
                    "1",
                    it.group.toString(),
                    it.title.toString()
                )
            // Resets both progress bars for the new action: the circle's maximum is the repetition
            // count and the bar's maximum is the group count, starting at group 1. Null counts
            // become 0.
            fragment.mSportBinding?.dumbbellActionCpb?.maxProgress = (it.count ?: 0).toFloat()
            fragment.mSportBinding?.dumbbellActionCpb?.progress = 0f
            fragment.mSportBinding?.dumbbellActionCpb?.setOutSideColor(getColor(R.color.sport_dumbbell_action_group_green))
            fragment.mSportBinding?.dumbbellActionHpb?.maxProgress = (it.group ?: 0).toFloat()
            fragment.mSportBinding?.dumbbellActionHpb?.progress = 1f
            fragment.mSportBinding?.dumbbellActionCountTag?.text = fragment.getString(R.string.sport_dumbbell_sport_group_remain)
            fragment.mSportBinding?.dumbbellActionCountTv?.text = "${it.count} "
            fragment.mSportBinding?.dumbbellActionCountTv?.setTextColor(getColor(R.color.sport_dumbbell_action_group_green))
            fragment.mSportBinding?.dumbbellBtn?.visible()
            fragment.mSportBinding?.dumbbellBtn?.text = fragment.getString(R.string.sport_dumbbell_sport_end_group)

            // Without videos the player keeps its current media.
            if (it.videoList?.isNotEmpty() == true) {
                fragment.playerService?.apply {
                    // The action's clips are ordered by ActionVideoComparator and parsed from
                    // their paths.
                    val uris = it.videoList!!.sortedWith(ActionVideoComparator<Any>()).map { info -> Uri.parse(info.videoPath) }
                    // The player is stopped with reset before the sorted clips are added, so the
                    // new clips form the playlist on their own.
                    exoPlayer.stop(true)
                    for (mediaItem in uris.map { uri -> MediaItem.fromUri(uri) }) {
                        exoPlayer.addMediaItem(mediaItem)
                    }
                    exoPlayer.repeatMode = toRepeatMode(true)
                    (exoPlayer.audioComponent as SimpleExoPlayer).volume = 1f
                    exoPlayer.playWhenReady = true
                    exoPlayer.prepare()
                }
            }
        }

    }

    inner class ZeroStateObserver(private val fragment: DumbbellWorkoutFragment) :
        (Int?) -> Unit {
        override fun invoke(t: Int?) {
            // Only the value 0 acts. It disables every banner item, redraws the pager and shows
            // the workout layout in place of the intro.
            if (t == 0) {
                fragment.bannerAdapter.apply {
                    mList?.onEach { it.enable = false }
                    notifyDataSetChanged()
                }
                // Inflation happens only while the workout binding is still null, since a stub can
                // be inflated once.
                if (fragment.mSportBinding == null) {
                    fragment.mBinding.sportDumbbellSportVs.inflate()
                }
                fragment.viewModel
            }
        }

    }

    inner class BannerListObserver(private val fragment: DumbbellWorkoutFragment) :
        (List<DumbbellBannerAdapter.BannerBean>) -> Unit {
        override fun invoke(it: List<DumbbellBannerAdapter.BannerBean>) {
            // The adapter gets the data before it is attached, so the pager builds its pages from
            // the new list.
            fragment.bannerAdapter.setData(it)
            fragment.mBannerBinding?.run {
                this.sportDumbbellBanner?.run {
                    setAdapter(fragment.bannerAdapter)
                    // Unregistering first keeps the page callback registered only once when the
                    // list is delivered more than once.
                    viewPager2.unregisterOnPageChangeCallback(fragment.pageChangeListener)
                    viewPager2.registerOnPageChangeCallback(fragment.pageChangeListener)

                    // A new indicator is created and attached for each delivered list, then the
                    // pager jumps to page 0 without animation.
                    val mindicator = CircleIndicator(context)
                    mindicator.setBottomMargin(getSdp(R.dimen._22sdp))
                    mindicator.setSelectedColor(context.getColor(R.color.white))
                    mindicator.setUnSelectedColor(context.getColor(R.color.white_02))
                    mindicator.setDotsPadding(getSdp(R.dimen._5sdp))
                    setIndicator(mindicator)
                    setCurrentItem(0, false)
                }
            }
        }

    }

    inner class BannerVideoAction(private val fragment: DumbbellWorkoutFragment) :
        () -> Unit {
        /**
         * Plays the video of whichever banner is current, for example after the cellular overlay
         * has been shown.
         */
        override fun invoke() {
            fragment.playBannerVideo(
                Uri.parse(fragment.mCurBanner?.url)
            )
        }
    }

    /**
     * Filter predicate for indicatorChange that keeps only visible indicator views.
     */
    private inner class IndicatorVisibility : (View) -> Boolean {
        override fun invoke(it: View): Boolean {
            return it.visibility == View.VISIBLE
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Reads the banner from the view model's list by page index, so that list and the
            // adapter's data must have the same order.
            mCurBanner = viewModel.banners.value?.get(position)
            // Type 1 marks a video banner; any other type hides the overlay and stops playback.
            if (mCurBanner?.type == 1) {
                val cellularTransport = BikeSportHelper.getApp().hasCellularTransport()
                // On cellular the overlay is shown and nothing plays; off cellular the video
                // starts right away; a null result does neither.
                if (cellularTransport == true) {
                    mBannerBinding?.sportDumbbellBannerPlayerMask?.visible()
                } else if (cellularTransport == false) {
                    playBannerVideo(
                        uri = Uri.parse(mCurBanner?.url)
                    )
                }
            } else {
                mBannerBinding?.sportDumbbellBannerPlayerMask?.gone()
                playerService?.exoPlayer?.stop()
            }
            // The confirm button appears only on the last page; for example, with 3 pages it shows
            // at position 2.
            mBannerBinding?.sportDumbbellBannerBtn?.setVisible(position == bannerAdapter.itemCount -1)
            mBannerBinding?.sportDumbbellBannerBtn?.text = getString(R.string.got_it)
            mBannerBinding?.sportDumbbellDescTv?.text = mCurBanner?.desc
            mBannerBinding?.sportDumbbellBanner?.mIndicator?.setCurrent(position)
        }
    }

    @JvmField val playerListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {

        }

        override fun onPlaybackStateChanged(state: Int) {

        }
    }

}
