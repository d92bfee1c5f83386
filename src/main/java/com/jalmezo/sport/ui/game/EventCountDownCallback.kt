/*
 * Handles the end of an event countdown on the activity's game view, and reports normal or
 * unexpected termination depending on whether the countdown completed.
 */
package com.jalmezo.sport.ui.game

import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsGameView
import com.jalmezo.sport.ui.main.customview.mars.AttackEventView

class EventCountDownCallback(
    private val activity: SportGamePlayActivity,
    private val marsSilver: MarsEventHitTest
) : Function1<Boolean, Unit> {
    override fun invoke(completed: Boolean) {
        if (completed) {
            activity.marsGameView?.setEventActive(false, marsSilver)
            activity.marsGameView?.handleEventStatus(AttackEventView.EventStatus.NORMAL_TERMINATION, marsSilver)
            activity.playBonesSound(marsSilver, false)
        } else {
            // Unlike the completed case, setEventActive is not called here and no sound is played.
            activity.marsGameView?.handleEventStatus(AttackEventView.EventStatus.UNEXPECTED_TERMINATION, marsSilver)
        }
    }
}
