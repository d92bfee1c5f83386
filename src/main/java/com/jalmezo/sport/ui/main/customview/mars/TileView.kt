/*
 * Builds a side-scrolling layer of the Mars game: the group is shifted left by the canvas offset
 * times rate, while addTile and updateItem, called with that same offset, add views ahead of the
 * visible window and drop the oldest one once it falls behind. addTile lays either seamless
 * background strips or randomly spaced 184dp decorations starting from tileCreatePoint. updateItem
 * turns queued MarsSprite entries into image, Lottie or robot views, and their callbacks move,
 * fade, swing or swap those views. Both methods share the tiles list, so it holds background tiles
 * and item views in creation order, and every child is placed by explicit layout calls.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsSprite
import app.mars.rover.MarsSwinger
import app.mars.rover.MovingObstacle
import app.mars.rover.RobotView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.ext.dp
import com.jalmezo.sport.R
import kotlin.random.Random

/**
 * silverAnimListener is invoked each time a hit-test sprite finishes.
 */
class TileView(context: Context, private val silverAnimListener: () -> Unit) : ViewGroup(context) {

    /**
     * Margin checked on both sides of the offset: views are created once their position is within
     * offset + visibleLimit, and removed once they lie before offset − visibleLimit.
     */
    private val visibleLimit = MarsGame.screenHeightDp

    var imageNames: List<Int> = emptyList()
    /**
     * Where the next tile goes; addTile mutates this point in place, moving x forward after each
     * tile.
     */
    var tileCreatePoint = PointF()

    lateinit var marsItemView: View

    /**
     * Only the first entry is ever checked for removal, one per call, so this relies on the oldest
     * view also being the leftmost.
     */
    var tiles: MutableList<View> = mutableListOf()

    /** 移动速率倍数，比如 1.5 表示移动速度是画布移动速度的 1.5 倍 */
    var rate = 1f

    /**
     * Fade-out length in milliseconds for sprites that are not hit-test events.
     */
    var disappearDuration = 100

    /**
     * Consumed from the front by updateItem; a first entry beyond the window blocks all entries
     * behind it until the offset catches up.
     */
    var createMarsItems: MutableList<MarsSprite> = mutableListOf()

    /**
     * Holds only the most recently started swing; each new swinging sprite replaces it, and any
     * finishing hit-test sprite cancels whichever one it holds.
     */
    var silverAnim: ObjectAnimator? = null

    /**
     * Size of a background strip; while its width is 0, addTile does nothing.
     */
    var size = Size(0, 0)

    /**
     * Drawable of the latest decoration, also used as the fallback image for sprites without a
     * spriteId.
     */
    var imageName: Int = 0

    var hideCarViewAction: (() -> Unit)? = null

    var goForwardGameAction: ((MarsEventHitTest) -> Unit)? = null

    init {
        clipChildren = false
    }

    /**
     * Adds at most one tile per call, so a large jump in offset needs several calls to fill the
     * gap.
     */
    fun addTile(offset: Float) {
        if (size.width == 0)
            return
        val offsetV = offset * rate
        translationX = -offsetV
        val point = tileCreatePoint
        // Example: with visibleLimit 800 and offsetV 1000, a tile is created only while point.x ≤
        // 1800.
        if (point.x > visibleLimit + offsetV)
            return

        val tile = ImageView(context)
        val space: Float
        if (imageNames.isNotEmpty()) {
            val screenWidth = MarsGame.screenWidthRaw
            // The gap after a decoration is between 2 and 5 screen widths.
            space = (Random.nextFloat() * 3 + 2) * screenWidth
            imageName = imageNames.random()
            val drawable = context.getDrawable(imageName)
            val spriteSize = 184.dp
            val l = Size(spriteSize, spriteSize)
            // The square ends at y = 0, so once translated it sits just above point.y.
            tile.layout(0, -l.height, l.width, 0)
        } else {
            space = 0f
            // Background strips fill the configured size and get no gap between them.
            tile.layout(0, 0, size.width, size.height)
            tile.scaleType = ImageView.ScaleType.FIT_XY
        }

        tile.setImageResource(imageName)

        // Index 0 keeps each new tile behind every child added earlier.
        addView(tile, 0)
        tile.translationX = point.x
        tile.translationY = point.y

        // Subtracting 3 overlaps neighbours by 3 pixels; example: a 1080-pixel strip at x 0 moves
        // the point to 1077.
        point.x += tile.width - 3 + space
        tiles.add(tile)

        val temp = tiles.firstOrNull() ?: return
        if (temp.translationX < offsetV - visibleLimit) {
            removeView(temp)
            tiles.removeAt(0)
        }
    }

