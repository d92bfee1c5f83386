package com.jalmezo.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import app.mars.rover.IntervalResetTimer
import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsEventListener
import app.mars.rover.MarsHole
import app.mars.rover.MarsListenerNotifier
import app.mars.rover.MarsSprite
import com.garvefen.base.ext.getDp
import kotlin.math.max
import kotlin.math.min

class MarsGame {
    var stage: Int = 0
    // The energy left, 0 to 6 (the backing value is energy).
    var level: Int
        get() = energy
        set(value) {
            // Clamp to the range 0..6 and notify; running out ends the game
            var leval = min(6, max(0, value))
            energy = leval
            listener.onLevel(energy)
            // Zero energy is scheduled as a loss.
            if (energy == 0 && lastResult != false) {
                scheduleResult(false)
            }
        }

    var lastResult: Boolean? = null
    private var energy: Int = 6
    lateinit var listener: MarsEventListener
    private var leftSprite: MarsSprite? = null
    private var rightSprite: MarsSprite? = null
    @JvmField
    var stopped: Boolean = false
    private var timer: Float = 0f
    @JvmField
    var active: Boolean = false
    @JvmField
    var ticks: Int = 0
    @JvmField
    val designWidth = designWidthDp
    /** The rover's resting line: its 15dp collision box sits with its bottom on the ground. */
    @JvmField
    val designHeight = groundHeightDp - getDp(15f)
    private val screenWidth = screenWidthDp
    private val screenHeight = screenHeightDp
    private val groundHeight = groundHeightDp
    private var speed = 30f
    var position = PointF()
    @JvmField
    var player = MarsSprite()

    /** Level length in seconds of travel at [SPEED], and what the level places on the track. */
    var totalTime = 0f
    var itemList: List<MarsSprite> = emptyList()
    var holeList: List<MarsSprite> = emptyList()
    var eventList: List<MarsEventHitTest> = emptyList()
    private var sprites = mutableListOf<MarsSprite>()
    private var pendingSprites = mutableListOf<MarsSprite>()
    private var activeSprites = mutableListOf<MarsSprite>()
    private var removedSprites = mutableListOf<MarsSprite>()

    // Reports a hole once, when it comes within half a screen ahead of the player
    fun checkPassedSprite(sprite: MarsSprite?) {
        if (sprite == null) {
            return
        }
        if (sprite.collided) {
            return
        }
        // screenHeight is 1024dp, so a hole counts once its left edge is within 512dp past the
        // player's right edge. collided is set before notifying, so later calls return early.
        if (sprite is MarsHole && sprite.bounds.left < player.bounds.right + screenHeight / 2) {
            sprite.collided = true
            listener.onObstacleHit(sprite, false)
        }
    }

    // Drops the current sprite once the player has passed it, or takes the next pending one that comes into view
    fun pollNextSprite(prevSprite: MarsSprite?, items: MutableList<MarsSprite>): MarsSprite? {
        if (prevSprite != null) {
            // The current sprite is kept until its right edge is behind the player's left edge.
            if (prevSprite.bounds.right < player.bounds.left) {
                return null
            }
            return prevSprite
        }
        val nextSprite = items.firstOrNull()
        // Only the head of items is checked, so items must be ordered by left edge. A sprite is
        // taken once its left edge is less than 1024dp ahead of position.x.
        if (nextSprite == null || nextSprite.bounds.left >= position.x + screenHeight) {
            return prevSprite
        }
        // The sprite leaves items here; the caller now holds it.
        items.removeAt(0)
        return nextSprite
    }

    private val ufoEvent by lazy { IntervalResetTimer() }

    private var timerStarted = false

    /** The UFO timer of attack events, started on first use. */
    fun timer(): IntervalResetTimer {
        timerStarted = true
        return ufoEvent
    }

    private val attackRunning get() = timerStarted && ufoEvent.running

    /**
     * With input, the player stops unless the event is an ATTACK. Without input, the game is
     * marked stopped and the player unfinished.
     */
    fun updatePlayerState(handleInput: Boolean, event: MarsEventHitTest?) {
        if (handleInput) {
            if (event != null) {
                if (event.eventType != MarsInfoModel.MarsEventType.ATTACK) {
                    player.finished = true
                    player.velocity.x = 0.0f
                }
            } else {
                player.finished = true
                player.velocity.x = 0.0f
            }
        } else {
            stopped = true
            player.finished = false
        }
    }

    /** Upward speed of a full jump in px per second (the jet event, GameJetObserver). */
    @JvmField
    var thrust = designWidthDp * 2
    private val gravity = designWidthDp * 2
    private var inEvent = false
    private var currentEvent: MarsSprite? = null

