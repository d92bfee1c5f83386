/*
 * Injects a DumbbellWorkoutDetailActivity when its context becomes available, by casting the
 * holder's generated component to DumbbellWorkoutDetailInjector. The injected flag is set before
 * the call, so a repeated callback does nothing.
 */
package app.sport.workout;

import android.content.Context;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;

public class DumbbellDetailContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltDumbbellBaseActivity injectorHolder;

    public DumbbellDetailContextListener(HiltDumbbellBaseActivity injectorHolder) {
        this.injectorHolder = injectorHolder;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The holder must actually be a DumbbellWorkoutDetailActivity, or the cast below throws
        // ClassCastException.
        HiltDumbbellBaseActivity dumbbellDetailActivity = this.injectorHolder;
        if (!dumbbellDetailActivity.injected) {
            dumbbellDetailActivity.injected = true;
            ((DumbbellWorkoutDetailInjector) dumbbellDetailActivity.generatedComponent()).injectDumbbellWorkoutDetailActivity((DumbbellWorkoutDetailActivity) dumbbellDetailActivity);
        }
    }
}
