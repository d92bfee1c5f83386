/*
 * Handles a tap on the workout detail screen by passing an OpenMainAction bound to the activity to
 * ExtKt.requireBluetooth.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;
import com.jalmezo.sport.ui.workout.OpenMainAction;

public final class WorkoutDetailInitClickListener implements View.OnClickListener {
    public final WorkoutDetailActivity detailActivity;

    public WorkoutDetailInitClickListener(WorkoutDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        WorkoutDetailActivity detailActivity = this.detailActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The clicked view is unused; what runs, and when, is left to requireBluetooth and
        // OpenMainAction.
        ExtKt.requireBluetooth(new OpenMainAction(detailActivity));

    }
}
