/*
 * Copies the MotionData readings into the view model. While the event countdown dialog is showing,
 * it also refreshes that dialog's type label and current value from the same readings, chosen by
 * Mars event type: rowing speed for meteorites, stroke rate for comets, and remaining strokes for
 * the three ore events.
 */
package com.jalmezo.sport.ui.game

import android.widget.TextView
import com.garvefen.base.util.SpeedConversion
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.sport.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 更新划船机数据
 */
internal fun SportGamePlayActivity.updateRowingData() {
    val realMotionData = MotionData
    viewModel.sportTime.value = realMotionData.sportTime
    viewModel.distance.value = realMotionData.distance
    viewModel.calories.value = realMotionData.calories
    // A heart rate of -1 is published as null.
    viewModel.heartRate.value = realMotionData.heartRate.takeIf { it != -1 }
    viewModel.speed.value = realMotionData.speed
    viewModel.spm.value = realMotionData.spm
    viewModel.motionState.value = realMotionData.nowInstant.state

    // This block is skipped when there is no dialog fragment or its dialog is hidden, so only an
    // open event dialog gets live values.
    if (dialogFragment?.dialog?.isShowing == true) {
        dialogFragment?.run {
            marsEvent?.run {
                when (eventType) {
                    EventType.METEORITE -> {
                        view?.findViewById<TextView>(R.id.tvType)?.text = getString(R.string.speed)
                        view!!.findViewById<QMUIRoundButton>(R.id.tvCurrentValue).text = SpeedConversion
                            .calculateRowingSpeed(speed = MotionData.speed)
                    }
                    EventType.COMET -> {
                        view?.findViewById<TextView>(R.id.tvType)?.text = getString(R.string.stroke_rate)
                        // toInt truncates, so 24.7 strokes per minute shows as 24.
                        view?.findViewById<QMUIRoundButton>(R.id.tvCurrentValue)?.text =
                            MotionData.spm.toInt().toString()
                    }
                    EventType.GOLD, EventType.TREASURE, EventType.METEORITE_SHOWER -> {
                        view?.findViewById<TextView>(R.id.tvType)?.text = getString(R.string.strokes)
                        // Strokes are counted from startStrokes. For example, count 7,
                        // startStrokes 100 and 104 strokes give a strokeCount of 4, so 3 is shown;
                        // at 107 strokes onFinish runs.
                        strokeCount = MotionData.strokes - startStrokes
                        // Finishes once no strokes remain.
                        if (count - strokeCount <= 0) {
                            onFinish()
                        } else {
                            view!!.findViewById<QMUIRoundButton>(R.id.tvCurrentValue).text =
                                (count - strokeCount).toString()
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
