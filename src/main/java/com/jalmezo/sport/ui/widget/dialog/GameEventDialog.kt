/*
 * Shows a non-cancellable event card filled from marsSilver, with its title, description, rating
 * index, detail and an image chosen by eventType. Once the dialog is shown, it runs a five-second
 * animator that counts from 0 to 100. The views are filled in onCreate. The animator is built
 * lazily on the first show, and its update and lifecycle callbacks go to GameEventProgressListener
 * and GameEventAnimatorListener, each given this dialog.
 */
package com.jalmezo.sport.ui.widget.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.mars.rover.MarsEventHitTest
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel.MarsEventType
import app.sport.rowing.ui.widget.event.GameEventAnimatorListener
import app.widget.anim.event.GameEventProgressListener
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.customview.CustomRatingBar

class GameEventDialog(
    context: Context,
    val marsSilver: MarsEventHitTest,
    val finishListener: () -> Unit
): Dialog(context) {
    /**
     * Lazy, so one animator serves the dialog. With linear timing the value rises by 20 each
     * second, e.g. 50 at 2.5 s.
     */
    private val valueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            addUpdateListener(GameEventProgressListener(this@GameEventDialog))
            addListener(GameEventAnimatorListener(this@GameEventDialog))
        }
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not resolved against a
     * container. It is first accessed by setContentView in onCreate.
     */
    val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.sport_event_layout, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither the back key nor an outside tap closes the card, so it stays until code
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(view)
        findViewById<TextView>(R.id.tvTitle).text = marsSilver.label
        findViewById<TextView>(R.id.tvDescription).text = marsSilver.description
        // marsSilver.index goes straight to the rating bar, with no range check here.
        findViewById<CustomRatingBar>(R.id.ratingBar).setSelectedNumber(marsSilver.index)
        findViewById<TextView>(R.id.tvTarget).text = marsSilver.detail
        // Each branch maps one MarsEventType to its own drawable on the same ImageView.
        when(marsSilver.eventType){
            MarsEventType.ADVANCE -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_advance)
            MarsEventType.ATTACK -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_attack)
            MarsEventType.SILVERY -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_silver)
            MarsEventType.GOLD -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_gold)
            MarsEventType.DIAMOND -> findViewById<ImageView>(R.id.ivEvent).setImageResource(R.drawable.sport_mars_season_diamond)
        }
    }

    /**
     * super.show() runs onCreate first if needed, so the views are filled before the animator's
     * listeners get any progress.
     */
    override fun show() {
        super.show()
        valueAnimator.start()
    }
}
