/*
 * Draws a rowing scene: a full-screen RowingBackgroundView with Lottie boat views laid over it. An
 * endless 20-second linear ValueAnimator drives the scene. It starts on attach and is cancelled on
 * detach. On every frame it copies the tangent and river width from the background view, pauses or
 * resumes each boat by the current motion speed, and requests a layout. onLayout then centres each
 * boat horizontally, spaces the boats evenly across the river width, and rotates them by the
 * tangent angle plus the background view's angle.
 */
package com.jalmezo.sport.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.sport.rowing.widget.RowingBackgroundView
import app.sport.rowing.widget.StartAnimationTask
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garvefen.base.ext.dp
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import common.ext.dpToPx

class RowingWorkoutBackgroundViewGroup(val ctx: Context, attributeSet: AttributeSet?) :
    ViewGroup(ctx, attributeSet, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var riverWidth = DEFAULT_VALUE
    private var pathMeasure: PathMeasure? = null
    /**
     * Number of boats created in init; each boat gets one view and one Path at matching indexes.
     */
    private var boatCount = 1

    // 用于保存某个位置的切线
    private var tan = floatArrayOf(0.0f, 0.0f)

    private val boatPaths: ArrayList<Path> = ArrayList()

    // 用于保存路径终点的坐标
    private val position = FloatArray(2)

    private var boatViews = mutableListOf<LottieAnimationView>()

    private val backgroundViewLazy = lazy {
        RowingBackgroundView(context, null, 0, 6)
    }
    /**
     * The background view is added before any boat, so onLayout can treat child 0 as the
     * background.
     */
    private val mBackgroundView by backgroundViewLazy
    @JvmField val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        addView(mBackgroundView)
        for (index in 1..boatCount) {
            val boatView = LottieAnimationView(context).apply {
                layoutParams = LayoutParams(
                    120.dp,
                    120f.dpToPx()
                )
                // The asset name comes from the loop index, so with one boat only "boat1.json" is
                // loaded.
                setAnimation("boat$index.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            addView(boatView)
            boatViews.add(boatView)
            boatPaths.add(Path())
        }
        // Gives the background view the same Path list that onLayout reads as boatPaths[i - 1].
        mBackgroundView.setTailCount(boatPaths)

        animator.duration = 20 * 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        // 监听过程值
        animator.addUpdateListener { it: ValueAnimator ->
            val value = it.animatedValue as Float
            // Tangent and river width are refreshed from the background view before requestLayout,
            // so onLayout uses this frame's values.
            tan = mBackgroundView.mTan
            riverWidth = mBackgroundView.mRiverWidth
            boatViews.forEach { view ->
                if (view.isAnimating) {
                    // Only a speed of exactly zero pauses a boat and only a positive speed resumes
                    // it, so a negative speed leaves each boat as it is.
                    if (MotionData.completeInstant.speed == 0.0) {
                        view.pauseAnimation()
                    }
                } else {
                    if (MotionData.completeInstant.speed > 0) {
                        view.playAnimation()
                    }
                }
            }
            requestLayout()
        }
        post(StartAnimationTask(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a reattach from restarting an animator that is already running.
        if (!animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the per-frame layouts while the view is off screen.
        animator.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 让子控件自行决定大小
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        //宽度
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        //最终确定宽高
        val width: Int
        // With EXACTLY the given size is used; otherwise the width is the widest measured child,
        // e.g. children of 300 and 360 px give 360.
        if (widthSpecMode == MeasureSpec.EXACTLY) { //match_parent填写精确内容 (100,200等尺寸)
            width = widthSpecSize
        } else {
            var childWidth = 0
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (childAt.measuredWidth > childWidth) {
                    childWidth = childAt.measuredWidth
                }
            }
            width = childWidth
        }
        //高度
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var height = heightSpecSize
        //非精确模式时高度与宽度相同
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // Without an exact height the view is square, so an AT_MOST spec with a width of 360
            // gives a height of 360.
            height = width
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val childViewHeight = childAt.measuredHeight / 2
            val childViewWidth = childAt.measuredWidth / 2
            if (i == 0) {
                // The background ignores this group's bounds and always spans the full screen
                // size.
                childAt.layout(0, 0, ScreenUtils.screenWidth(ctx), ScreenUtils.screenHeight(ctx))
            } else {
                // atan2 returns radians, which are turned into degrees in -180..180; a tangent of
                // (0, 1) gives 90.
                val degree = (Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180 / Math.PI).toFloat()
                val path = boatPaths[i - 1]
                pathMeasure = PathMeasure(path, false)
                val currentValue = pathMeasure!!.length
                //获取当前坐标
                pathMeasure!!.getPosTan(currentValue, position, null)
                // Integer division spaces the boats evenly: riverWidth 600, boatCount 1 and i 1
                // give 600 / 2 * 1 = 300, which puts the boat's centre at the middle of the
                // screen.
                val start = riverWidth / (boatCount + 1) * i
                childAt.layout(
                    ScreenUtils.screenWidth(ctx) / 2 - childViewWidth,
                    ScreenUtils.screenHeight(ctx) / 2 - riverWidth / 2 + start - childViewHeight,
                    ScreenUtils.screenWidth(ctx) / 2 + childViewWidth,
                    ScreenUtils.screenHeight(ctx) / 2 - riverWidth / 2 + start + childViewHeight
                )
                if (i == 1 && animator.isPaused) {
                    childAt.layout(
                        ScreenUtils.screenWidth(ctx) / 2 - childViewWidth,
                        ScreenUtils.screenHeight(ctx) / 2 - riverWidth / 2 + start - childViewHeight,
                        ScreenUtils.screenWidth(ctx) / 2 + childViewWidth,
                        ScreenUtils.screenHeight(ctx) / 2 - riverWidth / 2 + start + childViewHeight
                    )
                }
                // The boat's final tilt is the path tangent angle plus the background view's own
                // angle.
                childAt.rotation = degree + mBackgroundView.mAngle
            }

        }
    }
}
