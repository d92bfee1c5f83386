/*
 * Animates a race view that shows each user as a rocket with a trailing line: rows follow sort
 * position, and horizontal placement follows distance relative to the local user. A ValueAnimator
 * repeats forever from 0 to 1 over 2000 ms, stores the fraction in currentValue and requests a
 * layout each frame. onLayout then places each user between startDistance and endDistance. On
 * every repeat the listener moves the distances forward. setBoat must run first, since it creates
 * the views in userViewList, tailViewList and miniCircleView, which are matched to userList by
 * index.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.sport.rowing.widget.CircleView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.base.ext.dp
import com.garvefen.base.util.ScreenUtils
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.ui.widget.TailFireLineView
import com.jalmezo.base.ext.preference
import com.jalmezo.sport.R
import java.lang.reflect.Field
import kotlin.math.abs

class EllipticalCompetitionViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Fraction of the current 2000 ms cycle, from 0 to 1, which onLayout uses to interpolate
     * positions.
     */
    private var currentValue = 0f
    private var mAnimator: ValueAnimator? = null
    private val mInterpolator: Interpolator = LinearInterpolator()
    /**
     * Sorted by position in setBoat, so index i here matches index i in userViewList and
     * tailViewList.
     */
    private var userList = mutableListOf<RoomSync.User>()
    private var userViewList = mutableListOf<View>()
    private var tailViewList = mutableListOf<View>()
    var miniCircleView: CircleView? = null
    private var myUser: RoomSync.User? = null
    /**
     * Pixels per distance unit when the interpolated distance becomes positionX.
     */
    private val moveUnit = 10
    /**
     * On each repeat the old end becomes the new start and nextDistance becomes the new end, made
     * relative to MotionData.distance. The local user is pinned at 0. For example, nextDistance
     * 130 with MotionData.distance 100 gives endDistance 30, and from startDistance 20 the speed
     * is |30-20|/2 = 5.
     */
    private val mAnimatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            currentValue = 0f
            userList.forEach {
                it.startDistance = it.endDistance
                it.endDistance = it.nextDistance
            }
            userList.forEach {
                if (it.mobi_id == preference.mobiId) {
                    it.endDistance = 0f
                    it.speed = MotionData.speed.toDouble()
                } else {
                    it.endDistance = (it.endDistance - MotionData.distance).toFloat()
                    it.speed = (abs(it.endDistance - it.startDistance)).toDouble()/2
                }
            }
        }
    }

    init {
        // Posted, so mAnimator stays null until this runs, and abortAnimation does nothing before
        // then.
        post {
            mAnimator = ValueAnimator.ofFloat(0f, 1f)
            mAnimator?.apply {
                duration = 2000
                addUpdateListener {
                    currentValue = it.animatedValue as Float
                    // Each frame only triggers onLayout, which moves the children; no custom
                    // drawing happens here.
                    requestLayout()
                }
                interpolator = mInterpolator
                // Repeating forever makes onAnimationRepeat fire every 2000 ms, which is where the
                // distances advance.
                repeatCount = ValueAnimator.INFINITE
                addListener(mAnimatorListener)
                // Force the animator duration scale to 1 regardless of system settings
                try {
                    // The field is static (set with a null receiver), so this affects every
                    // ValueAnimator in the process.
                    val field: Field = ValueAnimator::class.java.getDeclaredField("sDurationScale")
                    field.isAccessible = true
                    field.setFloat(null, 1f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            mAnimator?.start()
        }
    }

    /**
     * Called on detach so the endless animation stops requesting layouts for a view that is off
     * screen.
     */
    private fun abortAnimation() {
        if (mAnimator != null && mAnimator!!.isRunning) {
            mAnimator!!.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        abortAnimation()
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rockets are centred on their user's position. With a 160 px rocket the row step is y =
        // 112; with 3 users on a 2000 px screen, middleY = (2000-336)/2 = 832. With start 20, end
        // 30 and currentValue 0.5, positionX is 25*10 = 250. This loop writes positionX and
        // positionY, which the later loops read.
        userViewList.withIndex().forEach {
            //进行最后的分配
            val boatHeight = it.value.measuredHeight
            val boatWidth = it.value.measuredWidth

            val allHeight = ScreenUtils.screenHeight(context)
            val y = boatHeight * 0.7
            val middleY = (allHeight - (userList.size * y)) / 2

            userList[it.index].apply {
                positionX =
                    ((startDistance + ((endDistance - startDistance) * currentValue)) * moveUnit).toInt()
                positionY = (middleY + (y * it.index)).toInt()
            }
            it.value.apply {
                layout(
                    userList[it.index].positionX - boatWidth / 2,
                    userList[it.index].positionY - boatHeight / 2,
                    userList[it.index].positionX + boatWidth / 2,
                    userList[it.index].positionY + boatHeight / 2
                )
                // Shifting by half the screen width puts distance 0, the local user, at the
                // horizontal centre.
                translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
            }
        }

        // Each tail ends at its user's x and extends left by its full width, behind the rocket.
        tailViewList.withIndex().forEach {
            //进行最后的分配
            val boatHeight = it.value.measuredHeight
            val boatWidth = it.value.measuredWidth
            it.value.apply {
                layout(
                    userList[it.index].positionX - boatWidth,
                    userList[it.index].positionY - boatHeight / 2,
                    userList[it.index].positionX,
                    userList[it.index].positionY + boatHeight / 2
                )
                translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
            }
        }

        // Drawn only when setBoat found a user whose mobi_id matches preference.mobiId.
        miniCircleView?.apply {
            myUser?.let { user ->
                val miniHeight = measuredHeight
                val miniWidth = measuredWidth
                layout(
                    user.positionX - miniWidth / 2,
                    user.positionY - miniHeight / 2,
                    user.positionX + miniWidth / 2,
                    user.positionY + miniHeight / 2
                )
                translationX = (ScreenUtils.screenWidth(context) / 2).toFloat()
            }
        }


    }

    /**
     * Children are measured first so onLayout can read their measured sizes. Width stays 0 unless
     * the mode is EXACTLY; height is the exact size, or otherwise just the vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        widthSize -= (paddingLeft + paddingRight)

        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = 0
        var height = 0

        if(widthMode == MeasureSpec.EXACTLY){
            width=widthSize + paddingLeft + paddingRight
        }

        if(heightMode != MeasureSpec.EXACTLY) {
            height=0
            height+=paddingTop+height+paddingBottom
        }else{
            height=heightSize
        }
        setMeasuredDimension(width, height)

    }

    /**
     * Appends to userList and sorts by position. Each user gets a tail and a rocket: the local
     * user gets an aqua tail and a 120dp rocket, others a tropaz tail and 110dp.
     */
    fun setBoat(list: List<RoomSync.User>) {
        userList.addAll(list)
        userList.apply {
            if (size > 1) sortBy { it.position }
        }
        // Every user held gets its views again below, so the views of an earlier call go first.
        removeAllViews()
        userViewList.clear()
        tailViewList.clear()
        // Added first, so it draws beneath the tails and rockets added after it.
        miniCircleView = CircleView(context, null, 0, 6).apply {
            layoutParams = LayoutParams(60.dp, 60.dp)
        }
        addView(miniCircleView)

        userList.forEach {
            TailFireLineView(context).apply {
                layoutParams = LayoutParams(10000.dp, LayoutParams.WRAP_CONTENT)
                paintColor(if (it.mobi_id == preference.mobiId) context.getColor(R.color.color_aqua) else context.getColor(R.color.color_tropaz))
                setUser(it)
                addView(this)
                tailViewList.add(this)
            }
            LottieAnimationView(context).apply {
                layoutParams = LayoutParams(160.dp, 160.dp)
                // Position 2 loads rocket2.json; the 160dp params above are replaced just below.
                setAnimation("rocket${it.position}.json")
                if (it.mobi_id == preference.mobiId) {
                    myUser = it
                    layoutParams = LayoutParams(120.dp, 120.dp)
                }
                else
                    layoutParams = LayoutParams(110.dp, 110.dp)
                repeatCount = -1
                playAnimation()
                addView(this)
                userViewList.add(this)
            }
        }
    }
}
