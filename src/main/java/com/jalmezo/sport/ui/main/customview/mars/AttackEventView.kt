/*
 * A container view for Mars event items that holds state the item actions share. Its onLayout is
 * empty, so each child stays wherever an explicit layout call puts it, as LayoutMarsItemAction
 * does, and clipChildren is off so children can draw past its bounds.
 */
package com.jalmezo.sport.ui.main.customview.mars

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import app.mars.rover.MarsEventHitTest

@SuppressLint("ViewConstructor")
class AttackEventView(context: Context,
                      val silverAnimListener:()->Unit
) :ViewGroup(context) {
    private val mapHeight = MarsGame.screenHeightDp
    var tiles = mutableListOf<View>()

    var createMarsItems = mutableListOf<MarsEventHitTest>()
    var disappearDuration = 100
    /**
     * Stays null until SilverAnimStarter stores a sway animation here; ObsImageAction later
     * cancels it.
     */
    var silverAnim:ObjectAnimator? = null
    var imageName:Int = 0
    @JvmField
    var hideCarViewAction: (() -> Unit)? = null
    var rate = 1f

    var size: Size = Size(0, 0)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int){

    }
    init {
        clipChildren = false
    }

    enum class EventStatus {
        NORMAL_START, NORMAL_TERMINATION, UNEXPECTED_TERMINATION
    }
}
