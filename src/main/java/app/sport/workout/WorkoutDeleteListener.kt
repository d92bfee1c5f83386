package app.sport.workout

import com.garvefen.base.ext.launch
import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity
import app.widget.core.dialog.ConfirmDialogListener

class WorkoutDeleteListener(private val activity: WorkoutDetailActivity): ConfirmDialogListener {
    override fun onConfirm() {
        // The request carries only the workout id.
        val request = TrainingRequest(
            training_id = activity.workoutId,
        )
        // Deletion starts only once the dialog is confirmed, and it runs in a coroutine.
        activity.viewModel.launch {
            deleteWorkoutBlock(
                activity.viewModel,
                request
            )
        }
    }

}
