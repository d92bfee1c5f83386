package app.mars.rover

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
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
import com.jalmezo.sport.ui.main.customview.mars.MarsGame
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel
import com.jalmezo.sport.ui.main.customview.mars.MarsRoverView
import com.jalmezo.sport.ui.main.customview.mars.TileHelper
import com.jalmezo.sport.ui.main.customview.mars.TileView

class MarsGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, null, defStyleAttr) {
    lateinit var carMarsView: MarsRoverView
    lateinit var container: EmptyLayoutGroup
    var terminal: View? = null
    var stopped = false
    var theme = 0
    lateinit var bg0: TileView
    lateinit var bg1: TileView
    lateinit var bg2: TileView
    lateinit var bgi: TileView
    lateinit var itemView: TileView
    lateinit var holeView: TileView
    lateinit var eventView: AttackEventView
    var eventState = false

    private val eventAttackRadarView by lazy { LottieAnimationView(context) }

    var helper: TileHelper = TileHelper()
    var controller: MarsGameController

    companion object {
        const val INITIAL_VALUE = 0
    }


    fun setEventActive(active: Boolean, marsSilver: MarsEventHitTest) {
        eventState = active
        controller.game.updatePlayerState(active, marsSilver)
    }


    init {

        setBackgroundColor(Color.argb(255, 174, 81, 50))
        q.a.a.b("init")
        val tiles: List<TileView> = (0..6).map { TileView(context) {} }
        bg1 = tiles[0]
        bg2 = tiles[1]
        itemView = tiles[2]
        itemView.createMarsItems
        holeView = tiles[3]
        bgi = tiles[4]
        bg0 = tiles[5]
        eventView = AttackEventView(context) {}.apply {
            hideCarViewAction = {
                carMarsView.startFiring()
            }
        }
        holeView.disappearDuration = 1000
        // Add order is draw order: bg0 at the back, then the rover container on top of everything.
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
        // Laid out around its own origin, so the translationX/Y set each frame place the rover's
        // centre on the collision rect's centre.
        carMarsView.layout(-100, -60, 100 + 1, 60 + 0)
        container.addView(carMarsView)
        controller = MarsGameController(this)
        // Posted so start runs after construction has finished and controller is assigned.
        post { controller.game.start() }
        // The rover and events may draw outside their parents' bounds.
        clipChildren = false
        container.clipChildren = false
    }

