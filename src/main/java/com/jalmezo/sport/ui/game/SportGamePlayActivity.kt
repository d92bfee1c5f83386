/*
 * Runs one stage of a side-scrolling rover game that is driven by an exercise machine. initMars
 * builds the stage from the game item's level: its time limit, randomly placed items, obstacles
 * and reward events, background tiles, finish marker and music. It also wires the game listener so
 * that progress, score, energy and hits are posted into SportViewModel LiveData. onCreate
 * subscribes to the device buses, turning each motion refresh into a jump event, and registers
 * observers built with this activity. It then starts the controller, after a countdown when a
 * preparation time is set. A finished game sets gameResult and uploads the result, and
 * onGameStateChanged shows a win dialog or a fail dialog whose buttons call restartGame or
 * endGame.
 */
package com.jalmezo.sport.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

import androidx.fragment.app.DialogFragment as SportDialogFragment
import app.sport.game.BaseSportGameActivity
import app.sport.game.DismissResultRunnable
import app.sport.game.GameBackClickListener
import app.sport.game.GameBooleanObserver
import app.sport.main.ui.game.GameEventObserver
import app.sport.game.GameExitClickListener
import app.sport.game.GameJetObserver
import app.sport.game.GamePauseResumeClickListener
import app.sport.game.GamePlayClickListener
import app.sport.game.GameProgressObserver
import app.sport.game.GameResultDialogFragment
import app.sport.game.GameScoreObserver
import app.sport.game.GameStateObserver
import app.sport.game.GameTimeObserver
import app.sport.game.SportGameIntObserver
import app.sport.game.WarnLayoutFadeRunnable
import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsEventListener
import app.mars.rover.MovingObstacle as MarsFallingStone
import app.mars.rover.MarsGameView
import app.mars.rover.MarsHole
import app.mars.rover.MarsSwinger as MarsRobot
import app.mars.rover.LeftHalfHitTest as MarsRock
import app.mars.rover.MarsSprite
import app.mars.rover.FootHitTest as MarsWideRock
import common.util.BikeSportHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.isDialogFragmentShowing
import com.garvefen.base.ext.onClick
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.removeSelfFromParent
import com.garvefen.base.ext.setMargins
import com.garvefen.base.ext.topBottomBackground
import com.garvefen.base.ext.visible
import com.garvefen.base.widget.CountDownDialog
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.GameAgainEvent
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.base.ext.showEndExerciseDialog as showExitDialog
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.GamePlayUpload
import com.jalmezo.sport.data.api.response.GameItemResponse
import com.jalmezo.sport.ui.main.customview.mars.MarsGame
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel
import com.jalmezo.sport.ui.main.customview.mars.MarsItemType
import com.jalmezo.sport.ui.main.customview.mars.TileHelper
import com.jalmezo.sport.ui.vm.SportViewModel

import kotlinx.android.synthetic.main.sport_activity_game_play.*

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs
import kotlin.random.Random

/**
 * Registered with ARouter under this path, so other screens open it by route; the game item
 * arrives as the "game_item" parcelable extra.
 */
@Route(path = "/sport/play")
class SportGamePlayActivity : BaseSportGameActivity() {
    @JvmField
    var pauseDialog: AppCompatAlertDialog? = null
    var dialogFragment: SportDialogFragment? = null
    /**
     * Holds STATE_PAUSED or STATE_RUNNING. The RowingInstantData subscription and
     * startGameAfterCountdown both write it.
     */
    @JvmField
    var gameState = STATE_PAUSED
    /**
     * Counts won stages across restarts within this activity; onGameStateChanged raises it on each
     * win.
     */
    private var stagesCleared = 0
    /**
     * Running total of the ViewModel score over every won stage, added in onGameStateChanged.
     */
    private var score = ZERO_CONSTANT
    @JvmField
    var player: SimpleExoPlayer? = null
    private var bgmPlayer: SimpleExoPlayer? = null
    var marsGameView: MarsGameView? = null
    var marsView: MarsEventHitTest? = null
    /**
     * Background music position saved in onPause and sought back to in onResume.
     */
    private var playbackPosition: Long = 0
    /**
     * Target scale of the energy icon being animated, rewritten for each icon inside
     * animateEnergy.
     */
    private var scale: Float = 0f
    private val maxEnergy: Int = 6
    /**
     * Last energy level drawn. onCreate reads it to decide which energy icons start visible.
     */
    private var currentEnergy: Int = 6
    private val energyAnimDuration = 500L
    @JvmField
    val stepDuration = 500L
    @JvmField
    var warnAnimator: ObjectAnimator = ObjectAnimator()
    /**
     * Milliseconds the warning layout stays fully visible before WarnLayoutFadeRunnable is posted.
     */
    private val warnDelay: Long = 3000
    val warnDuration: Int = 200
    /**
     * Created during construction on the main thread, so its posts run there. setGameOverData
     * clears all its callbacks before scheduling a new fade.
     */
    private val handler = Handler()
    /**
     * Read once from the launching intent's "game_item" extra and cached for the rest of the
     * activity's life.
     */
    private val mGameItemBean: GameItemResponse by lazy {
        intent.getParcelableExtra<GameItemResponse>("game_item") ?: "" as GameItemResponse
    }
    private val mViewModel: SportViewModel by viewModels()
    override fun getLayoutId(): Int? = R.layout.sport_activity_game_play

    /**
     * Replaced by a fresh set on every animateEnergy call; updateEnergy checks it to pause a
     * running animation.
     */
    private var energyAnimator = AnimatorSet()