    /**
     * Turns the first queued sprite into a view once its center enters the window, then wires the
     * sprite's callbacks to that view; at most one sprite per call.
     */
    fun updateItem(offset: Float) {
        val offsetV = offset * rate
        translationX = -offsetV

        val animSprite = createMarsItems.firstOrNull() ?: return

        val bounds = animSprite.bounds
        val rect = Rect()
        // roundOut widens to whole pixels, e.g. left 10.4 becomes 10 and right 20.2 becomes 21.
        bounds.roundOut(rect)

        val point = PointF(animSprite.bounds.centerX(), animSprite.bounds.centerY())
        if (point.x > visibleLimit + offsetV)
            return

        if (animSprite is MarsSwinger) {
            marsItemView = RobotView(context)
        } else {
            var spriteId = animSprite.spriteId
            if (spriteId == null) {
                // Falls back to the last decoration drawable, which stays 0 until addTile has
                // picked one.
                spriteId = imageName
            }

            if (animSprite is MarsEventHitTest) {
                when (animSprite.eventType) {
                    // ADVANCE plays 90% of its animation and ATTACK half of its; only ATTACK
                    // reports its end, through AnimationEndListener.
                    MarsInfoModel.MarsEventType.ADVANCE -> {
                        val animationView = LottieAnimationView(context)
                        animationView.setAnimation("advance.json")
                        animationView.setMinAndMaxProgress(0.0f, 0.9f)
                        marsItemView = animationView
                    }
                    MarsInfoModel.MarsEventType.ATTACK -> {
                        val animationView = LottieAnimationView(context)
                        animationView.setAnimation("attack.json")
                        animationView.setMinAndMaxProgress(0.0f, 0.5f)
                        val animationListener = AnimationEndListener(
                                animationView, this, animSprite
                        )
                        animationView.addAnimatorListener(animationListener)
                        marsItemView = animationView
                    }
                    else -> {
                        val img = ImageView(context)
                        img.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        img.setImageResource(spriteId)
                        marsItemView = img
                    }
                }
            } else {
                val img = ImageView(context)
                img.scaleType = ImageView.ScaleType.CENTER_INSIDE
                img.setImageResource(spriteId)
                marsItemView = img
            }
        }

        // Placed behind other children and laid out straight to the sprite's rounded bounds.
        addView(marsItemView, 0)
        marsItemView.layout(rect.left, rect.top, rect.right, rect.bottom)

        // 攻击事件需要单独铺设山体
        if (animSprite is MarsEventHitTest
                && animSprite.eventType == MarsInfoModel.MarsEventType.ATTACK) {
            // Eight mountains are appended on top, each 220dp further right and 60dp lower than
            // the event view; e.g. i = 2 starts at rect.left + 440dp. They are not added to tiles,
            // so the removal checks never drop them.
            for (i in 0 until 8) {
                val view = ImageView(context)
                view.setImageResource(R.drawable.sport_mars_season_event_mountain)
                addView(view)

                view.layout(rect.left + 220.dp * i,
                        rect.top + 60.dp,
                        rect.right + 220.dp * i,
                        rect.bottom + 60.dp)
            }
        }

        // The sprite leaves the queue only after its view exists, so the early returns above keep
        // it for the next call.
        createMarsItems.removeAt(0)

        val temp = tiles.firstOrNull()
        // The right edge decides here, so a view is kept until it has fully passed the trailing
        // limit.
        if (temp != null && temp.right < offsetV - visibleLimit) {
            removeView(temp)
            tiles.removeAt(0)
        }

        // Item views join tiles so the same removal check later drops them.
        tiles.add(marsItemView)

        // 消失时长在创建时确定
        val fadeDuration = disappearDuration
        // Captured so the callbacks act on this sprite's own view even after marsItemView is
        // reassigned.
        val itemView = marsItemView

        animSprite.onStart = {
            if (animSprite is MarsEventHitTest) {
                // 前进和攻击事件不做晃动动画
                if (animSprite.eventType != MarsInfoModel.MarsEventType.ADVANCE
                        && animSprite.eventType != MarsInfoModel.MarsEventType.ATTACK
                ) {
                    // Swings between the view's current translationX and 10dp, 500 ms each way,
                    // until a finishing hit-test sprite cancels silverAnim.
                    silverAnim = ObjectAnimator.ofFloat(itemView, "translationX", 10f.dp)
                            .apply {
                                duration = 500
                                repeatCount = ObjectAnimator.INFINITE
                                repeatMode = ObjectAnimator.REVERSE
                            }
                    silverAnim?.start()
                }
            } else {
                // 其他物体渐隐消失
                val objectAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0f)
                objectAnimator.duration = fadeDuration.toLong()
                objectAnimator.start()
            }
        }

        // A finished hit-test event swaps its image to the obstacle drawable, stops the swing and
        // notifies silverAnimListener; a MovingObstacle redraws its current spriteId.
        animSprite.onFinish = {
            when (animSprite) {
                is MarsEventHitTest -> {
                    animSprite.spriteId = R.drawable.sport_mars_season_obs

                    (itemView as ImageView).setImageResource(animSprite.spriteId!!)
                    silverAnim?.cancel()
                    silverAnimListener()
                }

                is MovingObstacle -> {
                    if (itemView is ImageView) {
                        (itemView as ImageView).setImageResource(animSprite.spriteId!!)
                    }
                }
            }
        }
        // Each move lays the view out again at the sprite's new rounded bounds.
        animSprite.onMove = { bounds ->
            val temp = Rect()
            bounds.roundOut(temp)
            itemView.layout(temp.left, temp.top, temp.right, temp.bottom)
        }
    }

    /**
     * Left empty so children keep the frames set by the explicit layout calls.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /**
     * Attached only to ATTACK animations; fires goForwardGameAction once the clipped playback
     * ends.
     */
    class AnimationEndListener(
        private val animationView: LottieAnimationView,
        private val tileView: TileView,
        private val sprite: MarsSprite
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // Listeners are removed first so a later replay does not trigger the action again.
            animationView.removeAllAnimatorListeners()
            tileView.goForwardGameAction?.invoke(sprite as MarsEventHitTest)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }
}
