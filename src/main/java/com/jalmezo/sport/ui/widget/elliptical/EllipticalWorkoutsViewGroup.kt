/*
 * Builds a rocket workout scene from three stacked children: a full-screen looping background
 * animation, a tail view and a looping rocket animation on top. The init block adds them in that
 * drawing order and records the tail and rocket in layoutViews. onLayout puts the listed animation
 * children at the screen centre and rotates them, and onConfigurationChanged resizes the
 * background to the new screen size.
 */
package com.jalmezo.sport.ui.widget.elliptical

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.util.ScreenUtils
import app.elliptical.ui.rocket.FireRocketView
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt

class EllipticalWorkoutsViewGroup constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet, 0) {
    private val layoutViews = mutableListOf<View>()
    /**
     * Created on first access, which happens in init; a speed of 0.2f plays the background at a
     * fifth of normal speed.
     */
    val backgroundView by lazy {
        LottieAnimationView(context).apply {
            setAnimation("rocket_background.json")
            speed = 0.2f
            repeatCount = ValueAnimator.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            playAnimation()
        }
    }
    private val tailView by lazy {
        FireRocketView(context, null, 0, 6)
    }
    private lateinit var rocketView: LottieAnimationView

    init {
        addView(
            backgroundView,
            ViewGroup.LayoutParams(ScreenUtils.screenWidth(context), ScreenUtils.screenHeight(context)),
        )

        layoutViews.add(tailView)
        addView(tailView)

        rocketView = LottieAnimationView(context).apply {
            scale = 0.5f
            setAnimation("workout_rocket.json")
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        layoutViews.add(rocketView)
        addView(rocketView)
    }

    /**
     * Taken from the screen size, not this group's bounds; for example, a 1080×1920 screen gives
     * (540, 960) in this group's coordinates.
     */
    private fun centerPoint(): PointF =
        PointF(
            (ScreenUtils.screenWidth(context) / 2).toFloat(),
            (ScreenUtils.screenHeight(context) / 2).toFloat(),
        )

    fun setTailY(y: Int) {
        tailView.sectionIndex = y
        tailView.animating = true
    }

    /**
     * Inside the inner apply, layoutParams = this resolves to the background's own setter, and
     * reassigning the params triggers a fresh layout at the new screen size.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        backgroundView.apply {
            layoutParams.apply {
                width = ScreenUtils.screenWidth(context)
                height = ScreenUtils.screenHeight(context)
                layoutParams = this
            }
        }
    }

    private val scaleFactor = 0.5f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutViews.forEach { view ->
            val width = view.measuredWidth
            val height = view.measuredHeight
            // Only LottieAnimationView children are moved, and other children keep the place
            // super.onLayout gave them. A scaleFactor of 0.5 puts half the measured size on each
            // side, so the view keeps its measured size, centred on the screen centre.
            if (view is LottieAnimationView) {
                view.layout(
                    (centerPoint().x - width * scaleFactor).toInt(),
                    (centerPoint().y - height * scaleFactor).toInt(),
                    (centerPoint().x + width * scaleFactor).toInt(),
                    (centerPoint().y + height * scaleFactor).toInt(),
                )
                // Rotation follows the direction from the screen centre to the bottom-left corner.
                view.rotation = PointF(0f, ScreenUtils.screenHeight(context).toFloat()).run {
                    // acos yields 0 to 180 degrees, and the sign flips the result for points above
                    // the centre. On a 1080×1920 screen the vector is (-540, 960), and
                    // acos(-540/1101.5) rounds to 119, so the rotation is 119 - 180 = -61.
                    val angle = Math.round(
                        acos((x - centerPoint().x).toDouble() / sqrt(
                            (x - centerPoint().x).pow(2) + (y - centerPoint().y).pow(2),
                        )) * (if (y < centerPoint().y) -1 else 1) / Math.PI * 180
                    ).toFloat()
                    if (angle >= 0) angle else 360 + angle
                } - 180
            }
        }
    }
}
