/*
 * Runs a workout from the activity's intent on an elliptical. onActivityCreated copies the
 * workout's segments, sends the first segment's resistance and draws its progress. It then
 * registers an EllipticalWorkoutObserver built with this fragment. index, segmentStart and
 * resistance persist between updates and hold the current segment, where its count began, and the
 * level last sent. The segments must be filled before either update runs, or both return without
 * effect.
 */
package com.jalmezo.sport.ui.main.elliptical.workout

import android.graphics.Color
import android.os.Bundle
import app.marker.AppUtils
import app.sport.elliptical.workout.di.EllipticalWorkoutFragmentBase
import app.sport.elliptical.workout.di.EllipticalWorkoutObserver
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.OptionTypeBean
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum
import kotlinx.android.synthetic.main.sport_fragment_elliptical_workout_mode.*
import kotlin.math.max
import kotlin.math.min

/**
 * Elliptical workout: steps through the workout's segments (distance, time or easy), showing the
 * segment's rpm target and what is left of it, and setting the segment's resistance on the device.
 */
class EllipticalWorkoutFragment : EllipticalWorkoutFragmentBase() {

    /**
     * Null if the intent has no workout; the fragment then shows no segments, and checkout gets an
     * empty name.
     */
    private val workout by lazy { activity?.intent?.getParcelableExtra<WorkoutDetailResponse>("extra_workout") }
    private val segments = mutableListOf<OptionTypeBean>()
    private var index = 0
    /**
     * A negative value means the current segment has no baseline yet. The first update of a
     * segment records the reading there, so progress counts from the segment's start and not from
     * the workout's start.
     */
    private var segmentStart = -1.0
    /**
     * Starts at the device's level, so a first segment that asks for that same level sends
     * nothing.
     */
    private var resistance = MotionData.resistance

    override fun getLayoutId() = R.layout.sport_fragment_elliptical_workout_mode

    override fun getModeTitle(): String = ""

    override fun createArguments() = Bundle().apply {
        putParcelable("CheckoutInfo", CheckoutInfo("WORKOUT", workout?.name ?: "", "", null))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        workout?.content?.let { segments.addAll(it) }
        updateResistance()
        updateWorkoutProgress()
        sportViewModel.sportType.observe(viewLifecycleOwner, EllipticalWorkoutObserver(this))
    }

    /** Sends the current segment's resistance (percent of the device maximum) when it changes. */
    private fun updateResistance() {
        val percent = segments.getOrNull(index)?.resistance_percentage ?: return
        // The percentage becomes a device level and is clamped to 1..resistanceMax; with a maximum
        // of 24, 50 percent gives 12, and 0 percent still gives 1.
        val target = max(1, min(ResistanceConstant.resistanceMax, AppUtils.roundToInt(ResistanceConstant.resistanceMax * percent * 0.01f)))
        if (target != resistance) {
            resistance = target
            MobiDeviceModule.controlDeviceRes(target)
        }
    }

    /** Shows the current segment and moves to the next once its goal is reached; after the last one the workout completes. */
    fun updateWorkoutProgress() {
        if (segments.isEmpty() || view == null) return
        // index equals size only after the last goal was met. Stepping back keeps segments[index]
        // valid for later calls.
        if (index == segments.size) {
            index--
            workout?.let { completeWorkout(it.training_id) }
            return
        }
        val bean = segments[index]
        val rpm = bean.rpm ?: 0
        if (rpm > 0) {
            targetLayout.visible()
            tvTargetValue.text = rpm.toString()
            updateValueBackground(AppUtils.rpmToInt(MotionData.rpm) - rpm)
            tvCurrentValue.text = AppUtils.rpmToInt(MotionData.rpm).toString()
        } else {
            targetLayout.gone()
        }
        // A segment without currentValue shows no progress and never advances.
        val goal = bean.currentValue ?: return
        val isDistance = bean.type == WorkoutTypeEnum.DISTANCE.type
        // Distance segments count metres; time and easy segments count sport time.
        val now = if (isDistance) MotionData.distance else MotionData.sportTime.toDouble()
        if (segmentStart < 0) segmentStart = now
        // For example, a distance goal of 500 with a baseline of 1200m at 1450m gives 250 done,
        // and the ring shows 250 left.
        val done = (now - segmentStart).toInt()
        // The hint counts the segments left, the current one included.
        circleProgressBar.hint = (segments.size - index).toString()
        circleProgressBar.maxValue = goal
        circleProgressBar.mode = if (isDistance) 2 else 1
        circleProgressBar.unit = if (isDistance) "m" else ""
        circleProgressBar.hintColor = if (isDistance) Color.argb(255, 107, 71, 255) else Color.argb(255, 51, 222, 115)
        circleProgressBar.value = max(0, goal - done).toFloat()
        // The baseline is cleared for the next segment, and its resistance is sent at once.
        if (done >= goal) {
            segmentStart = -1.0
            index++
            updateResistance()
        }
    }
}
