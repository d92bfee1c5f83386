/*
 * Click handler that closes WorkoutListDumbbellFragment's bottom sheet through its
 * BottomSheetBehavior. In the Material library, 5 is STATE_HIDDEN.
 */
package app.sport.workout;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSheetCollapseListener implements View.OnClickListener {

    public final WorkoutListDumbbellFragment fragment;

    // Hides the bottom sheet (state 5).
    @Override
    public final void onClick(View view) {
        WorkoutListDumbbellFragment workoutListDumbbellFragment = this.fragment;
        int initialPosition = WorkoutListDumbbellFragment.INITIAL_POSITION;
        // Throws at once if the captured fragment is null.
        Intrinsics.checkNotNullParameter(workoutListDumbbellFragment, "this$0");
        BottomSheetBehavior<View> bottomSheetBehavior = workoutListDumbbellFragment.bottomSheetBehavior;
        // With no behaviour set, the click does nothing.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(5);
        }
    }

    public WorkoutSheetCollapseListener(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }

}
