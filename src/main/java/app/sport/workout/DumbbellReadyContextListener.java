/*
 * Injects a DumbbellWorkoutReadyActivity the first time a context becomes available, through its
 * holder's generated component cast to DumbbellWorkoutReadyInjector.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;

public class DumbbellReadyContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseSportActivityA activityHolder;

    public DumbbellReadyContextListener(BaseSportActivityA activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSportActivityA baseSportActivity = this.activityHolder;
        // The flag is set before injecting, so later callbacks skip; the holder must be a
        // DumbbellWorkoutReadyActivity or the cast throws.
        if (!baseSportActivity.injected) {
            baseSportActivity.injected = true;
            ((DumbbellWorkoutReadyInjector) baseSportActivity.generatedComponent()).injectDumbbellWorkoutReadyActivity((DumbbellWorkoutReadyActivity) baseSportActivity);
        }
    }
}
