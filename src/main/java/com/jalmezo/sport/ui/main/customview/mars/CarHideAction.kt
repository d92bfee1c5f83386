/*
 * Hides the game's rover view, then posts a ControllerResetRunnable on the event view to run one
 * second later.
 */
package com.jalmezo.sport.ui.main.customview.mars

import app.mars.rover.ControllerResetRunnable
import app.mars.rover.MarsGameView
import com.garvefen.base.ext.gone

internal class CarHideAction(private val gameView: MarsGameView) : () -> Unit{
    override fun invoke() {
        gameView.carMarsView.gone()
        gameView.eventView.postDelayed(
            ControllerResetRunnable(gameView),
            1 * 1000L
        )
    }

}
