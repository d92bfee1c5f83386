/*
 * Refreshes the rowing scene's speed, unit and stroke-rate texts from MotionData, on creation and
 * each time sportType emits. The text views come from the group's view cache.
 */
package com.jalmezo.sport.ui.main.rowing.ease

import android.os.Bundle
import android.widget.TextView
import app.marker.AppUtils
import app.sport.rowing.ease.di.RowingEaseFragmentBase
import com.garvefen.base.util.SpeedConversion
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.widget.rowing.RowingEaseViewGroup

/**
 * Rowing free mode: the rowing scene with the live split (or speed, in the chosen unit) and
 * strokes per minute, refreshed on every MotionData update.
 */
class RowingEaseFragment : RowingEaseFragmentBase() {

    override fun getLayoutId() = R.layout.sport_fragment_rowing_mode

    override fun getModeTitle(): String = getString(R.string.brief)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The direct call below fills the texts before the first emission arrives.
        sportViewModel.sportType.observe(viewLifecycleOwner) { refreshView() }
        refreshView()
    }

    fun refreshView() {
        // Once the view is gone, as it is after onDestroyView, there is nothing to update.
        val group = view?.findViewById<RowingEaseViewGroup>(R.id.rowingViewGroup) ?: return
        val unit = getPreference().getSpeedUnit()
        (group.findCachedView(R.id.tvRowingSpeed) as TextView).text = SpeedConversion.calculateRowingSpeed(unit, MotionData.speed)
        (group.findCachedView(R.id.tvRowingSpeedUnit) as TextView).text = unit
        (group.findCachedView(R.id.tvSpm) as TextView).text = AppUtils.roundToInt(MotionData.spm).toString()
        updatePauseState()
    }
}
