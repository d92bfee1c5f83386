/*
 * Runs a treadmill workout made of ordered segments read from the hosting activity's intent. Each
 * call to updateProgress measures distance or sport time since the current segment began against
 * that segment's target and shows the remainder on the circular progress bar. When the target is
 * met, it advances currentIndex and applyInclineAndSpeed sends the next segment's incline and
 * speed to the treadmill. Once the index passes the last segment, the workout is completed.
 * currentIndex, startDistance and startTime carry state between these calls.
 */
package com.jalmezo.sport.ui.main.treadmill.workout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import treadmill.workout.WorkoutConnectObserver
import treadmill.workout.WorkoutFragmentBase
import treadmill.workout.WorkoutStopObserver
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toString
import com.garvefen.base.ext.visible
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.base.data.response.CheckoutInfo
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.OptionTypeBean
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum
import kotlinx.android.synthetic.main.sport_fragment_treadmill_workout.*
import kotlin.math.max

@Suppress("ACCIDENTAL_OVERRIDE") // the view cache the synthetic plugin adds overrides the Java base's copy
class TreadmillWorkoutFragment : WorkoutFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read once on first access and then cached, so a null read while detached stays null.
     */
    private val workoutBean: Lazy<WorkoutDetailResponse?> = lazy {
        activity?.intent?.getParcelableExtra("extra_workout")
    }

    override fun getLayoutId(): Int = R.layout.sport_fragment_treadmill_workout

    override fun getModeTitle(): String = ""

    /**
     * The checkout title falls back to an empty string when there is no workout.
     */
    override fun createArguments(): Bundle {
        val bundle = Bundle()
        val type = "WORKOUT"
        val workout = getWorkoutBean()
        val title = workout?.name ?: ""
        bundle.putParcelable("CheckoutInfo", CheckoutInfo(type, title, "", null))
        return bundle
    }

    private val options = mutableListOf<OptionTypeBean>()
    /**
     * Position in options; it becomes -1 when the list is empty and completion has run, which
     * stops later updates.
     */
    private var currentIndex = 0
    private var currentBean: OptionTypeBean? = null
    /**
     * A baseline of 0 means not yet captured, so a reading that is still 0 is captured again on
     * the next refresh.
     */
    private var startDistance = 0
    private var startTime = 0
    /**
     * Amount done in the current segment, in metres or sport time units.
     */
    private var completedAmount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWorkoutBean()?.let {
            it.content?.let {
                options.clear()
                options.addAll(it)
            }
        }
        if (getWorkoutBean() != null && options.isNotEmpty()) {
        }
        // Draws the first segment before any motion data arrives.
        updateProgress()
        sportViewModel.sportType.observe(viewLifecycleOwner, WorkoutStopObserver(this))
        sportViewModel.countDownEnd.observe(viewLifecycleOwner, WorkoutConnectObserver(this))
    }


    fun getWorkoutBean() = workoutBean.value

    /**
     * Runs one second after the countdown, once the treadmill has started, and sends the first
     * segment's incline and speed.
     */
    fun runScheduledTask() = applyInclineAndSpeed()

    /**
     * Each data refresh moves the segment progress on.
     */
    fun onStopStateChanged() = updateProgress()

    fun applyInclineAndSpeed() {
        // Set to -1 only after completing with an empty segment list.
        if (currentIndex < 0) return
        if (currentIndex < options.size) {
            val option = options[currentIndex]
            // A missing incline becomes 0, and a missing or non-positive speed becomes 1.0.
            MobiDeviceModule.controlTreadmillInclineSpeed((option.incline ?: 0), (option.speed?.takeIf { it > 0 } ?: 1.0))
        }
    }

    fun updateProgress() {
        // All segments are done. Stepping back keeps the index valid for options; with 0 segments
        // it becomes -1.
        if (currentIndex == options.size) {
            currentIndex--
            getWorkoutBean()?.let {
                completeWorkout(it.training_id)
            }
            return
        }
        if (currentIndex < 0) return
        currentBean = options[currentIndex]
        currentBean?.speed?.also {
            if (it > 0) {
                targetLayout.visible()
                tvTargetValue.text = currentBean?.speed.toString()
                // The live speed is scaled by 3.6 and shown with one decimal.
                tvCurrentValue.text = (MotionData.speed * 3.6f).toString(1)
            } else {
                targetLayout.gone()
            }
        } ?: run {
            targetLayout.gone()
        }
        val totalAmount = options.size
        // A segment with no currentValue gets no progress update. The hint counts the segments
        // left, including this one: 5 segments at index 1 show "4".
        currentBean?.currentValue?.toInt()?.let { total ->
            circleProgressBar.hint = (totalAmount - currentIndex).toString()
            circleProgressBar.maxValue = total
            // Any other type leaves completedAmount unchanged and never advances.
            when (currentBean?.type) {
                WorkoutTypeEnum.DISTANCE.type -> {
                    if (startDistance == 0) {
                        startDistance = MotionData.distance.toInt()
                    }
                    // If the start was 1200 and the reading is now 1450, completed is 250 and a
                    // target of 300 is not met; at 1500 the segment advances.
                    completedAmount = MotionData.distance.toInt() - startDistance
                    circleProgressBar.mode = 2
                    circleProgressBar.hintColor = Color.argb(0xFF, 0x6B, 0x47, 0xFF)
                    circleProgressBar.unit = "m"
                    if (total <= (MotionData.distance - startDistance).toInt()) {
                        startDistance = 0
                        currentIndex += 1
                        applyInclineAndSpeed()
                    }
                }

                // Uses the same logic as TIME; only the hint colour differs.
                WorkoutTypeEnum.EASY.type -> {
                    if (startTime == 0) {
                        startTime = MotionData.sportTime
                    }
                    completedAmount = MotionData.sportTime - startTime
                    circleProgressBar.mode = 1
                    circleProgressBar.hintColor = Color.argb(0xFF, 0x33, 0xDE, 0x73)
                    circleProgressBar.unit = ""
                    if (total <= MotionData.sportTime - startTime) {
                        startTime = 0
                        currentIndex += 1
                        applyInclineAndSpeed()
                    }
                }

                WorkoutTypeEnum.TIME.type -> {
                    if (startTime == 0) {
                        startTime = MotionData.sportTime
                    }
                    completedAmount = MotionData.sportTime - startTime
                    circleProgressBar.mode = 1
                    circleProgressBar.hintColor = Color.argb(0xFF, 0xFF, 0x5E, 0x3E)
                    circleProgressBar.unit = ""
                    if (total <= MotionData.sportTime - startTime) {
                        startTime = 0
                        currentIndex += 1
                        applyInclineAndSpeed()
                    }
                }
            }
            // Remaining amount clamped at 0, so 300 - 250 shows 50. After an advance it still uses
            // the finished segment's numbers until the next refresh.
            circleProgressBar.value = max((total - completedAmount).toFloat(), 0f)

        }
    }
}
