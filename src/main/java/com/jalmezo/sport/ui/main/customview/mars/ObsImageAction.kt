/*
 * Switches the item's sprite to the obstacle drawable and shows it in the referenced view, which
 * must be an ImageView or the cast throws. It then cancels the container's sway animation and
 * calls its silverAnimListener.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.view.View
import android.widget.ImageView
import app.mars.rover.MarsEventHitTest
import com.jalmezo.sport.R
import kotlin.jvm.internal.Ref

internal class ObsImageAction(
    private val item: MarsEventHitTest,
    private val marsItemView: Ref.ObjectRef<View>,
    private val eventView: AttackEventView
) : () -> Unit {
    override fun invoke() {
        item.spriteId = R.drawable.sport_mars_season_obs
        (marsItemView.element as ImageView).setImageResource(item.spriteId!!)
        eventView.silverAnim?.cancel()
        eventView.silverAnimListener()
    }
}
