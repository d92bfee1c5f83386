package com.garvefen.base.widget

import android.os.CountDownTimer

/**
 * Counts down millis in steps of interval on the main thread, reporting each step and the end to
 * the listener.
 */
class CountDownUtil(millis: Long, interval: Long, private val listener: CountDownListener) {

    interface CountDownListener {
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }

    private val timer = object : CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)

        override fun onFinish() = listener.onFinish()
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }
}
