/*
 * For any event type other than ADVANCE and ATTACK, starts a sway of the referenced view and
 * stores it on the container, where ObsImageAction can cancel it.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import app.mars.rover.MarsEventHitTest
import com.garvefen.base.ext.getDp
import kotlin.jvm.internal.Ref

internal class SilverAnimStarter(
    private val item: MarsEventHitTest,
    private val eventView: AttackEventView,
    private val marsItemView: Ref.ObjectRef<View>
) : () -> Unit {
    override fun invoke() {
        if (item.eventType != MarsInfoModel.MarsEventType.ADVANCE && item.eventType != MarsInfoModel.MarsEventType.ATTACK) {
            // With a single target value, translationX moves from its current value to getDp(10f)
            // in 500 ms and back, repeating until cancelled.
            eventView.silverAnim = ObjectAnimator.ofFloat(marsItemView.element, "translationX", getDp(10f)).apply {
                duration = 500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
            eventView.silverAnim?.start()
        }
    }
}