    /**
     * Queues what the level placed, each kind ordered by position, and puts the rover at the start
     * with full energy and no result.
     */
    fun reset() {
        pendingSprites = itemList.sortedBy { it.bounds.left }.toMutableList()
        activeSprites = holeList.sortedBy { it.bounds.left }.toMutableList()
        sprites = eventList.sortedBy { it.bounds.left }.toMutableList<MarsSprite>()
        leftSprite = null
        rightSprite = null
        currentEvent = null
        removedSprites.clear()
        energy = 6
        lastResult = null
        stopped = false
        inEvent = false
        ticks = 0
        player.bounds.offsetTo(0f, designHeight - 1)
        player.velocity.set(0f, 0f)
        player.finished = false
        position.set(player.bounds.centerX(), player.bounds.centerY())
    }

    /**
     * One frame (60 per second): the rover drives on at a third of the design width per second (back
     * up to it over about 3 s after a crash, unless an event holds it), falls under gravity onto the
     * ground or into a hole, collects the pickup in reach, takes damage from the obstacle in reach and
     * starts the event in reach. Reaching the end of the track wins; losing all energy loses.
     */
    fun update() {
        if (!active || lastResult != null) return
        ticks++
        val cruise = designWidth / 3
        if (!player.finished && player.velocity.x < cruise) {
            player.velocity.x = min(cruise, player.velocity.x + cruise / 180)
        }
        player.bounds.offset(player.velocity.x / 60f, player.velocity.y / 60f)
        player.velocity.y += gravity / 60f
        player.falling = player.velocity.y > 0

        // pickups
        leftSprite = pollNextSprite(leftSprite, pendingSprites)
        val item = leftSprite
        if (item != null && !item.hit && RectF.intersects(player.bounds, item.bounds)) {
            item.hit = true
            if (item.energyCost != 0) {
                level = energy - item.energyCost
            }
            item.onStart?.invoke()
            listener.onObstacleHit(item, true)
            leftSprite = null
        }

        // obstacles: a hole lets the rover drop in (-1) and ends the game once it is down (1)
        rightSprite = pollNextSprite(rightSprite, activeSprites)
        val obstacle = rightSprite
        checkPassedSprite(obstacle)
        obstacle?.update()
        var overHole = false
        if (obstacle != null && !obstacle.hit) {
            val hit = obstacle.collidesWith(player.bounds)
            overHole = hit == -1
            if (hit == 1) {
                obstacle.hit = true
                obstacle.onStart?.invoke()
                listener.onObstacleHit(obstacle, true)
                player.velocity.x = 0f
                if (obstacle is MarsHole) {
                    level = 0
                } else if (obstacle.energyCost != 0) {
                    level = energy - obstacle.energyCost
                }
            }
        }
        if (!overHole && player.bounds.bottom >= groundHeight) {
            player.bounds.offsetTo(player.bounds.left, groundHeight - player.bounds.height())
            player.velocity.y = 0f
            player.falling = false
        }
        position.set(player.bounds.centerX(), player.bounds.centerY())

        // While an attack runs (MarsGameView.handleEventStatus) the UFO hits a rover on the ground at
        // most once per timer tick (2 s); jumping dodges it.
        if (attackRunning && !ufoEvent.ready && !overHole && player.velocity.y == 0f) {
            ufoEvent.ready = true
            level = energy - 1
        }

        // events
        currentEvent = pollNextSprite(currentEvent, sprites)
        val event = currentEvent
        if (event is MarsEventHitTest && event.collidesWith(player.bounds) == 1) {
            if (!inEvent) {
                inEvent = true
                event.onStart?.invoke()
                listener.onItemSelected(event)
            }
        } else if (inEvent) {
            inEvent = false
        }

        listener.onDistance(position.x)
        listener.onProgress((getProgressRatio() * 100).toInt())
        if (getProgressRatio() >= 1f) {
            scheduleResult(true)
        }
    }

    private val maxDistance = 500f
    fun getProgressRatio(): Float {
        // Capped at 1. For example, a centerX of 5625 gives 5625 / (375 * 30) = 0.5.
        // The track is totalTime seconds long at SPEED; a game with no totalTime keeps the fixed length.
        val length = if (totalTime > 0f) totalTime * SPEED else screenWidthRaw * speed
        return Math.min(1.0f, player.bounds.centerX() / length)
    }

    fun scheduleResult(result: Boolean?) {
        this.lastResult = result
        // A win is reported after 2000ms, a loss after 100ms. A null result is only recorded and
        // never reported.
        val delay = if (result == true) 2000L else 100L
        if (result != null) {
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            Handler().postDelayed(MarsListenerNotifier(this, result), delay)
        }
    }

    companion object {
        private val designWidthDp = getDp(375f)
        @JvmField
        val screenWidthDp = getDp(375f)
        @JvmField
        val screenHeightDp = getDp(1024f)
        var screenWidthRaw = 375f
        @JvmField
        var groundHeightDp = getDp(251f)

        /** The rover's cruising speed in px per second, a third of the design width (MarsGameController.alignCamera). */
        @JvmField
        val SPEED = designWidthDp / 3
    }
}
