/*
 * Injects a CreateWorkoutActivity the first time its context becomes available, via the holder's
 * generated component cast to CreateWorkoutComponent.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;

public class WorkoutActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CreateWorkoutBaseActivity activityHolder;

    public WorkoutActivityContextListener(CreateWorkoutBaseActivity activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onContextAvailable(Context context) {
        CreateWorkoutBaseActivity createActivity = this.activityHolder;
        // injected is set before the call so repeated callbacks skip; the holder must be a
        // CreateWorkoutActivity or the cast throws.
        if (!createActivity.injected) {
            createActivity.injected = true;
            ((CreateWorkoutComponent) createActivity.generatedComponent()).injectCreateWorkoutActivity((CreateWorkoutActivity) createActivity);
        }
    }
}