    /**
     * Inflated once, on the first pause dialog, with resume and exit listeners that receive this
     * activity.
     */
    private val pauseDialogView: View by lazy {
        val view = View.inflate(this, R.layout.sport_dialog_sport_pause_end_layout, null)
        view.findViewById<TextView>(R.id.tvGoOn).setOnClickListener(GamePauseResumeClickListener(this))
        view.findViewById<TextView>(R.id.tvEnd).setOnClickListener(GameExitClickListener(this))
        view
    }

    companion object {
        const val ZERO_CONSTANT = 0
        private const val STATE_PAUSED = 0
        private const val STATE_RUNNING = 2

        /**
         * Plays the button sound on the effects player, marks the game running and uploads the
         * current score and result. onFinished calls it after gameResult has been set, so the
         * upload carries the outcome.
         */
        internal fun startGameAfterCountdown(activity: SportGamePlayActivity) {
            activity.player?.playRaw(activity, R.raw.sport_game_button)

            activity.gameState = STATE_RUNNING
            activity.uploadGameResult()
        }

    }

    /**
     * Builds a progressive media source for a URI, using a data source whose user agent is made
     * from the application's package name; playRaw uses it for raw sound resources.
     */
    fun createMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(
                this,
                BikeSportHelper.getApp().packageName
            )
        )
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    /**
     * Scales every energy icon toward full size for indices below currentEnergy and toward zero
     * for the rest, all at once over energyAnimDuration. With currentEnergy 4 and six icons, icons
     * 0 to 3 grow to 1 and icons 4 and 5 shrink to 0. Each animator starts from the icon's present
     * scale, so an interrupted animation carries on from wherever it stopped.
     */
    private fun animateEnergy(currentEnergy: Int) {
        val animators = mutableListOf<Animator>()
        for (i in 0 until maxEnergy) {
            // getChildAt returns null past the last child, and the let below skips such indices,
            // so a layout with fewer than maxEnergy children is tolerated.
            val child = energyLayout.getChildAt(i)
            scale = if (i < currentEnergy) 1f else 0f
            child?.let {
                val scaleXAnimator = ObjectAnimator.ofFloat(child, "scaleX", child.scaleX, scale)
                val scaleYAnimator = ObjectAnimator.ofFloat(child, "scaleY", child.scaleY, scale)
                animators.add(scaleXAnimator)
                animators.add(scaleYAnimator)
            }
        }
        // The previous set is cancelled first so its animators cannot keep driving the same icons
        // against the new targets.
        energyAnimator.cancel()
        energyAnimator = AnimatorSet()
        energyAnimator.playTogether(animators)
        energyAnimator.duration = energyAnimDuration
        energyAnimator.start()
    }

    /**
     * Base for animation listeners that have to tell a cancelled end apart from a normal one;
     * isCanceled becomes true once onAnimationCancel runs.
     */
    abstract inner class CancelAwareAnimatorListener : AnimatorListenerAdapter() {
        var isCanceled = false

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            isCanceled = true
        }
    }
    fun getGameItem(): GameItemResponse {
        return mGameItemBean
    }
    /** Starts play again after the countdown (the game-again and game-over paths). */
    internal fun startGameAfterCountdown() = startGameAfterCountdown(this)

    /**
     * A jump while an event holds the rover works on that event: each one counts down its count and
     * the last one ends it.
     */
    fun handleHitEvent(event: MarsEventHitTest, primary: Boolean) {
        playBonesSound(event, primary)
        // The count drops before the check, so an event created with count 2 ends on the second
        // jump.
        event.count--
        if (event.count <= 0) {
            EventCountDownCallback(this, event).invoke(true)
        }
    }

    fun getViewModel(): SportViewModel {
        return mViewModel
    }
    /**
     * Builds a new MarsGameView for the level of the game item and fills its controller with the
     * stage. Items and obstacles are random on every call, so a restart gives a different track.
     * It then sets the game listener and starts the level's background music, creating both
     * players only on the first call.
     */
    private fun initMars() {
        marsGameView = MarsGameView(this)
        getGameItem()?.run {
            marsGameView?.let { gameView ->
                gameView.level = level
                val controller = gameView.controller
                val holeL = MarsItemType.HOLE_L
                val holeM = MarsItemType.HOLE_M
                val holeS = MarsItemType.HOLE_S
                val speed = MarsGame.SPEED
                // The stage is 1-based (1..9), the lists are read at stage - 1. Stage 5 gives 3 * 60
                // = 180 s.
                val stageIndex = level - 1
                // The list has nine entries, so a level outside 1..9 would index out of range
                // here.
                controller.game.totalTime = listOf(1, 2, 3, 2, 3, 4, 3, 4, 5)[stageIndex].toFloat() * 60
                // The spacing tightens over each group of three stages. Stage 6 gives 5 % 3 = 2,
                // so interval 1.0.
                val interval = listOf(3.0, 2.0, 1.0)[stageIndex % 3]
                val items = CopyOnWriteArrayList<MarsSprite>()
                val obstacles = CopyOnWriteArrayList<MarsSprite>()
                val events = CopyOnWriteArrayList<MarsEventHitTest>()
                val eventModel = MarsInfoModel()
                // Equals level again. Every MarsInfoModel in this method is given the 1-based
                // stage as baseIndex.
                val modelLevel = stageIndex + 1
                eventModel.baseIndex = modelLevel
                // One reward event at the end of every track segment
                val segments = controller.game.totalTime.toInt() / controller.segmentLength
                for (i in 1 until segments) {
                    // Even boundaries get the active reward events (types 2 and up); odd
                    // boundaries get inactive ones built from the eight-weight tables.
                    val isEven = i % 2 == 0
                    var index: Int
                    if (isEven) {
                        index = eventModel.pickWeightedIndex(
                            if (eventModel.baseIndex == 2) floatArrayOf(0.9f, 0.1f, 0.0f)
                            else floatArrayOf(0.3f, 0.6f, 0.1f)
                        )
                        if (eventModel.baseIndex != 2) {
                            // Shifts the pick by level - 3. For eventModel.baseIndex 4 a pick of 1
                            // (60%) becomes 2, which gives typeIndex 2 and count 3 below.
                            index = index + eventModel.baseIndex - 3
                        }
                    } else {
                        // Each row has eight weights: indices 0..3 map to type 0 and 4..7 to type
                        // 1 through index / 4, with index % 4 adding to the count.
                        val weights = arrayOf(
                            floatArrayOf(0.4f, 0.1f, 0.0f, 0.0f, 0.4f, 0.1f, 0.0f, 0.0f),
                            floatArrayOf(0.2f, 0.2f, 0.1f, 0.0f, 0.2f, 0.2f, 0.1f, 0.0f),
                            floatArrayOf(0.1f, 0.3f, 0.1f, 0.0f, 0.1f, 0.3f, 0.1f, 0.0f)
                        )
                        // eventModel.baseIndex is the 1-based stage here, so these buckets are 1-based. Any
                        // level not listed gives index 0, which is type 0 with count 2.
                        index = when (eventModel.baseIndex) {
                            3, 5 -> eventModel.pickWeightedIndex(weights[0])
                            6, 7 -> eventModel.pickWeightedIndex(weights[1])
                            8, 9 -> eventModel.pickWeightedIndex(weights[2])
                            else -> 0
                        }
                    }
                    // Worked example: an odd boundary with index 5 gives typeIndex 1 and count 5 %
                    // 4 + 2 = 3. An even boundary with index 0 gives typeIndex 2 and count 1.
                    var typeIndex = index / 4
                    if (isEven) {
                        typeIndex += 2
                    }
                    var count = index % 4
                    if (isEven) {
                        count++
                    } else {
                        count += 2
                    }
                    val pair = Pair(MarsInfoModel.MarsEventType.values()[typeIndex], count)
                    val posX = controller.segmentLength * i * speed
                    val groundY = controller.groundY
                    val eventType = pair.first
                    val eventCount = pair.second
                    val event = MarsEventHitTest()
                    // Only ordinals 2, 3 and 4 get a sprite image here; events of types 0 and 1
                    // keep whatever spriteId MarsEventHitTest starts with.
                    when (eventType.ordinal) {
                        2 -> event.spriteId = R.drawable.sport_mars_season_silver
                        3 -> event.spriteId = R.drawable.sport_mars_season_gold
                        4 -> event.spriteId = R.drawable.sport_mars_season_diamond
                    }
                    // The event is 180 by 120 dp, with its bottom edge 24 dp below groundY, the
                    // same baseline the rocks use.
                    val point = PointF(posX, groundY - 120.dp + 24.dp)
                    event.setBounds(RectF(point.x, point.y, 180.dp + point.x, point.y + 120.dp))
                    event.energyCost = 1
                    event.eventType = eventType
                    event.count = eventCount
                    // Only events from even boundaries are active.
                    event.active = isEven
                    events.add(event)
                }
                // Items and obstacles are spread over the track at random time steps
                var time = 5.0
                // The last 5 seconds of the stage stay clear. For a 60 s stage, nothing is placed
                // at time 55 or later.
                while (time < controller.game.totalTime - 5) {
                    // Before 45 s, these jumps allow one placement per 10 s window. The first pass
                    // places at exactly 5.0; the next time, say 5 + 2.5 + 0.7 = 8.2, snaps to 15,
                    // then about 18 snaps to 25, and so on. After 45 s the random steps are used
                    // as they are.
                    if (time > 5.0 && time < 15.0) {
                        time = 15.0
                    } else if (time > 15.0 && time < 25.0) {
                        time = 25.0
                    } else if (time > 25.0 && time < 35.0) {
                        time = 35.0
                    } else if (time > 35.0 && time < 45.0) {
                        time = 45.0
                    }
                    val posX = time.toFloat() * speed
                    // A fair coin decides whether this slot gets a collectible item (0) or an
                    // obstacle (1).
                    val side = Random.nextInt(2)
                    val itemModel = MarsInfoModel()
                    itemModel.baseIndex = modelLevel
                    val isItem = side == 0
                    val index = if (isItem) {
                        val weights = arrayOf(
                            floatArrayOf(0.1f, 0.1f, 0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 0.2f),
                            floatArrayOf(0.1f, 0.1f, 0.4f, 0.2f, 0.0f, 0.0f, 0.0f, 0.2f),
                            floatArrayOf(0.1f, 0.1f, 0.3f, 0.2f, 0.1f, 0.0f, 0.0f, 0.2f)
                        )
                        // Three weight rows, one per band of three stages; the weights grow toward
                        // gems at higher stages.
                        when (modelLevel) {
                            1, 2, 3 -> itemModel.pickWeightedIndex(weights[0])
                            4, 5, 6 -> itemModel.pickWeightedIndex(weights[1])
                            7, 8, 9 -> itemModel.pickWeightedIndex(weights[2])
                            else -> 0
                        }
                    } else {
                        // Obstacle weights in the same banding: stages 1 to 3 pick only index 0
                        // (rock) or 3 (small hole), and later stages add robots, falling stones
                        // and larger holes.
                        val weights = arrayOf(
                            floatArrayOf(0.7f, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f),
                            floatArrayOf(0.4f, 0.3f, 0.0f, 0.2f, 0.1f, 0.0f, 0.0f, 0.0f),
                            floatArrayOf(0.2f, 0.2f, 0.2f, 0.1f, 0.2f, 0.1f, 0.0f, 0.0f)
                        )
                        when (modelLevel) {
                            1, 2, 3 -> itemModel.pickWeightedIndex(weights[0])
                            4, 5, 6 -> itemModel.pickWeightedIndex(weights[1])
                            7, 8, 9 -> itemModel.pickWeightedIndex(weights[2])
                            else -> 0
                        }
                    }
                    val type = if (isItem) {
                        // Index 0 and the zero-weight indices 5 and 6 all fall through to HP.
                        when (index) {
                            1 -> MarsItemType.HP_G
                            2 -> MarsItemType.GEM1
                            3 -> MarsItemType.GEM2
                            4 -> MarsItemType.GEM3
                            7 -> MarsItemType.CREDIT
                            else -> MarsItemType.HP
                        }
                    } else {
                        when (index) {
                            // Index 0 is split again by a second coin flip between the two rock
                            // variants.
                            0 -> if (Random.nextInt(2) == 0) MarsItemType.ROCK else MarsItemType.ROCK2
                            1 -> MarsItemType.ROBOT
                            2 -> MarsItemType.FALLING_STONE
                            3 -> holeS
                            4 -> holeM
                            5 -> holeL
                            else -> MarsItemType.HP
                        }
                    }
                    val groundY = controller.groundY
                    // The enum position of the chosen type selects the sprite class and its
                    // bounds. Positions without their own branch become plain MarsSprite items in
                    // the else branch.
                    val sprite: MarsSprite = when (type.ordinal) {
                        0 -> {
                            val rock = MarsRock()
                            rock.spriteId = R.drawable.sport_mars_za_01_2
                            val point = PointF(posX, groundY - 64.dp + 24.dp)
                            // A 64 by 64 dp rock whose bottom sits 24 dp below groundY; the branch
                            // below is the same but 92 dp wide.
                            rock.setBounds(RectF(point.x, point.y, 64.dp + point.x, point.y + 64.dp))
                            rock.energyCost = 1
                            rock
                        }
                        1 -> {
                            val rock = MarsWideRock()
                            rock.spriteId = R.drawable.sport_mars_za_01_1
                            val point = PointF(posX, groundY - 64.dp + 24.dp)
                            rock.setBounds(RectF(point.x, point.y, 92.dp + point.x, point.y + 64.dp))
                            rock.energyCost = 1
                            rock
                        }
                        2 -> MarsHole.create(holeS, posX, groundY)
                        3 -> MarsHole.create(holeM, posX, groundY)
                        4 -> MarsHole.create(holeL, posX, groundY)
                        5 -> {
                            val bottom = groundY + 24.dp
                            val robot = MarsRobot()
                            robot.spriteId = R.drawable.sport_icon_robot_03
                            // The robot's bottom is 24 dp below groundY, and it rises 70 dp from
                            // there at 40 dp wide.
                            val point = PointF(posX, bottom - 70.dp)
                            robot.setBounds(RectF(point.x, point.y, 40.dp + point.x, bottom))
                            robot.energyCost = 1
                            robot
                        }
                        15 -> {
                            val stone = MarsFallingStone()
                            stone.spriteId = R.drawable.sport_mars_icon_zt_01
                            // The stone starts 200 dp above the top of the view, 150 dp square,
                            // and energyCost 1 makes it cost energy like the ground obstacles.
                            val point = PointF(posX, 0.0f - 200.dp)
                            stone.setBounds(RectF(point.x, point.y, 150.dp + point.x, point.y + 150.dp))
                            stone.energyCost = 1
                            stone
                        }
                        else -> {
                            val item = MarsSprite()
                            val centered: Boolean
                            when (type.ordinal) {
                                6, 7 -> {
                                    centered = (0..1).random() == 0
                                    item.spriteId = if (centered) R.drawable.sport_mars_icon_dj_01_2
                                    else R.drawable.sport_mars_icon_dj_01_1
                                    // A negative energyCost is how restoring items are marked;
                                    // setGameOverData shows it as an energy gain.
                                    item.energyCost = -1
                                }
                                8 -> {
                                    item.spriteId = R.drawable.sport_mars_icon_dj_02_1
                                    item.score = 10
                                    centered = false
                                }
                                9 -> {
                                    item.spriteId = R.drawable.sport_mars_icon_dj_02_2
                                    item.score = 20
                                    centered = false
                                }
                                10 -> {
                                    item.spriteId = R.drawable.sport_mars_icon_dj_02_3
                                    item.score = 30
                                    centered = false
                                }
                                11 -> {
                                    centered = (0..1).random() == 0
                                    item.spriteId = if (centered) R.drawable.sport_mars_icon_dj_03_1
                                    else R.drawable.sport_mars_icon_dj_03_2
                                    // nextInt(1, 4) excludes its upper bound, so the credit is 1,
                                    // 2 or 3.
                                    item.credit = Random.nextInt(1, 4)
                                }
                                else -> centered = false
                            }
                            // Item bounds are 144 raw pixels square, not dp. Centered items
                            // straddle groundY; others are placed higher.
                            if (centered) {
                                val half = 144.0f / 2
                                item.setBounds(RectF(-144.0f / 2 + posX, groundY - half, posX + half, groundY + half))
                            } else {
                                val offset = (0..49).random().toFloat().dp
                                val halfLeft = -144.0f / 2
                                // Worked example: with offset 0 the top is groundY - 72 - 120 dp,
                                // so the item floats above the ground, and up to 49 dp of random
                                // offset lowers it.
                                val top = groundY + halfLeft - 120.dp + offset
                                item.setBounds(RectF(halfLeft + posX, top, 144.0f / 2 + posX, 144.0f + top))
                            }
                            item
                        }
                    }
                    if (side == 0) {
                        items.add(sprite)
                    } else {
                        obstacles.add(sprite)
                    }
                    // Each step adds 2.5 s plus a random amount below interval, so stage 1
                    // (interval 3.0) spaces slots between 2.5 and 5.5 s apart, and stage 3
                    // (interval 1.0) between 2.5 and 3.5 s.
                    time = Random.nextDouble(interval) + 2.5 + time
                }
                // Keep items and obstacles clear of the reward events
                for (sprite in items) {
                    for (event in events) {
                        if (abs(sprite.rect.right - event.rect.left) < 250.dp) {
                            items.remove(sprite)
                        }
                    }
                }
                for (sprite in obstacles) {
                    for (event in events) {
                        if (abs(sprite.rect.right - event.rect.left) < 250.dp) {
                            obstacles.remove(sprite)
                        }
                    }
                }
                // The views get mutable copies and the game gets read-only copies; the event list
                // itself goes to the event view.
                controller.view.itemView.createMarsItems = items.toMutableList()
                controller.view.holeView.createMarsItems = obstacles.toMutableList()
                controller.view.eventView.createMarsItems = events
                controller.game.itemList = items.toList()
                controller.game.holeList = obstacles.toList()
                controller.game.eventList = events.toList()
                // Stages 1–3 take tile set 0, 4–6 set 1, 7–9 set 2.
                val stage = stageIndex / 3
                gameView.helper.configureTile(gameView.bg0, TileHelper.Tivalype.Far, stage)
                gameView.helper.configureTile(gameView.bg1, TileHelper.Tivalype.Middle, stage)
                gameView.helper.configureTile(gameView.bg2, TileHelper.Tivalype.Close, stage)
                gameView.helper.configureTile(gameView.bgi, TileHelper.Tivalype.Item, stage)
                val totalTime = gameView.controller.game.totalTime
                // The finish marker sits half a second of travel past the end of the stage. It is
                // laid out by hand, 256 dp wide, between 19 and 275 dp from the top.
                val terminalX = (speed * 0.5 + totalTime * speed).toInt()
                var terminalView = ImageView(gameView.context)
                terminalView.setImageResource(R.drawable.sport_mars_terminal1)
                terminalView.layout(terminalX, 19.dp, 256.dp + terminalX, 275.dp)
                // Index 0 puts the marker behind every other child of the container.
                gameView.container.addView(terminalView, 0)
                // From stage 4 on, the back marker switches to the second image and a front piece
                // is added on top. terminalView then refers to that front piece.
                if (stage > 0) {
                    terminalView.setImageResource(R.drawable.sport_mars_terminal2)
                    terminalView = ImageView(gameView.context)
                    terminalView.setImageResource(R.drawable.sport_mars_terminal2_1)
                    terminalView.layout(terminalX, 19.dp, 256.dp + terminalX, 275.dp)
                    gameView.container.addView(terminalView)
                }
                gameView.terminalView = terminalView
            }
        }
        // Routes game callbacks into the ViewModel. The background callbacks use postValue;
        // onFinished and onObstacleHit write value directly.
        marsGameView?.controller?.game?.listener =
            object : MarsEventListener {
                override fun onProgress(progress: Int) {
                    mViewModel.progress.postValue(progress)
                }
                override fun onFinished(win: Boolean) {
                    // Set at once (this runs on the main thread): the upload below reads it.
                    mViewModel.gameResult.value = win
                    startGameAfterCountdown(this@SportGamePlayActivity)
                }
                override fun onObstacleHit(item: MarsSprite, hit: Boolean) {
                    if (hit && item.score + item.credit > 0) {
                        // Score and credit go into the same counter. A hit on a 20-point gem at
                        // score 30 makes it 50.
                        mViewModel.score.value = (mViewModel.score.value ?: 0) + item.score + item.credit
                    }
                    // Every contact is posted, scoring or not, so the observer for sportDataState
                    // sees hits and misses alike.
                    mViewModel.sportDataState.postValue(item)
                }
                override fun onDistance(distance: Float) {
                }
                override fun onLevel(level: Int) {
                    mViewModel.energy.postValue(level.toDouble())
                }
                override fun onItemSelected(event: MarsEventHitTest) {
                    // Remembers the last event the rover reached before announcing it through
                    // gameEvent.
                    marsView = event
                    mViewModel.gameEvent.postValue(event)
                }

                override fun onReset() {
                }

            }
        // The null check creates both players only once, so restartGame reuses them. Both share
        // one track selector, and the effects player is set to play as soon as a sound is
        // prepared.
        if (bgmPlayer == null) {
            val trackSelector = DefaultTrackSelector()
            player = BikeSportHelper.newPlayer(this, trackSelector)
            bgmPlayer = BikeSportHelper.newPlayer(this, trackSelector)
            // The background track loops until it is paused or released.
            bgmPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            player?.playWhenReady = true
        }
        getGameItem()?.run {
            bgmPlayer?.let {
                // Levels 1 to 3, 4 to 6 and 7 to 9 each have a track; any other level falls back
                // to the first one.
                when (level) {
                    in 1..3 -> R.raw.sport_game_bgm1_3
                    in 4..6 -> R.raw.sport_game_bgm4_6
                    in 7..9 -> R.raw.sport_game_bgm7_9
                    else -> R.raw.sport_game_bgm1_3
                }.let { resId ->
                    it.playRaw(this@SportGamePlayActivity, resId)
                }
            }
        }
        bgmPlayer?.playWhenReady = true
    }

    /**
     * Shows the paused look: start icon on the pause button, a manual pause reported to the motion
     * state machine, and the gray shade over the game.
     */
    fun showPauseState() {
        ivPause?.setImageResource(R.drawable.sport_ic_tr_start)
        MotionStateMachine.setSportStatus(SportState.MANUAL_PAUSE)
        grayShadeView?.let { it.visible() }
    }

    /**
     * onPause is called directly so music and the game view stop while the exit dialog is up.
     * Cancelling resumes through onResume, and confirming ends the game.
     */
    override fun onBackPressed() {
        onPause()
        showExitDialog({ onResume() }, { endGame() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and full-screen flags are set before super.onCreate, since a window
        // feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // A game-again event from the device restarts the stage.
        MobiDeviceBus.receive<GameAgainEvent>(this) {
            restartGame()
        }

        // The machine's state switches gameState: 3 sets running and 6 sets paused; other values
        // leave it as it is.
        SportStateMachineBus.receive<RowingInstantData>(this) {
            if (it.state == 3) {
                gameState = STATE_RUNNING
            } else if (it.state == 6) {
                gameState = STATE_PAUSED
            }
        }
        SportStateMachineBus.receive<MotionDataRefresh>(this) {
            // The machine's live data drives the game: its time, and a jump for every refresh
            // while the user is pedalling or rowing.
            mViewModel.gameTime.postValue(MotionData.sportTime)
            if (MotionData.rpm > 0 || MotionData.spm > 0) {
                mViewModel.jetEvent.postValue(1)
            }
        }
        // Observers are registered before initMars so the listener's first posts have somewhere to
        // go.
        mViewModel.gameEvent.observe(this, GameEventObserver(this))
        mViewModel.sportDataState.observe(this, GameStateObserver(this))
        mViewModel.gameResult.observe(this, GameBooleanObserver(this))
        mViewModel.energy.observe(this, GameScoreObserver(this))
        mViewModel.progress.observe(this, GameProgressObserver(this))
        mViewModel.score.observe(this, SportGameIntObserver(this))
        mViewModel.gameTime.observe(this, GameTimeObserver(this))
        mViewModel.jetEvent.observe(this, GameJetObserver(this))
        initMars()
        // With a preparation time, a countdown dialog of readyTime seconds runs first and starts
        // the controller when it ends, while the ready sound plays; with zero, the game starts at
        // once.
        val readyTime = preferences.getPrepareTime()
        if (readyTime > 0) {
            CountDownDialog(this, readyTime * 1000L) {
                marsGameView?.controller?.start()
            }.show()
            player?.playRaw(this, R.raw.sport_game_ready)
        } else {
            marsGameView?.controller?.start()
        }
        // Detached from any old parent before being added, since a view can only have one parent.
        marsGameView?.removeSelfFromParent()
        marsFrameLayout.addView(marsGameView)
        // Level minus one picks the gradient band: 0..2, 3..5 and 6..8. Any other value falls back
        // to the first gradient.
        backgroundView.background = when (getGameItem()?.level!! - 1) {
            in 0..2 -> {
                topBottomBackground(R.color.play_blue, R.color.play_dodger_blue)
            }

            in 3..5 -> {
                topBottomBackground(R.color.color_piper, R.color.color_tree_poppy)
            }

            in 6..8 -> {
                topBottomBackground(R.color.color_daisy_bush, R.color.color_purple_heart)
            }

            else -> {
                topBottomBackground(R.color.play_blue, R.color.play_dodger_blue)
            }
        }
        // Reposting current ViewModel values and replaying result, hit and energy restores the
        // screen when the activity is recreated with the same ViewModel. Passing false keeps
        // sounds and result dialogs from being replayed.
        mViewModel.sportData.postValue(mViewModel.sportData.value)
        val currentScore = mViewModel.score.value
        mViewModel.progress.value?.let {
            progressBar.setProgress(it)
        }
        onGameStateChanged(mViewModel.gameResult.value, false)
        setGameOverData(mViewModel.sportDataState.value, false)
        updateEnergy(mViewModel.energy.value)
        ivBack.setOnClickListener(GameBackClickListener(this))
        ivPause.setOnClickListener(GamePlayClickListener(this))
        initToolbar()
        MobiDeviceBus.receive<MobiDeviceConnectState>(this) {
            toolbar.updateConnectState()
        }
        // Adds maxEnergy green icons; those at indices below currentEnergy start visible.
        for (i in 0 until maxEnergy) {
            val orangeImage = ImageView(this).apply {
                setMargins(6.dp, 0, 0, 0)
                setImageResource(R.drawable.sport_ic_orange_blood)
            }

            val greenImage = ImageView(this).apply {
                setMargins(6.dp, 0, 0, 0)
                setImageResource(R.drawable.sport_ic_green_blood)
                if (i < currentEnergy) {
                    visible()
                } else {
                    invisible()
                }
            }
            energyLayout.addView(greenImage)
        }
        // Prepares the ViewModel, then tells the motion state machine that sport mode 7 starts.
        mViewModel.prepareStart(true)
        MotionStateMachine.sportMode = 7
        MotionStateMachine.setSportStatus(SportState.START)
    }

    /**
     * Releases both players after the base class has torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        bgmPlayer?.release()
    }

    public override fun onPause() {
        super.onPause()
        // Saves the music position before pausing it. Setting stopped freezes the game view until
        // onResume clears it.
        playbackPosition = bgmPlayer?.currentPosition ?: 0
        bgmPlayer?.playWhenReady = false
        marsGameView?.stopped = true
    }

    public override fun onResume() {
        super.onResume()
        // Seeks back to the saved position in the current window, so music continues where it
        // stopped.
        bgmPlayer?.let { it.seekTo(it.currentWindowIndex, playbackPosition) }
        bgmPlayer?.playWhenReady = true
        marsGameView?.stopped = false
        ivPause?.setImageResource(R.drawable.sport_ic_tr_pause)
    }

    /**
     * Only the silver, gold and diamond events make a sound; primary selects which of the two
     * plays, and every other type is ignored.
     */
    fun playBonesSound(event: MarsEventHitTest, primary: Boolean) {
        when (event.eventType) {
            MarsInfoModel.MarsEventType.SILVERY,
            MarsInfoModel.MarsEventType.GOLD,
            MarsInfoModel.MarsEventType.DIAMOND -> {
                if (primary) {
                    player?.playRaw(this, R.raw.sport_game_bones1)
                } else {
                    player?.playRaw(this, R.raw.sport_game_bones2)
                }
            }

            else -> Unit
        }
    }

    internal fun initToolbar() {
        toolbar.run {
            // The toolbar's pause does the same as pausing the activity, then shows the pause
            // dialog and the paused look.
            backAction = {
                onBackPressed()
            }
            pauseAction = {
                onPause()
                showPauseDialog()
                showPauseState()
            }
            // The title shows the stage number, falling back to 1 when the level cannot be read.
            titleAction = {
                String.format(getString(R.string.stage), getGameItem()?.level ?: 1)
            }
            updateConnectState()
        }
    }

    /**
     * Reacts to the game's result. Any result fragment still showing is closed first, and null
     * means the game is still running, so nothing else happens. A win adds the stage score to the
     * running total. A loss shows the destroyed hint and warning icon. With hasSound, it also
     * plays the result sound and opens the matching dialog.
     */
    fun onGameStateChanged(result: Boolean?, hasSound: Boolean) {
        dialogFragment?.let {
            if (isDialogFragmentShowing(it)) {
                it.dismissAllowingStateLoss()
            }
        }
        if (result != null) {
            val mStageCleared = result
            // Background music stops for either result.
            bgmPlayer?.playWhenReady = false
            if (mStageCleared) {
                stagesCleared++
                score += (mViewModel.score.value ?: 0)
                if (hasSound) {
                    player?.playRaw(this, R.raw.sport_game_stage_clear)
                }
            } else {
                tvStepHint.text = getString(R.string.destroy)
                ivWarning.setImageResource(R.drawable.sport_ic_warning)
                if (hasSound) {
                    player?.playRaw(this, R.raw.sport_game_game_over)
                }
            }
            if (hasSound) {
                if (mStageCleared) {
                    val dialogFragment = GameResultDialogFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("GAME_OVER", mStageCleared)
                        }
                    }
                    // The win fragment is handed to DismissResultRunnable, posted to run 1000 ms
                    // later on the game view.
                    marsGameView?.postDelayed(DismissResultRunnable(dialogFragment, this), 1000)
                    dialogFragment.show(supportFragmentManager, "GameOver")
                } else {
                    val failView = LayoutInflater.from(this).inflate(R.layout.sport_result_fail_layout, null)
                    // The fail dialog is not cancelable, so it can only be left through give up
                    // (endGame) or retry (restartGame).
                    val dialog =
                        AlertDialog.Builder(this).setView(failView).setCancelable(false).show()

                    dialog.window?.attributes = dialog.window?.attributes?.also {
                        // Fixes the dialog at 345 dp wide over a transparent background, so the
                        // layout's own shape shows.
                        it.width = 345.dp
                    }
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                    failView.findViewById<TextView>(R.id.title).apply {
                        text = getString(R.string.mission_failed)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            R.drawable.sport_ic_game_play_fail,
                            0,
                            0
                        )
                    }
                    failView.findViewById<TextView>(R.id.negative).apply {
                        text = getString(R.string.give_up)
                        onClick {
                            dialog.dismiss()
                            endGame()
                        }
                    }
                    failView.findViewById<TextView>(R.id.positive).apply {
                        text = getString(R.string.retry)
                        onClick {
                            restartGame()
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows feedback for an item the rover touched. Nothing happens once the game has a result or
     * when item is null. The warning layout is shown in full and faded again after warnDelay.
     */
    fun setGameOverData(item: MarsSprite?, isCrash: Boolean) {
        if (mViewModel.gameResult.value != null) return
        val mGameOverData = item ?: return
        // Clears pending fades from earlier calls so only the one posted below runs.
        handler.removeCallbacksAndMessages(null)

        warnCsLayout.apply {
            alpha = 1f
            if (warnAnimator.isRunning) {
                warnAnimator.cancel()
                alpha = 1f
            }
            handler.postDelayed(WarnLayoutFadeRunnable(this@SportGamePlayActivity, this), warnDelay)
        }
        // Rewarding items (score, energy gain or credit) show their own image, and isCrash decides
        // whether the pickup sound plays.
        if ((mGameOverData.score > 0 || mGameOverData.energyCost < 0 || mGameOverData.credit > 0)) {
            mGameOverData.spriteId?.let { imgId ->
                ivWarning.setImageResource(imgId)
            }
            if (isCrash) {
                player?.playRaw(this, R.raw.sport_game_item_get)
            }
        }
        // The hint lines are written in order and later ones overwrite earlier ones, so credit
        // wins over energy and energy over score. A 20-point gem with no credit and no energy cost
        // shows "+20".
        if (mGameOverData.hit) {

            if (mGameOverData.score != 0) {
                tvStepHint.text =
                    "${getString(R.string.score)} +${mGameOverData.score}"
            }
            if (mGameOverData.energyCost > 0) {
                tvStepHint.text =
                    "${getString(R.string.energy)} -${abs(mGameOverData.energyCost)}"
                // Only energy loss switches to the warning icon and crash sound; an energy gain
                // just changes the text.
                ivWarning.setImageResource(R.drawable.sport_ic_warning)
                if (isCrash) {
                    player?.playRaw(this, R.raw.sport_game_crash)
                }
            } else if (mGameOverData.energyCost < 0) {
                tvStepHint.text =
                    "${getString(R.string.energy)} +${abs(mGameOverData.energyCost)}"
            }
            if (mGameOverData.credit > 0) {
                tvStepHint.text =
                    "${getString(R.string.score)} +${abs(mGameOverData.credit)}"
            }
        } else {
            // A miss shows the generic warning text and icon.
            tvStepHint.text = getString(R.string.warning)
            ivWarning.setImageResource(R.drawable.sport_ic_warning)
        }
    }

    /**
     * A null energy is ignored. Fractional values are truncated, so 4.9 draws four icons.
     */
    fun updateEnergy(energy: Double?) {
        if (energy != null) {
            val value = energy.toInt()
            if (energyAnimator.isRunning) {
                energyAnimator.pause()
            }
            animateEnergy(value)
            currentEnergy = value
        }
    }


    /**
     * The dialog is built once with the lazily inflated view and reused. The isShowing check keeps
     * repeated pause taps from stacking it.
     */
    fun showPauseDialog() {
        if (pauseDialog == null) {
            pauseDialog =
                AppCompatAlertDialog.Builder(this).setView(pauseDialogView).apply {
                    setCancelable(false)
                }.create()
            pauseDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (!pauseDialog!!.isShowing) pauseDialog?.show()
    }

    /**
     * Stops the exercise session, releases both players, disposes the game timer and closes this
     * screen, then opens the result route with a game CheckoutInfo.
     */
    internal fun endGame() {
        MotionStateMachine.setDeviceSubType(1)
        MotionStateMachine.setSportStatus(SportState.STOP)
        player?.release()
        bgmPlayer?.release()
        marsGameView?.controller?.game?.timer()?.timer?.dispose()
        finish()
        ARouter.getInstance().build("/result/finish").withParcelable(
            "CheckoutInfo", CheckoutInfo(
                "GAME", getString(R.string.planet_adventure), "", com.garvefen.result.R.drawable.result_game_bg
            )
        ).navigation(this)
    }

    /**
     * Builds a new stage through initMars (players are reused) and swaps it into the frame. It
     * resets score, progress, energy and result, redraws full energy and restarts music and the
     * controller. The ViewModel values use postValue, so their observers see the reset on a later
     * main-thread pass.
     */
    internal fun restartGame() {
        MotionStateMachine.setSportStatus(SportState.STOP)
        initMars()
        marsFrameLayout.removeAllViews()
        marsFrameLayout.addView(marsGameView)
        mViewModel.sportData.postValue(mViewModel.sportData.value)
        mViewModel.score.postValue(0)
        mViewModel.progress.postValue(0)
        mViewModel.energy.postValue(maxEnergy.toDouble())
        mViewModel.gameResult.postValue(null)
        tvStepHint.text = getString(R.string.go)
        ivWarning.setImageResource(R.drawable.sport_ic_move_on)
        animateEnergy(maxEnergy)
        bgmPlayer?.playWhenReady = true
        marsGameView?.controller?.start()
    }

    /**
     * Sends the chapter id, the current score and 1 for a win or 0 otherwise.
     */
    internal fun uploadGameResult() {
        getGameItem()?.let {
                mViewModel.gameUpload(
                    GamePlayUpload(
                        it.game_chapter_id,
                        mViewModel.score.value ?: 0,
                        if (mViewModel.gameResult.value == true) 1 else 0
                    )
                )
        }
    }
}

// Loads a raw sound resource into the given player
private fun SimpleExoPlayer.playRaw(activity: SportGamePlayActivity, resId: Int) {
    // Prepares the player with the raw resource; playback starts only if the player's
    // playWhenReady is set, as initMars does for the effects player.
    prepare(activity.createMediaSource(RawResourceDataSource.buildRawResourceUri(resId)))
}
