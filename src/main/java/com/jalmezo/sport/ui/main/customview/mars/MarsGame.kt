package com.jalmezo.sport.ui.main.customview.mars

import android.graphics.PointF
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
    var level = 0
        set(value) {
            // Clamp to the range 0..6 and notify; running out ends the game
            var leval = min(6, max(0, value))
            energy = leval
            listener.onLevel(energy)
            // Zero energy is scheduled as a loss.
            if (energy == 0) {
                scheduleResult(false)
            }
        }

    var lastResult: Boolean? = null
    private var energy: Int = 6
    lateinit var listener: MarsEventListener
    private var leftSprite: MarsSprite? = null
    private var rightSprite: MarsSprite? = null
    private var stopped: Boolean = false
    private var timer: Float = 0f
    var active: Boolean = false
    private var ticks: Int = 0
    private val designWidth = designWidthDp
    private val screenWidth = screenWidthDp
    private val screenHeight = screenHeightDp
    private val groundHeight = groundHeightDp
    private var speed = 30f
    var position = PointF()
    var player = MarsSprite()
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

    private val maxDistance = 500f
    fun getProgressRatio(): Float {
        // Capped at 1. For example, a centerX of 5625 gives 5625 / (375 * 30) = 0.5.
        return Math.min(1.0f, player.bounds.centerX() / (screenWidthRaw * speed))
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
        private val screenWidthDp = getDp(375f)
        val screenHeightDp = getDp(1024f)
        var screenWidthRaw = 375f
        var groundHeightDp = getDp(251f)
    }
}
