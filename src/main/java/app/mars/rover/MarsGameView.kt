/*
 * Draws and drives a side-scrolling rover game by stacking tile layers, an event layer, a radar
 * animation and a container holding the rover. Each frame, updateGame steps the controller's game
 * unless the view is stopped, then places the rover from the player bounds. It also scrolls every
 * layer by an offset derived from the track position and builds the element for the next queued
 * event before requesting another frame. handleEventStatus turns event status changes into
 * animations, rover firing and timer switches. When progress reaches 1, showArrival animates the
 * rover onto terminalView and sets stopped, which ends the frame loop until stopped is cleared
 * again.
 */
package app.mars.rover

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.ScreenUtils
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.customview.mars.AttackEventView
import com.jalmezo.sport.ui.main.customview.mars.CarHideAction
import com.jalmezo.sport.ui.main.customview.mars.EventAttackRadarViewFactory
import com.jalmezo.sport.ui.main.customview.mars.LayoutMarsItemAction
import com.jalmezo.sport.ui.main.customview.mars.MarsGame
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel
import com.jalmezo.sport.ui.main.customview.mars.MarsRoverView
import com.jalmezo.sport.ui.main.customview.mars.NoOpViewAction
import com.jalmezo.sport.ui.main.customview.mars.ObsImageAction
import com.jalmezo.sport.ui.main.customview.mars.ResetListenerAction
import com.jalmezo.sport.ui.main.customview.mars.SilverAnimStarter
import com.jalmezo.sport.ui.main.customview.mars.TileHelper
import com.jalmezo.sport.ui.main.customview.mars.TileView
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MarsGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, null, defStyleAttr) {
    lateinit var carMarsView: MarsRoverView
    lateinit var container: EmptyLayoutGroup
    var terminalView: View? = null
    /** Paused (the activity's onPause) or arrived; frames keep coming while it is false. */
    var stopped = false
        set(value) {
            field = value
            // updateGame stops requesting frames while stopped is true, so clearing it must
            // request a frame here or the loop would stay dead.
            if (!value) postInvalidateOnAnimation()
        }
    var level = 0
    lateinit var bg0: TileView
    lateinit var bg1: TileView
    lateinit var bg2: TileView
    lateinit var bgi: TileView
    lateinit var itemView: TileView
    lateinit var holeView: TileView
    lateinit var eventView: AttackEventView
    var eventState = false

    /**
     * The factory is the lazy initializer, so the radar view is built on its first access, which
     * happens in init.
     */
    private val eventAttackRadarView by lazy(EventAttackRadarViewFactory(context))

    var helper: TileHelper = TileHelper()
    var controller: MarsGameController

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * Records the flag and forwards the same activity change, with the event's hit test, to the
     * game's player state.
     */
    fun setEventActive(active: Boolean, marsSilver: MarsEventHitTest) {
        eventState = active
        controller.game.updatePlayerState(active, marsSilver)
    }


    init {

        setBackgroundColor(Color.argb(255, 174, 81, 50))
        Timber.d("init")
        // The order of the addView calls below sets drawing order: bg0 is lowest, then bg1, bgi,
        // bg2, items, holes, events and the radar, with the rover container on top.
        val tiles: List<TileView> = (0..6).map { TileView(context, NoOpViewAction) }
        bg1 = tiles[0]
        bg2 = tiles[1]
        itemView = tiles[2]
        holeView = tiles[3]
        bgi = tiles[4]
        bg0 = tiles[5]
        // Must be assigned before eventView, because ResetListenerAction reads controller.game.
        controller = MarsGameController(this)
        eventView = AttackEventView(context, ResetListenerAction(controller.game)).apply {
            hideCarViewAction = CarHideAction(this@MarsGameView)
        }
        holeView.disappearDuration = 1000
        addView(bg0)
        addView(bg1)
        addView(bgi)
        addView(bg2)
        addView(itemView)
        addView(holeView)
        addView(eventView)
        eventAttackRadarView.gone()
        addView(eventAttackRadarView)
        container = EmptyLayoutGroup(context)
        addView(container)
        carMarsView = MarsRoverView(context)
        // Lays the rover out around the origin, from (-100,-60) to (101,60). The translations set
        // in updateGame then place its centre directly on the player's rect centre.
        carMarsView.layout(-100, -60, 100 + 1, 60 + 0)
        container.addView(carMarsView)
        // Posted so the frame loop is hooked after construction has finished.
        post(GameStartRunnable(this))
        // Clipping is off so the rover, laid out at negative coordinates and animated past the
        // layer edges, is not cut off.
        clipChildren = false
        container.clipChildren = false
    }

    /**
     * One frame: the game steps (unless the view is stopped), then the rover, the scrolling layers and
     * the event elements follow it. Runs on every draw pass (GameDrawListener) and asks for the next.
     */
    fun updateGame() {
        val game = controller.game
        if (!stopped) {
            game.update()
        }

        val carTile = game.position.x
        val collisionRect = game.player.bounds
        val groundY = controller.groundY
        // The rover counts as grounded when its bottom reaches groundY and it is not falling;
        // onFire below shows the flame only while airborne.
        val onGround = collisionRect.bottom >= groundY && !game.player.falling
        if (!stopped) {
            val carRect = Rect()
            collisionRect.roundOut(carRect)

            carMarsView.translationX = carRect.exactCenterX()
            carMarsView.translationY = carRect.exactCenterY()
            carMarsView.onFire = !onGround

            // Tilt grows as the rover's centre sinks below groundY and is clamped to 0..1 of 30
            // degrees. A difference of 186 px gives 186/124/3 = 0.5, so 15 degrees; at 372 px or
            // more it stays at 30.
            val angle = ((carRect.centerY() - groundY) / 124 / 3).coerceIn(0f, 1f) * 0.5235988f / Math.PI * 180
            carMarsView.rotation = angle.toFloat()

            // Keeps the rover at a fixed screen x of width/2 - 110dp. For example, with carTile
            // 1000, width 1080 and 110dp = 330 px, offset = 1000 - 540 + 330 = 790.
            val offset = carTile - width / 2 + 110.dp
            container.translationX = -offset
            bg2.addTile(offset)
            bg1.addTile(offset)
            bg0.addTile(offset)
            bgi.addTile(offset)
            itemView.updateItem(offset)
            holeView.updateItem(offset)
            updateEvents(offset)
        }
        // Checked even while stopped; showArrival returns early once stopped is set, so the
        // arrival runs at most once.
        if (game.getProgressRatio() >= 1f) {
            showArrival()
        }
        if (!stopped) {
            postInvalidateOnAnimation()
        }
    }

    /** Scrolls the event layer and builds the element of the next queued event as it comes into view. */
    private fun updateEvents(offset: Float) {
        val mEventView = eventView
        // Removes at most one element per frame: the oldest tracked one, once its right edge is
        // 100dp behind the offset.
        mEventView.tiles.firstOrNull()?.let {
            if (it.right < offset - 100.dp) {
                mEventView.removeView(it)
                mEventView.tiles.removeAt(0)
            }
        }

        // The event layer moves at rate times the ground offset, which gives it its own scroll
        // speed.
        val eventOffset = offset * mEventView.rate
        mEventView.translationX = -eventOffset

        // The queue is consumed in order, so only the head item is considered and a far-off head
        // blocks all later ones.
        val item = mEventView.createMarsItems.firstOrNull() ?: return
        val rect = Rect()
        item.bounds.roundOut(rect)
        // Builds the element for the next queued event once its centre comes within a lookahead
        // of the event offset, with at most one per frame.
        if (item.bounds.centerX() > eventOffset + MarsGame.screenHeightDp) return
        // The element sits in a shared Ref so the start, finish and move actions all work on the
        // same view.
        val element = Ref.ObjectRef<View>()
        element.element = when (item.eventType) {
            MarsInfoModel.MarsEventType.ADVANCE -> LottieAnimationView(mEventView.context).apply {
                setAnimation("advance.json")
                setMinAndMaxProgress(0F, .9f)
            }

            else -> ImageView(mEventView.context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Uses the item's own sprite if it has one, otherwise the event view's default
                // image.
                setImageResource(item.spriteId ?: mEventView.imageName)
            }
        }
        // Inserted at index 0 so it draws beneath the event view's existing children.
        mEventView.addView(element.element, 0)
        element.element.layout(rect.left, rect.top, rect.right, rect.bottom)
        if (item.eventType == MarsInfoModel.MarsEventType.ATTACK) {
            // An attack also adds nine mountain images, 220dp apart and 60dp lower. They are not
            // added to tiles, so the cleanup above never removes them.
            for (i in 0..8) {
                ImageView(mEventView.context).apply {
                    setImageResource(R.drawable.sport_mars_season_event_mountain)
                    mEventView.addView(this)
                    layout(rect.left + 220.dp * i, rect.top + 60.dp, rect.right + 220.dp * i, rect.bottom + 60.dp)
                }
            }
        }
        // The item is dequeued only after its element is built, so the next frame looks at the
        // following item.
        mEventView.createMarsItems.removeAt(0)
        mEventView.tiles.add(element.element)
        item.onStart = SilverAnimStarter(item, mEventView, element)
        item.onFinish = ObsImageAction(item, element, mEventView)
        item.onMove = LayoutMarsItemAction(element)
    }

    /** At the end of the track the rover drives onto the terminal; this runs once. */
    private fun showArrival() {
        val endTerminal = terminalView
        if (endTerminal == null || stopped) return
        stopped = true
        // Copies the terminal's bounds in its parent's coordinates, which the rover's translations
        // are measured in.
        val rect = Rect(endTerminal.left, endTerminal.top, endTerminal.right, endTerminal.bottom)
        // Levels of the first stage (0 to 2) land on the pad; later stages drive into the base.
        if (level / 3 == 0) {
            carMarsView.onFire = true
            ObjectAnimator.ofFloat(carMarsView, "translationX", rect.centerX().toFloat()).apply {
                // Horizontal travel takes 1500 ms and the drop takes 1000 ms, so the rover settles
                // vertically first.
                duration = 1000 + 500L
                start()
            }
            ObjectAnimator.ofFloat(carMarsView, "translationY", rect.bottom.toFloat() - 87.dp).apply {
                duration = 1000L
                start()
            }
            // The flame switched on above is stopped after one second, when the vertical move
            // ends.
            Handler(Looper.getMainLooper()).postDelayed(FireStopRunnable(this), 1000L)
        } else {
            ObjectAnimator.ofFloat(carMarsView, "translationX", rect.centerX().toFloat() + 80.dp).apply {
                duration = 1000 + 500L
                start()
            }
            ObjectAnimator.ofFloat(carMarsView, "translationY", rect.bottom.toFloat() - 20.dp).apply {
                duration = 600L
                start()
            }
            // Firing stops at 600 ms, matching the shorter vertical move of this branch.
            Handler(Looper.getMainLooper()).postDelayed({ carMarsView.stopFiring() }, 600L)
        }
    }

    fun handleEventStatus(
        status: AttackEventView.EventStatus, marsSilver: MarsEventHitTest
    ) {
        // Branches use enum ordinals of the event type and of the status, so they depend on the
        // declaration order of those enums.
        when (marsSilver.eventType.ordinal) {
            0 -> {
                val mEventView = eventView
                if (!mEventView.tiles.isNullOrEmpty()) {
                    val view = mEventView.tiles.firstOrNull()
                    // Acts only on a Lottie element at the head of tiles that is idle. Status 0
                    // plays the 0 to 0.9 range set when it was built, and status 2 plays the final
                    // 0.9 to 1 and then hides it.
                    if (view is LottieAnimationView && !view.isAnimating) {
                        when (status.ordinal) {
                            0 -> view.playAnimation()

                            2 -> {
                                view.setMinAndMaxProgress(0.9f, 1f)
                                view.addAnimatorListener(HideOnEndAnimatorListener(view))
                                view.playAnimation()
                            }
                        }
                    }
                }
            }

            1 -> when (status.ordinal) {
                0 -> {
                    // Plays the first half of the radar animation; AnimationEndListener receives
                    // this view and the event when it ends.
                    eventAttackRadarView.apply {
                        visible()
                        setAnimation("attack.json")
                        setMinAndMaxProgress(0f, .5f)
                        addAnimatorListener(AnimationEndListener(this, this@MarsGameView, marsSilver))
                        playAnimation()
                    }
                    // Lets the UFO timer run while this attack is active.
                    controller.game.timer().running = true
                }

                else -> {
                    // Any other status stops the timer, and for an attack plays the radar's second
                    // half and hides it when done.
                    controller.game.timer().running = false
                    if (marsSilver.eventType == MarsInfoModel.MarsEventType.ATTACK) {
                        eventAttackRadarView.apply {
                            setMinAndMaxProgress(0.5f, 1f)
                            addAnimatorListener(HideOnEndAnimatorListener(this))
                            playAnimation()
                        }
                    }
                }
            }

            2, 3, 4 -> {
                when (status.ordinal) {
                    0 -> {
                        // Status 0 starts the rover firing; status 1 stops it and finishes the
                        // event.
                        carMarsView.startFiring()
                    }

                    1 -> {
                        carMarsView.stopFiring()
                        // The ore is broken: its element turns into rubble and the game is told.
                        marsSilver.onFinish?.invoke()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Layout is recomputed only when the view's bounds change.
        if (!changed) return
        // Most layers fill a 375dp band centred vertically, with bottoms extended to the full
        // height. bg0 alone starts at the top.
        val top = (height - 375.dp) / 2
        // Layer width covers the whole track.
        val right = (MarsGame.SPEED * 60 * 30).toInt()
        bg1.layout(0, top, right, height)
        bg2.layout(0, top, right, height)
        bg0.layout(0, 0, right, height)
        bgi.layout(0, top, right, height)
        itemView.layout(0, top, right, height)
        holeView.layout(0, top, right, height)
        eventView.layout(0, top, right, height)
        container.layout(0, top, right, height)
        // The radar sits at 60% of the screen width, 150dp wide, spanning the full height.
        val radarLeft = (ScreenUtils.screenWidth(context) * 0.6f).toInt()
        eventAttackRadarView.layout(radarLeft, 0, radarLeft + 150.dp, height)
    }
}
