/*
 * When the popup is confirmed, builds a TrainingRequest carrying the activity's workout id and
 * passes it to the view model's deleteWorkout.
 */
package app.sport.workout

import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class WorkoutDeleteListener(private val activity: WorkoutDetailActivity): OnConfirmListener {
    override fun onConfirm() {
        val request = TrainingRequest(
            training_id = activity.getWorkoutId(),
        )
        activity.getViewModel().deleteWorkout(request)
    }

}
