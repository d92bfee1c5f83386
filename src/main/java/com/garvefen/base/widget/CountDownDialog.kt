/*
 * Shows a transparent, full-screen dialog that cannot be cancelled and counts down whole seconds,
 * then dismisses itself and calls finishListener. The constructor builds one animation sequence
 * and starts the countdown timer at once, so the count begins when the dialog is created, not when
 * show() is called. Each timer tick resets the number's text, alpha and scale and replays the
 * sequence, and the final callback closes the dialog.
 */
package com.garvefen.base.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import common.util.BikeSportHelper
import com.garvefen.base.R
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.ScreenUtils

class CountDownDialog(context: Context, millis: Long, private val finishListener: () -> Unit) : Dialog(context), CountDownUtil.CountDownListener {
    /**
     * Sized to the full screen so the centred number sits in the middle of the display.
     */
    private val tvCountDown by lazy {
        TextView(context).apply {
            textSize = 80f
            setTextColor(ContextCompat.getColor(context, R.color.color_cyan))
            gravity = Gravity.CENTER
            width = ScreenUtils.screenWidth(context)
            height = ScreenUtils.screenHeight(context)
            BikeSportHelper.getScreenHeight()
            typeface = ResourcesCompat.getFont(BaseApplication.instance(), R.font.poppins) ?: Typeface.MONOSPACE
        }
    }

    companion object {
        private const val INTERVAL = 1000L
        /**
         * Grow-in (400 ms), hold (200 ms) and fade-out (400 ms) add up to 1000 ms, which equals
         * INTERVAL, so each cycle can finish before the next tick.
         */
        private const val INTERVAL_PROCESS = 400L
        private const val INTERVAL_IDLE = 200L
    }

    private var timerCountDown: CountDownUtil? = null
    private val animatorSet = AnimatorSet()

    init {
        window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(tvCountDown)

        val valuesHolder1 = PropertyValuesHolder.ofFloat("alpha", 0.1F, 1F)
        val valuesHolder2 = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1f)
        val valuesHolder3 = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1f)
        val animation1 = ObjectAnimator.ofPropertyValuesHolder(tvCountDown, valuesHolder1, valuesHolder2, valuesHolder3)
        animation1.duration = INTERVAL_PROCESS
        // Animating scaleY from 1 to 1 changes nothing; it only holds the number still for
        // INTERVAL_IDLE.
        val animation2 = ObjectAnimator.ofFloat(tvCountDown, "scaleY", 1f, 1f)
            .setDuration(INTERVAL_IDLE)
        val valuesHolder4 = PropertyValuesHolder.ofFloat("alpha", 1F, 0.1F)
        val valuesHolder5 = PropertyValuesHolder.ofFloat("scaleX", 1f, 2f)
        val valuesHolder6 = PropertyValuesHolder.ofFloat("scaleY", 1f, 2f)
        val animation3 = ObjectAnimator.ofPropertyValuesHolder(tvCountDown, valuesHolder4, valuesHolder5, valuesHolder6)
        animation3.duration = INTERVAL_PROCESS

        animatorSet.playSequentially(animation1, animation2, animation3)

        // The dialog passes itself as the listener, so the timer calls back into onTick and
        // onFinish.
        timerCountDown = CountDownUtil(millis, INTERVAL, this)
        timerCountDown?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running animation once the dialog's window is gone.
        animatorSet.cancel()
    }

    override fun onFinish() {
        // If dismiss() throws, finishListener is not called, and the exception is ignored.
        try {
            dismiss()
            finishListener()
        } catch (e: Exception) {
        }
    }

    override fun onTick(millis: Long) {
        // Cancels first and resets to animation1's start values, so each second starts from a
        // small, faint number.
        animatorSet.cancel()
        // Integer division truncates, so 2999 ms shows as "2".
        tvCountDown.text = (millis / 1000).toString()
        tvCountDown.alpha = 0.1F
        tvCountDown.scaleX = 0.1f
        tvCountDown.scaleY = 0.1f
        animatorSet.start()
    }
}
