/*
 * Shows a full-screen black stage intro whose text is set once at construction from stage. show()
 * then fades the content in over 2 s and out over 2 s, dismisses the dialog and calls
 * finishListener. The running AnimatorSet is kept in animatorSet so onDetachedFromWindow can
 * cancel it. A cancel sets a flag that makes the end callback skip both the dismiss and
 * finishListener.
 */
package com.jalmezo.sport.ui.widget.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.ScreenUtils
import com.jalmezo.sport.R

class GameStageDialog(
    context: Context,
    stage: Int,
    private val finishListener: () -> Unit
): Dialog(context) {

    private val contentView by lazy {
        LayoutInflater.from(context).inflate(R.layout.game_stage_dialog_layout, null)
    }
    /**
     * Read by stage index in the else branch below, so only stages 0 to 7 get here, e.g. stage 2
     * shows "STAGE 3" and "3:00".
     */
    private var scheduledTimes = listOf("1:00", "2:00", "3:00", "2:00", "3:00", "4:00", "3:00", "4:00", "5:00")
    /**
     * Starts as an empty set so that the cancel in onDetachedFromWindow has a target even if
     * show() never ran.
     */
    private var animatorSet = AnimatorSet()

    init {
        // The window already exists after the Dialog constructor, so it can be set up in init.
        // Zero decor padding plus screen-sized attributes make the dialog cover the whole screen.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0xff000000.toInt()))
            decorView.setPadding(0, 0, 0 ,0)
            attributes = attributes.apply {
                width = ScreenUtils.screenWidth(context)
                height = ScreenUtils.screenHeight(context)
            }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(contentView)

        // Stage 8 and above shows the "more coming" text and hides the duration row.
        if (stage >= 8) {
            contentView.findViewById<TextView>(R.id.tvStage).text = context.getString(R.string.more_stage_coming)
            contentView.findViewById<LinearLayout>(R.id.durationLayout).gone()
        } else{
            // The stage is stored zero-based but shown one-based.
            contentView.findViewById<TextView>(R.id.tvStage).text = "STAGE ${stage + 1}"
            contentView.findViewById<LinearLayout>(R.id.durationLayout).visible()
            contentView.findViewById<TextView>(R.id.tvScheduledTime).text = scheduledTimes[stage]
        }

        // Matches the fade-in's 0.1 start value, so the content never flashes at full opacity
        // before show() animates it.
        contentView.alpha = 0.1f
    }

    override fun show() {
        super.show()
        // Both phases use this value, so the whole fade lasts 4000 ms.
        val durationIn = 2000L
        val objectAnimatorIn = ObjectAnimator.ofFloat(contentView, "alpha", 0.1f, 1.0f).setDuration(durationIn)
        val objectAnimatorOut = ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0.0f).setDuration(durationIn)
        val set = AnimatorSet()
        animatorSet = set
        // A fresh flag per show. cancel() calls onAnimationCancel before onAnimationEnd, so the
        // flag is already true by the time the end callback checks it.
        var cancelled = false
        // Sequential: the fade-out starts only when the fade-in ends.
        set.play(objectAnimatorIn).before(objectAnimatorOut)
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                dismiss()
                finishListener()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        set.start()
    }

    /**
     * If the window is removed mid-fade, for example by an outside dismiss, this cancel stops the
     * set and the flag suppresses finishListener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.cancel()
    }
}