    fun updateGame() {
        if (stopped) return
        val game = controller.game

        // An unset lateinit listener is skipped here instead of failing.
        fun listenerOrNull() = try {
            game.listener
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

        // Advance the game by one frame (60 frames per second).
        if (game.gameResult == null) {
            for (item in game.activeItems) {
                item.step()
                item.onUpdate = { game.trackItem(game.activeItems.firstOrNull()) }
            }
            game.currentItem = game.nextItem(game.currentItem, game.pendingItems)
            val firstActive = game.activeItems.firstOrNull()
            val queued = game.queuedItems
            // The leading item is retired once it is fully behind the player's left edge.
            if (firstActive != null && firstActive.hitBox().right < game.player.bounds.left) {
                game.activeItems.remove(firstActive)
            }
            val nextQueued = queued.firstOrNull()
            if (nextQueued != null) {
                // A CloseObstacle enters the active list once its left edge is within a third of
                // spawnDistance past the player's right edge; anything else enters within a full
                // spawnDistance of position.x. For example, spawnDistance 900 gives a threshold of
                // player.right + 300. At most one item is promoted per frame.
                val spawnX = if (nextQueued is CloseObstacle) {
                    game.spawnDistance / 3 + game.player.bounds.right
                } else {
                    game.spawnDistance + game.position.x
                }
                if (nextQueued.bounds.left < spawnX) {
                    queued.removeAt(0)
                    game.activeItems.add(nextQueued)
                }
            }
            game.currentEvent = game.nextItem(game.currentEvent, game.pendingEvents)
            // Recovery ramps the speed toward a third of baseSpeed, adding a 180th of that target
            // each frame, so it takes about 3 s from a standstill. For example, baseSpeed 600
            // gives a target of 200 and a step of about 1.11. At or above the target the speed is
            // pinned there and recovery ends.
            if (game.recovering) {
                val velocity = game.player.velocity
                val speedX = velocity.x
                val targetSpeed = game.baseSpeed / 3
                if (speedX < targetSpeed) {
                    velocity.x = targetSpeed / 60 / 3 + speedX
                } else {
                    velocity.x = targetSpeed
                    game.recovering = false
                }
            }
            // Position moves with the previous velocity before lift changes it. Velocities are per
            // second, so each frame applies a 60th.
            game.player.bounds.offset(game.player.velocity.x / 60f, game.player.velocity.y / 60f)
            val playerVelocity = game.player.velocity
            playerVelocity.y = game.lift / 60f + playerVelocity.y
            game.position.x = game.player.bounds.centerX()

            val current = game.currentItem
            if (current != null && current !is MarsEventHitTest) {
                if (RectF.intersects(game.player.bounds, current.bounds)) {
                    // A healing item (negative damage) picked up at full health 6 turns into 10
                    // points instead.
                    if (game.currentItem!!.damage < 0 && game.health == 6) {
                        val item = game.currentItem
                        item?.damage = 0
                        item?.score = 10
                    }
                    if (game.currentItem!!.score > 0) {
                        game.score = game.score + game.currentItem!!.score
                        game.listener.onScoreChanged(game.score)
                    }
                    if (game.currentItem!!.damage != 0) {
                        game.updateHealth(game.health - game.currentItem!!.damage)
                    }
                    if (game.currentItem!!.bonus > 0) {
                        game.collectedCount++
                    }
                    val hitItem = game.currentItem
                    hitItem?.finished = true
                    hitItem?.onStart?.invoke()
                    game.listener.onItemHit(game.currentItem!!, true)
                    // Clearing currentItem stops the same pickup from scoring again next frame.
                    game.currentItem = null
                }
            }

            val ufo = game.ufoEvent
            val rover = game.player
            // triggered limits UFO damage to one hit, on the first frame the rover is finished
            // while the UFO is enabled.
            val ufoDamage = if (ufo.enabled && !ufo.triggered && rover.finished) {
                ufo.triggered = true
                1
            } else {
                0
            }
            if (ufoDamage > 0) {
                game.updateHealth(game.health - ufoDamage)
            }

            val event = game.currentEvent
            if (event != null && event is MarsEventHitTest) {
                if (event.hitTest(game.player.bounds) == 1) {
                    // inEvent makes the start callback and listener fire only on entry; it clears
                    // once the hit test stops returning 1.
                    if (!game.inEvent) {
                        game.updatePlayerState(true, null)
                        game.inEvent = true
                        event.onStart?.invoke()
                        listenerOrNull()?.let {
                            game.eventCount++
                            it.onEventTriggered(event)
                        }
                    }
                } else {
                    game.inEvent = false
                }
            }

            val obstacle = game.activeItems.firstOrNull()
            val blocked: Boolean
            if (obstacle != null && obstacle !is MarsEventHitTest) {
                // hitTest result -1 adds half a gravity step here and skips the ground step
                // (blocked stays true). 0 falls through to the ground step. 1 stops the rover
                // dead.
                val hit = obstacle.hitTest(game.player.bounds)
                if (hit != -1) {
                    if (hit == 1) {
                        val player = game.player
                        player.finished = true
                        player.velocity.y = 0f
                        player.velocity.x = 0f
                        // A FatalObstacle stays in activeItems and drops health to 0. Any other
                        // obstacle is removed and speed recovery begins.
                        if (obstacle is FatalObstacle) {
                            game.listener.onItemHit(obstacle, true)
                            game.updateHealth(0)
                        } else {
                            game.activeItems.remove(obstacle)
                            game.recovering = true
                            obstacle.onStart?.invoke()
                            game.listener.onItemHit(obstacle, true)
                            game.updateHealth(game.health - obstacle.damage)
                        }
                    }
                } else {
                    val velocity = game.player.velocity
                    velocity.y = game.gravity / 2 / 60 + velocity.y
                }
                blocked = hit != 0
            } else {
                blocked = false
            }
            if (!blocked) {
                val ground = game.groundLevel
                if (game.player.bounds.centerY() >= ground) {
                    val bounds = game.player.bounds
                    // Snaps the rover's centre onto the ground line. For example, height 120 and
                    // ground 500 put the top at 440.
                    bounds.offsetTo(bounds.left, ground - bounds.height() / 2)
                    game.player.velocity.y = 0f
                    game.player.finished = true
                } else {
                    val velocity = game.player.velocity
                    velocity.y = game.gravity / 2 / 60f + velocity.y
                }
            }
            // Lift only acts while negative and decays toward zero; any non-negative value is
            // reset to 0.
            val lift = game.lift
            if (lift < 0f) {
                game.lift = game.liftDecay / 60f + lift
            } else {
                game.lift = 0f
            }
            listenerOrNull()?.onProgress(game.getProgressRatio())
            if (game.getProgressRatio() >= 1f && game.gameResult == null) {
                game.finish(true)
            }
            game.trackItem(game.activeItems.firstOrNull())
            game.trackItem(game.queuedItems.firstOrNull())
        }

        val carTile = controller.game.position.x
        val marsView = controller.view
        val collisionRect = controller.game.player.bounds
        val groundY = controller.groundY
        val onGround = controller.game.player.finished
        if (!marsView.stopped) {
            val carRect = Rect()
            collisionRect.roundOut(carRect)

            marsView.carMarsView.translationX = carRect.exactCenterX()
            marsView.carMarsView.translationY = carRect.exactCenterY()
            marsView.carMarsView.setOnFire(!onGround)

            // Tilt runs from 0 to 30 degrees (0.5235988 rad) as the rover's centre sinks up to 372
            // px below groundY. For example, 186 px gives 0.5, which is 15 degrees.
            val angle = ((carRect.centerY() - groundY) / 124 / 3).coerceIn(0f, 1f) * 0.5235988f / Math.PI * 180
            marsView.carMarsView.rotation = angle.toFloat()

            // Keeps the rover drawn at width/2 − 110dp: the container scrolls by -offset, while
            // each tile view takes the offset itself.
            val offset = carTile - marsView.width / 2 + 110.dp
            marsView.container.translationX = -offset
            marsView.bg2.updateOffset(offset)
            marsView.bg1.updateOffset(offset)
            marsView.bg0.updateOffset(offset)
            marsView.bgi.updateOffset(offset)
            marsView.itemView.updateItemOffset(offset)
            marsView.holeView.updateItemOffset(offset)

            val mEventView = marsView.eventView
            mEventView.tiles.firstOrNull()?.let {
                // An event element is dropped once its right edge is 100dp left of the visible
                // offset, with at most one per frame.
                if (it.right < offset - 100.dp) {
                    mEventView.removeView(it)
                    mEventView.tiles.removeAt(0)
                }
            }

            // The event layer scrolls at its own rate times the main offset.
            val eventOffset = offset * mEventView.rate
            mEventView.translationX = -eventOffset

            mEventView.createMarsItems.firstOrNull()?.let {
                val marsItemRect = it.bounds
                val rect = Rect()
                marsItemRect.roundOut(rect)
                val marsItemPoint = PointF(it.bounds.centerX(), it.bounds.centerY())
                // Builds the element for the next queued event once its centre comes within
                // mapHeight of the event offset, with at most one per frame.
                if (!(marsItemPoint.x > eventOffset + mEventView.mapHeight)) {
                    val imageRes = it.imageRes ?: mEventView.imageName
                    val element: View = when (it.eventType.ordinal) {
                        // Stops at 90% so handleEventStatus can play the final 0.9–1 segment
                        // later. Index 0 places it behind existing children.
                        0 -> LottieAnimationView(mEventView.context).apply {
                            setAnimation("advance.json")
                            setMinAndMaxProgress(0F, .9f)
                            mEventView.addView(this, 0)
                            layout(
                                rect.left - 50.dp,
                                rect.top - 100.dp,
                                rect.right + 50.dp,
                                rect.bottom
                            )
                        }

                        1 -> ImageView(mEventView.context).apply {
                            // Nine mountain images, each 220dp apart and 60dp lower than the event
                            // rect.
                            for (i in 0..8) {
                                val res = R.drawable.sport_mars_season_event_mountain
                                ImageView(mEventView.context).apply {
                                    setImageResource(res)
                                    mEventView.addView(this)
                                    layout(
                                        rect.left + 220.dp * i,
                                        rect.top + 60.dp,
                                        rect.right + 220.dp * i,
                                        rect.bottom + 60.dp
                                    )
                                }
                            }
                            mEventView.addView(this, 0)
                            layout(rect.left, rect.top, rect.right, rect.bottom)
                        }

                        else -> ImageView(mEventView.context).apply {
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setImageResource(imageRes)
                            mEventView.addView(this, 0)
                            layout(rect.left, rect.top, rect.right, rect.bottom)
                        }
                    }
                    mEventView.createMarsItems.removeAt(0)
                    mEventView.tiles.add(element)
                    it.onStart = {
                        if (element is LottieAnimationView) {
                            element.playAnimation()
                        }
                    }
                    it.onFinish = {
                        mEventView.removeView(element)
                        mEventView.tiles.remove(element)
                    }
                    it.onMove = {
                        element.visibility = View.GONE
                    }
                }
            }
        }
        if (controller.game.getProgressRatio() >= 1f) {
            val endView = controller.view
            val endTerminal = endView.terminal
            if (endTerminal != null && !endView.stopped) {
                // Setting stopped here starts the end sequence only once and halts further frame
                // updates.
                endView.stopped = true
                val rect = Rect(
                    endTerminal.left, endTerminal.top, endTerminal.right, endTerminal.bottom
                )
                // theme / 3 == 0 picks the first branch, which covers themes 0 to 2 when theme is
                // non-negative.
                if (endView.theme / 3 == 0) {
                    endView.carMarsView.setOnFire(true)
                    ObjectAnimator.ofFloat(endView.carMarsView, "translationX", rect.centerX().toFloat())
                        .apply {
                            // Horizontal glide takes 1500 ms and the drop takes 1000 ms; the fire
                            // is turned off when the drop ends.
                            duration = 1000 + 500L
                            start()
                        }

                    ObjectAnimator.ofFloat(
                        endView.carMarsView, "translationY", rect.bottom.toFloat() - 87.dp
                    ).apply {
                        duration = 1000L
                        start()
                    }

                    Handler().postDelayed({
                        endView.carMarsView.setOnFire(false)
                    }, 1000L)
                } else {
                    ObjectAnimator.ofFloat(
                        endView.carMarsView, "translationX", rect.centerX().toFloat() + 80.dp
                    ).apply {
                        duration = 1000 + 500L
                        start()
                    }
                    ObjectAnimator.ofFloat(
                        endView.carMarsView, "translationY", rect.bottom.toFloat() - 20.dp
                    ).apply {
                        // Drop and stopFiring both use 600 ms so the firing ends as the rover
                        // lands.
                        duration = 600L
                        start()
                    }
                    Handler().postDelayed({
                        endView.carMarsView.stopFiring()
                    }, 600L)
                }
            }
        }
    }

    fun handleEventStatus(
        status: AttackEventView.EventStatus, marsSilver: MarsEventHitTest
    ) {
        when (marsSilver.eventType.ordinal) {
            0 -> {
                val mEventView = eventView
                if (!mEventView.tiles.isNullOrEmpty()) {
                    val view = mEventView.tiles.firstOrNull()
                    // Skipped while animating so repeated status calls don't restart a running
                    // clip.
                    if (view is LottieAnimationView && !view.isAnimating) {
                        when (status.ordinal) {
                            0 -> view.playAnimation()

                            2 -> {
                                view.setMinAndMaxProgress(0.9f, 1f)
                                view.addAnimatorListener(AdvanceEndListener(view, mEventView, view))
                                view.playAnimation()
                            }
                        }
                    }
                }
            }

            1 -> when (status.ordinal) {
                0 -> {
                    eventAttackRadarView.apply {
                        visible()
                        setAnimation("attack.json")
                        // The radar plays its first half when the attack starts and its second
                        // half, then hides, when it ends.
                        setMinAndMaxProgress(0f, .5f)
                        addAnimatorListener(AnimationEndListener(this, this@MarsGameView, marsSilver))
                        playAnimation()
                    }
                    // Lets the per-frame UFO check deal damage while this attack is active.
                    controller.game.ufoEvent.enabled = true
                }

                else -> {
                    controller.game.ufoEvent.apply {
                        enabled = false
                    }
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
                        carMarsView.startFiring()
                    }

                    1 -> {
                        carMarsView.stopFiring()
                        val mEventView = eventView
                        if (!mEventView.tiles.isNullOrEmpty()) {
                            val view = mEventView.tiles.firstOrNull()
                            if (view is ImageView) {
                                view.setImageResource(R.drawable.sport_mars_season_obs)
                                mEventView.moveAnimator?.pause()
                                mEventView.hitAction.invoke()
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are only re-laid out when the size or position changes.
        if (!changed) return
        // Centres a 375dp band vertically; bg0 alone spans the full height.
        val top = (height - 375.dp) / 2
        // Layer width is SPEED × 1800. For example, SPEED 10 gives 18000 px.
        val right = MarsGame.SPEED.toInt() * 60 * 30
        bg1.layout(0, top, right, height)
        bg2.layout(0, top, right, height)
        bg0.layout(0, 0, right, height)
        bgi.layout(0, top, right, height)
        itemView.layout(0, top, right, height)
        holeView.layout(0, top, right, height)
        eventView.layout(0, top, right, height)
        container.layout(0, top, right, height)
        // The radar starts at 60% of the screen width and is 150dp wide.
        val radarLeft = (ScreenUtils.screenWidth(context) * 0.6f).toInt()
        val radarRight = (ScreenUtils.screenWidth(context) * 0.6f).toInt()
        eventAttackRadarView.layout(radarLeft, 0, radarRight + 150.dp, height)
    }
}
