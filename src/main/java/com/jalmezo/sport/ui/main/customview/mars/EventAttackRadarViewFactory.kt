/*
 * Each call returns a new, unconfigured LottieAnimationView built from the held context.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

class EventAttackRadarViewFactory(private val context: Context) : () -> LottieAnimationView {
    override fun invoke(): LottieAnimationView {
        return LottieAnimationView(context)
    }
}
