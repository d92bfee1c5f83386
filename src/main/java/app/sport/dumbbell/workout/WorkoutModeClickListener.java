/*
 * Two-tap confirm for the workout mode button, with the view's selected state as the pending flag.
 * The first tap only selects the button and relabels it to confirm. The second tap ends the
 * current group in the view model, clears the selection and restores the end-group label.
 */
package app.sport.dumbbell.workout;

import android.view.View;

import com.jalmezo.sport.R;
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutModeSportBinding;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutModeClickListener implements View.OnClickListener {

    public final DumbbellWorkoutFragment fragment;

    public WorkoutModeClickListener(DumbbellWorkoutFragment dumbbellWorkoutFragment) {
        this.fragment = dumbbellWorkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        DumbbellWorkoutFragment dumbbellWorkoutFragment = this.fragment;
        int initialIndex = DumbbellWorkoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dumbbellWorkoutFragment, "this$0");
        if (!view.isSelected()) {
            view.setSelected(true);
            SportLayoutDumbbellWorkoutModeSportBinding sportLayoutDumbbellWorkoutModeSportBinding = dumbbellWorkoutFragment.mSportBinding;
            // mSportBinding must be set by the time the button is tapped, because checkNotNull
            // throws on null.
            Intrinsics.checkNotNull(sportLayoutDumbbellWorkoutModeSportBinding);
            sportLayoutDumbbellWorkoutModeSportBinding.dumbbellBtn.setText(dumbbellWorkoutFragment.getString(R.string.confirm));
            return;
        }
        // A single tap never ends a group; only a tap made while the button is already selected
        // reaches this line.
        dumbbellWorkoutFragment.getViewModel().endGroup();
        view.setSelected(false);
        SportLayoutDumbbellWorkoutModeSportBinding sportLayoutDumbbellWorkoutModeSportBinding2 = dumbbellWorkoutFragment.mSportBinding;
        Intrinsics.checkNotNull(sportLayoutDumbbellWorkoutModeSportBinding2);
        sportLayoutDumbbellWorkoutModeSportBinding2.dumbbellBtn.setText(dumbbellWorkoutFragment.getString(R.string.sport_dumbbell_sport_end_group));
    }
}
