/*
 * Drives a bike workout made of segments. The segment list comes from the workout in the activity
 * intent, and currentIndex points at the segment in progress. updateTargetViews refreshes the RPM
 * target and the progress ring from MotionData. It measures the segment's distance or time from a
 * baseline taken when the segment starts, and advances currentIndex once the goal is met. Each
 * advance calls updateResistance, which sends the new segment's resistance to the device; running
 * past the last segment finishes the workout through completeWorkout.
 */
package com.jalmezo.sport.ui.main.bike.workout

import android.graphics.Color
import android.os.Bundle
import app.bike.workout.inject.BikeWorkoutHiltFragment
import app.bike.workout.inject.BikeWorkoutObserver
import app.marker.AppUtils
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
import kotlinx.android.synthetic.main.sport_fragment_bike_workout.*
import kotlin.math.max
import kotlin.math.min

class BikeWorkoutFragment : BikeWorkoutHiltFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.sport_fragment_bike_workout

    /**
     * Reaches workoutOptions.size after the last goal is met, which updateTargetViews treats as
     * the end of the workout.
     */
    private var currentIndex = DEFAULT_INDEX

    /**
     * Distance reading when the current distance segment began; 0 means no baseline yet, so the
     * next update captures one.
     */
    private var distanceStart = 0

    /**
     * Same as distanceStart but for sportTime, shared by the EASY and TIME segment types.
     */
    private var timeStart = 0

    private var completedValue = 0

    /**
     * Wraps a CheckoutInfo tagged "WORKOUT" with the workout name, empty when no workout was
     * supplied.
     */
    override fun createArguments(): Bundle {
        return Bundle().apply {
            putParcelable(
                "CheckoutInfo",
                CheckoutInfo(
                    "WORKOUT",
                    getWorkoutBean()?.name ?: "", "", null
                )
            )
        }
    }

    private var currentBean: OptionTypeBean? = null

    private var workoutOptions: MutableList<OptionTypeBean> = mutableListOf()

    /**
     * Read from the activity intent on first access and then cached, so a null result, from no
     * activity or no extra, also stays.
     */
    private val workoutBeanLazy = lazy {
        this.activity?.let {
            it.intent?.getParcelableExtra<WorkoutDetailResponse>("extra_workout")
        }
    }

    override fun getModeTitle(): String = ""

    /**
     * Last level commanded; updateResistance compares against it so the device is only told when
     * the level changes.
     */
    private var resistance: Int = MotionData.resistance

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getWorkoutBean()?.let {
            it.content?.let { content ->
                workoutOptions.clear()
                workoutOptions.addAll(content)
            }
        }
        if (workoutOptions.isEmpty()) {
        }
        updateTargetViews()
        sportViewModel.sportType.observe(
            viewLifecycleOwner,
            BikeWorkoutObserver(this)
        )
        // Applies the first segment's resistance at start; later segments get theirs when
        // updateTargetViews advances.
        updateResistance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps the segment's resistance_percentage onto the device scale, clamped to 1..resistanceMax:
     * 50 percent gives half of resistanceMax rounded, and 0 percent still gives 1. A segment
     * without a percentage, or an index out of range, leaves the device unchanged.
     */
    fun updateResistance() {
        if (currentIndex < workoutOptions.size && currentIndex >= 0) {
            currentBean = workoutOptions[currentIndex]
            currentBean?.let { bean ->
                bean.resistance_percentage?.let { resistance ->
                    val level = resistance.toInt()
                    val targetResistance = max(
                        1,
                        min(
                            ResistanceConstant.resistanceMax,
                            AppUtils.roundToInt(ResistanceConstant.resistanceMax * level * 0.01f)
                        )
                    )
                    if (this@BikeWorkoutFragment.resistance != targetResistance) {
                        this@BikeWorkoutFragment.resistance = targetResistance
                        MobiDeviceModule.controlDeviceRes(targetResistance)
                    }
                }
            }
        }
    }

    fun getWorkoutBean() = workoutBeanLazy.value

    /**
     * Refreshes the target panel and progress ring for the current segment and
     * moves on to the next segment once its goal is reached.
     */
    fun updateTargetViews() {
        if (workoutOptions.isEmpty()) return
        // The index steps back to the last segment so later reads of workoutOptions[currentIndex]
        // stay in bounds.
        if (currentIndex == workoutOptions.size) {
            currentIndex--
            getWorkoutBean()?.let {
                completeWorkout(it.training_id)
            }
            return
        }
        val optionBean = workoutOptions[currentIndex]
        currentBean = optionBean
        val targetRPM = optionBean.rpm
        if (targetRPM != null) {
            if (targetRPM > 0) {
                targetLayout.visible()
                tvTargetValue.text = optionBean.rpm.toString()
                val rpm = AppUtils.rpmToInt(MotionData.rpm)
                // The signed gap between live and target RPM, e.g. 85 - 90 = -5, picks the value
                // background.
                updateValueBackground(rpm - targetRPM)
                tvCurrentValue.text = AppUtils.rpmToInt(MotionData.rpm).toString()
            } else {
                targetLayout.gone()
            }
        } else {
            targetLayout.gone()
        }

        val size = workoutOptions.size
        // A segment without a target value stops here, leaving the progress ring as it was.
        val targetValue: Int = currentBean?.currentValue?.toInt() ?: return
        // Segments left including this one, e.g. 5 segments at index 1 shows 4.
        circleProgressBar.hint = (size - currentIndex).toString()
        circleProgressBar.maxValue = targetValue.toInt()
        currentBean?.type.let {
            when (it) {
                WorkoutTypeEnum.DISTANCE.type -> {
                    // A zero reading leaves the baseline unset, so it is taken again on the next
                    // call.
                    if (distanceStart == 0) distanceStart = MotionData.distance.toInt()
                    completedValue = MotionData.distance.toInt() - distanceStart
                    circleProgressBar.mode = 2
                    circleProgressBar.hintColor =
                        Color.argb(255, 107, 71, 255)
                    circleProgressBar.unit = "m"
                    if (targetValue.toInt() <= (MotionData.distance - distanceStart).toInt()) {
                        // Clearing the baseline lets the next segment measure from its own start.
                        distanceStart = 0
                        currentIndex++
                        updateResistance()
                    }
                }
                // EASY and TIME segments share timeStart and the same countdown, and differ only
                // in ring colour.
                WorkoutTypeEnum.EASY.type -> {
                    if (timeStart == 0) timeStart =
                        MotionData.sportTime
                    completedValue = MotionData.sportTime - timeStart
                    circleProgressBar.mode = 1
                    circleProgressBar.hintColor =
                        Color.argb(255, 51, 222, 115)
                    circleProgressBar.unit = ""
                    if (targetValue
                        <= MotionData.sportTime - timeStart
                    ) {
                        timeStart = 0
                        currentIndex++
                        updateResistance()

                    }
                }
                WorkoutTypeEnum.TIME.type -> {
                    if (timeStart == 0) timeStart =
                        MotionData.sportTime
                    completedValue = MotionData.sportTime - timeStart
                    circleProgressBar.mode = 1
                    circleProgressBar.hintColor = Color.argb(255, 255, 94, 62)
                    circleProgressBar.unit = ""
                    if (targetValue
                        <= MotionData.sportTime - timeStart
                    ) {
                        timeStart = 0
                        currentIndex++
                        updateResistance()
                    }
                }
            }
        }
        // Remaining amount, floored at 0: a 500 m target with 320 m done shows 180, and with 620 m
        // done shows 0.
        val valueProgress: Float = (targetValue - completedValue).toFloat()
        circleProgressBar.value = if (valueProgress > 0) valueProgress else 0f
    }

}
