/*
 * Draws a live race in which each user gets a horizontal tail line and a marker, and the local
 * user also gets a ring under its marker. A repeating one-second animator moves progress from 0 to
 * 1 and asks for a new layout on every frame. onLayout places each user by interpolating between
 * its startDistance and endDistance. At each repeat the listener shifts the distance window
 * forward, then measures the other users' targets from the local MotionData.distance, so the local
 * user settles at x 0 and the others appear ahead of or behind it.
 */
package com.garvefen.sport.ui.widget.treadmill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.sport.rowing.widget.CircleView
import app.sport.rowing.widget.StrokeLineView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.message.dip
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.ui.widget.MiniLightningCircleView
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import timber.log.Timber
import java.lang.reflect.Field
import kotlin.math.abs

class TreadmillCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Animator progress in 0..1 within the current cycle; onLayout uses it as the fraction between
     * startDistance and endDistance.
     */
    private var currentValue: Float = 0f
    private var mAnimator: ValueAnimator? = null
    private val mInterpolator: Interpolator = LinearInterpolator()
    /**
     * Kept sorted by position, so index i here matches index i in userViewList and tailViewList,
     * which onLayout relies on.
     */
    private val userList: MutableList<RoomSync.User> = mutableListOf()
    private var myUser: RoomSync.User? = null

    private val userViewList: MutableList<View> = mutableListOf()
    private val tailViewList: MutableList<View> = mutableListOf()

    /**
     * Pixels per distance unit in onLayout, so a user 20 units ahead sits 200 px right of the
     * local user.
     */
    private val moveUnit = 10//单位距离，1m

    /**
     * Runs once per one-second cycle, before the next cycle interpolates over the new window.
     */
    private val mAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            userList.forEach {
                //记录这一次的数据
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance
                Timber.d("onAnimationRepeat: lastDistance:${it.startDistance}  currentDistance:${it.endDistance} nextDistance:${it.nextDistance}")
            }

            // This must follow the shift above, because it rewrites the endDistance just copied
            // from nextDistance.
            userList.forEach {
                if (it.mobi_id == getPreference().mobiId) {
                    //自己是根据设备每一秒跑的距离来计算的，不用“下一秒”的概念
                    it.endDistance = 0f
                    it.speed = (MotionData.speed * 3.6f)
                } else {
                    //根据下发的设备跑的总距离来计算，多设置“下一秒”的概念
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()//可能会出现距离往回跳的问题，
                    // Example: moving from 10 to 20 gives a speed of 10 / 2 = 5.
                    it.speed = abs(it.endDistance - it.startDistance).toDouble() / 2
                }
            }
        }
    }

    /**
     * Appends the given users to those already held rather than replacing them, then rebuilds the
     * child views for all of them.
     */
    fun setBoat(list: List<RoomSync.User>) {

        this.userList.addAll(list)

        // The index after sorting becomes each user's vertical row in onLayout.
        this.userList.sortBy { it.position }
        myUser = this.userList.firstOrNull { it.mobi_id == getPreference().mobiId }

        // Every user held gets its views again below, so the views of an earlier call go first.
        removeAllViews()
        userViewList.clear()
        tailViewList.clear()
        val currentCircleView = CircleView(context, null, 0, 6)
        currentCircleView.layoutParams = LayoutParams(currentCircleView.dip(60), currentCircleView.dip(60))
        miniCircleView = currentCircleView

        // Added first, so it is drawn beneath the lines and markers added after it.
        addView(currentCircleView)

        userList.forEach { user ->
            val strokeLineView = StrokeLineView(context, null, 0, 6)
            // The line is laid out so that it ends at the marker, which makes it trail off to the
            // left.
            strokeLineView.layoutParams = LayoutParams(strokeLineView.dip(10000), strokeLineView.dip(10))
            strokeLineView.lineColor = if (user.mobi_id == getPreference().mobiId) {
                strokeLineView.context.getColor(R.color.color_aqua)
            } else {
                strokeLineView.context.getColor(R.color.color_tropaz)
            }


            addView(strokeLineView)
            tailViewList.add(strokeLineView)


            val miniLightningCircleView = MiniLightningCircleView(context)
            miniLightningCircleView.layoutParams = LayoutParams(miniLightningCircleView.dip(50), miniLightningCircleView.dip(50))
            miniLightningCircleView.setUser(user)
            addView(miniLightningCircleView)
            userViewList.add(miniLightningCircleView)
        }
    }

    var miniCircleView: CircleView? = null

    init {
        //开始计算移动的参数
        post {
            // Built inside post, so the animator starts only once the view is attached.
            mAnimator = ValueAnimator.ofFloat(0f, 1f)
            mAnimator?.let {
                it.duration = 1000L//1秒执行一次移动宽度
                it.addUpdateListener { animation ->
                    currentValue = animation.animatedValue as Float//设置当前距离值
                    requestLayout()//在位置变换之后会触发重新布局
                }
                it.interpolator = mInterpolator
                // On each repeat onAnimationRepeat runs, and every frame requests a layout.
                it.repeatCount = ValueAnimator.INFINITE
                it.addListener(mAnimatorListener)
            }

            try {
                // 通过反射将动画时长缩放固定为1
                val field: Field = ValueAnimator::class.java.getDeclaredField("sDurationScale")
                field.isAccessible = true
                field.setFloat(null, 1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mAnimator?.start()
        }
    }

    private fun abortAnimation() {
        mAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    /**
     * userViewList must be laid out first, because the tails and the ring read the positionX and
     * positionY written there.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        /**
         * 当前移动的进度currentValue，
         * 根据起始位置startDistance和结束位置endDistance计算用户应该处于的位置，
         * 然后距离还需要乘以一个单位
         */
        userViewList.forEachIndexed { index, view ->
            val height = view.measuredHeight
            val width = view.measuredWidth

            val screenHeight = ScreenUtils.screenHeight(context)

            // Example: a screen height of 2000 and a marker height of 100 give a padding of 70;
            // with 4 users, row 0 sits at (2000 - 280) / 2 = 860 and row 2 at 1000.
            val childPadding = height * 0.7//item之间的间距为高度的70%

            val userCount = userList.size

            // Example: startDistance 10, endDistance 20 and currentValue 0.5 give (10 + 10 * 0.5)
            // * 10 = 150 px.
            userList[index].positionX = ((userList[index].startDistance + (userList[index].endDistance - userList[index].startDistance) * currentValue) * moveUnit).toInt()//乘以每一个单位的x的长度。
            userList[index].positionY = (screenHeight - userCount * childPadding).div(2).plus(childPadding * index).toInt()//可以通过计算让用户被垂直居中

            view.layout(userList[index].positionX - width / 2, userList[index].positionY - height / 2, userList[index].positionX + width / 2, userList[index].positionY + height / 2)
            // Shifting by half the screen width puts x 0, the local user, at the horizontal center
            // of the screen.
            view.translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
        }

        tailViewList.forEachIndexed { index, view ->
            val height = view.measuredHeight
            val width = view.measuredWidth

            // The right edge is at positionX, so the tail ends at the marker's center.
            view.layout(userList[index].positionX - width, userList[index].positionY - height / 2, userList[index].positionX, userList[index].positionY + height / 2)
            view.translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
        }

        miniCircleView?.let { circleView ->
            myUser?.let { user ->
                val height = circleView.measuredHeight
                val width = circleView.measuredWidth

                // Reads the positions that the first loop wrote into the same myUser object held
                // in userList.
                circleView.layout(user.positionX - width / 2, user.positionY - height / 2, user.positionX + width / 2, user.positionY + height / 2)
                circleView.translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
            }
        }
    }

    /**
     * Children are measured first so their measured sizes are ready for onLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量子View
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - (paddingRight + paddingLeft)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Padding is taken off and added back, so width equals the spec size; under any other mode
        // it stays 0.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize + paddingRight + paddingLeft
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize
        } else {
            // Under any non-exact mode the height is only the vertical padding.
            height += paddingBottom + paddingTop
        }

        Timber.d("$width  $height")

        setMeasuredDimension(width, height)
    }
}
