/*
 * Writes the configured group, count and rest into the view model's selected workout, merges it
 * into the pending list and saves that list; nothing happens when no workout is selected. After
 * merging, selection mode is cleared, a command map with cmd 2 is posted, and the save runs in a
 * launched block.
 */
package app.sport.workout

import android.os.Bundle
import android.view.View
import com.garvefen.mobi.device.tools.launch
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel
import com.jalmezo.sport.ui.workout.DumbbellWorkoutConfigFragment

class DumbbellStartClickListener(private val fragment: DumbbellWorkoutConfigFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.viewModel.selectedWorkout != null) {
            // save workout
            val model: WorkoutListDumbbellViewModel = fragment.viewModel
            val workout: DumbbellWorkoutBean = fragment.viewModel.selectedWorkout!!
            workout.apply {
                // Each stored value is the picked value times its gain entry, e.g. mGroupValue 3
                // with gainList[0] 2 gives group 6; an entry that is not an Int throws
                // ClassCastException.
                this.group = fragment.mGroupValue * (fragment.gainList[0] as Int)
                this.count = fragment.mCountValue * (fragment.gainList[1] as Int)
                this.rest = fragment.mRestValue * (fragment.gainList[2] as Int)
            }
            // In selection mode the list is emptied first, so the selected workout ends up as its
            // only entry.
            if (model.selectionMode) { // replace workout
                model.pendingWorkouts.clear()
            }
            // find action to update count and group and rest time if existed
            val index = model.pendingWorkouts.indexOf(workout)
            if (index >= 0) {
                // has one exist
                model.pendingWorkouts[index]?.apply {
                    this.count = workout.count
                    this.group = workout.group
                    this.rest = workout.rest
                }
            } else {
                model.pendingWorkouts.add(workout)
            }
            model.selectionMode = false
            model.commandLiveData.postValue(mapOf("cmd" to 2))
            launch {
                model.saveWorkoutConfig(fragment.requireContext(), model.pendingWorkouts)
            }
        }
    }
}
