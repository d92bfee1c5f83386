/*
 * Builds the rover from fixed image parts: a head, a body, a tail, a hidden stick, two sets of
 * wheels and a hidden set of fire images. The constructor places all of them once and shifts them
 * by a shared offset, and the empty onLayout keeps those positions. onFire switches between
 * showing the wheels and showing the fires. startFiring and stopFiring swap the head for the stick
 * and run or stop a looping animator that feeds StickRotationListener.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isInvisible
import app.mars.rover.MarsRoverDrawStarter
import app.mars.rover.StickRotationListener
import app.marker.AppUtils
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R

@SuppressLint("ViewConstructor")
class MarsRoverView(context: Context) : ViewGroup(context) {
    @JvmField
    var body = ImageView(context)
    @JvmField
    var tail = ImageView(context)
    var head = ImageView(context)
    var stickView = ImageView(context)
    @JvmField
    var wheels = mutableListOf<View>()
    var wheels2 = mutableListOf<View>()
    @JvmField
    var fires = mutableListOf<View>()
    /**
     * Setting the value it already holds returns at once. Otherwise both wheel sets are hidden
     * while fire is on and the fires are shown, and the reverse when it is off. isInvisible keeps
     * their layout space.
     */
    var onFire = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            wheels.forEach { it.isInvisible = value }
            wheels2.forEach { it.isInvisible = value }
            fires.forEach { it.isInvisible = !value }
        }
    @JvmField
    var time = defaultTime
    var offset:Float = 0f

    /**
     * Left empty so the positions set in init stay in place when the parent lays this view out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int){

    }
    init {
        clipChildren = false
        body.setImageResource(R.drawable.sport_mars_rover_02js)
        head.setImageResource(R.drawable.sport_mars_rover_03sxt)
        tail.setImageResource(R.drawable.sport_mars_rover_01gg)
        stickView.setImageResource(R.drawable.sport_marsrover_hxc_cht)
        addView(head)
        addView(body)
        addView(tail)
        addView(stickView)
        // The shared offset, converted with getDp and applied to every child after the individual
        // placements.
        val rect = Point(-174,-234)
        AppUtils.layoutView(head, 219, 205, 31, 25)
        AppUtils.layoutView(body, 174, 214, 67, 40)
        AppUtils.layoutView(tail, 128, 203, 57, 43)
        AppUtils.layoutView(stickView, 200, 160, 32, 72)
        stickView.gone()
        listOf(174, 206, 230).forEach {
            val v = ImageView(context)
            v.setImageResource(R.drawable.sport_mars_rover_wheel2)
            AppUtils.layoutView(v, it, 255, 20, 20)
            addView(v)
            wheels2.add(v)
        }
        listOf(165, 199, 225).forEach {
            val v = ImageView(context)
            v.setImageResource(R.drawable.sport_mars_rover_wheel)
            AppUtils.layoutView(v, it, 255, 20, 20)
            addView(v)
            wheels.add(v)
        }
        // Each fire's x is 174 plus (value minus 282): 283, 304 and 325 give 175, 196 and 217. The
        // fires start invisible.
        listOf(283, 304, 325).forEach {
            val v = ImageView(context)
            v.setImageResource(R.drawable.sport_mars_rover_fire)
            AppUtils.layoutView(v, 174 + (it - 282), 255, 20, 20)
            addView(v)
            fires.add(v)
            v.isInvisible = true
        }
        // Shift every part so the rover's reference point sits at the view origin
        children.forEach {
            it.offsetLeftAndRight(getDp(rect.x))
            it.offsetTopAndBottom(getDp(rect.y))
                  }
        onFire = false
        // Queued on the view's message queue instead of being run inside the constructor.
        post(MarsRoverDrawStarter(this))
    }

    /**
     * Created on the first call to startFiring or stopFiring. It goes from 0 to 1 in one second
     * and back again, repeating until cancelled, and passes each frame to StickRotationListener.
     */
    private val valueAnimator by lazy {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener(StickRotationListener(this@MarsRoverView))
            }

    }

    fun startFiring() {
        head.gone()
        stickView.visible()
        // Skipping start while the animator is running stops a second call from restarting the
        // swing at 0.
        if (valueAnimator.isRunning.not()) {
            valueAnimator.start()
        }
    }

    /**
     * Shows the head again. Cancelling stops the animator at its current value, and because the
     * animator is lazy, this call creates it even if firing never started.
     */
    fun stopFiring() {
        head.visible()
        stickView.gone()
        if (valueAnimator.isRunning) {
            valueAnimator.cancel()
        }
    }

    companion object {
        val defaultTime = 0
    }
}
