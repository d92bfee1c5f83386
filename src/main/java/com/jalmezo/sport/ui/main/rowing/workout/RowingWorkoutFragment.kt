/*
 * Runs a workout from the activity's intent on a rower. onActivityCreated copies its segments,
 * draws the first one and registers a RowingWorkoutObserver built with this fragment. index and
 * segmentStart persist between refreshes and hold the current segment and the reading its count
 * started from. Unlike the elliptical workout, no resistance is sent.
 */
package com.jalmezo.sport.ui.main.rowing.workout

import android.graphics.Color
import android.os.Bundle
import app.marker.AppUtils
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.OptionTypeBean
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum
import kotlinx.android.synthetic.main.sport_fragment_rowing_workout.*
import sport.rowing.workout.BaseRowingWorkoutFragment
import sport.rowing.workout.RowingWorkoutObserver
import kotlin.math.max

/**
 * Rowing workout: steps through the workout's segments (distance, time, strokes or easy), showing
 * the segment's spm target and what is left of its goal; after the last segment the workout
 * completes.
 */
class RowingWorkoutFragment : BaseRowingWorkoutFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val workout by lazy { activity?.intent?.getParcelableExtra<WorkoutDetailResponse>("extra_workout") }
    private val segments = mutableListOf<OptionTypeBean>()
    private var index = DEFAULT_VALUE
    /**
     * Negative means no baseline; the first refresh of a segment stores the current distance,
     * stroke count or sport time here.
     */
    private var segmentStart = -1.0

    override fun getLayoutId() = R.layout.sport_fragment_rowing_workout

    override fun getModeTitle(): String = ""

    override fun createArguments() = Bundle().apply {
        putParcelable("CheckoutInfo", CheckoutInfo("WORKOUT", workout?.name ?: "", "", null))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        workout?.content?.let { segments.addAll(it) }
        refreshView()
        sportViewModel.sportType.observe(viewLifecycleOwner, RowingWorkoutObserver(this))
    }

    fun refreshView() {
        if (segments.isEmpty() || view == null) return
        // Reached only after the last goal was met. Stepping back keeps segments[index] valid for
        // later refreshes.
        if (index == segments.size) {
            index--
            workout?.let { completeWorkout(it.training_id) }
            return
        }
        val bean = segments[index]
        val spm = bean.spm ?: 0
        if (spm > 0) {
            targetLayout.visible()
            tvTargetValue.text = spm.toString()
            updateValueBackground(AppUtils.roundToInt(MotionData.spm) - spm)
            tvCurrentValue.text = AppUtils.roundToInt(MotionData.spm).toString()
        } else {
            targetLayout.gone()
        }
        // A segment without currentValue shows no progress and never advances.
        val goal = bean.currentValue ?: return
        // Time, easy and any other type count sport time.
        val now = when (bean.type) {
            WorkoutTypeEnum.DISTANCE.type -> MotionData.distance
            WorkoutTypeEnum.STROKE.type -> MotionData.strokes.toDouble()
            else -> MotionData.sportTime.toDouble()
        }
        if (segmentStart < 0) segmentStart = now
        val done = (now - segmentStart).toInt()
        circleProgressBar.hint = (segments.size - index).toString()
        circleProgressBar.maxValue = goal
        // Mode 1 is used for time-based segments and mode 2 for distance and strokes.
        circleProgressBar.mode = if (bean.type == WorkoutTypeEnum.TIME.type || bean.type == WorkoutTypeEnum.EASY.type) 1 else 2
        circleProgressBar.unit = if (bean.type == WorkoutTypeEnum.DISTANCE.type) "m" else ""
        circleProgressBar.hintColor = when (bean.type) {
            WorkoutTypeEnum.DISTANCE.type -> Color.argb(255, 107, 71, 255)
            WorkoutTypeEnum.TIME.type -> Color.argb(255, 255, 94, 62)
            else -> Color.argb(255, 51, 222, 115)
        }
        // The remaining amount is floored at 0, so overshooting the goal shows 0 and never a
        // negative value.
        circleProgressBar.value = max(0, goal - done).toFloat()
        // For example, a goal of 100 strokes begun at 340 strokes advances once MotionData.strokes
        // reaches 440. The next refresh then sets a new baseline.
        if (done >= goal) {
            segmentStart = -1.0
            index++
        }
    }
}
