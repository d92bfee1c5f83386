/*
 * Refreshes the data view's values on each MotionDataRefresh and ignores every other event. Inside
 * SportActivity or CourseVideoActivity, it also sets the SportViewModel's pace and speed from the
 * current instant's state.
 */
package com.jalmezo.sport.ui.main.customview

import app.sport.competition.treadmill.SportDataView
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.jalmezo.sport.ui.course.CourseVideoActivity
import com.jalmezo.sport.ui.main.SportActivity
import com.jalmezo.sport.ui.vm.SportViewModel

fun SportDataView.onMotionDataEvent(event: Any?) {
    if(event is MotionDataRefresh){
        updateDataValues()
        // Any other host context gets only the value refresh.
        when (context) {
            is SportActivity -> {
                with(viewModel as SportViewModel) {
                    // State 1 clears the pace, 2 shows the instant's graphValue as pace, and 3
                    // clears the pace and publishes the completed average as speed; other states
                    // change neither.
                    when (MotionData.nowInstant.state) {
                        1 -> avgPace.value = null
                        2 -> avgPace.value = MotionData.nowInstant.graphValue
                        3 -> {
                            avgPace.value = null
                            avgSpeed.value = MotionData.completeInstant.avgF
                        }
                    }
                }
            }

            is CourseVideoActivity -> {
                with(viewModel as SportViewModel) {
                    when (MotionData.nowInstant.state) {
                        1 -> avgPace.value = null
                        2 -> avgPace.value = MotionData.nowInstant.graphValue
                        3 -> {
                            avgPace.value = null
                            avgSpeed.value = MotionData.completeInstant.avgF
                        }
                    }
                }
            }
        }
    }
}
