package app.sport.workout;

import android.view.View;
import android.widget.FrameLayout;

import com.jalmezo.sport.R$id;
import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutSelectedFragment;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import b.c.a.a.b.ARouter;
import j.k.b.Intrinsics;

/**
 * Click handler for the selection bar of the dumbbell workout list.
 */
public final class WorkoutSelectedOpenListener implements View.OnClickListener {

    public final WorkoutListDumbbellFragment fragment;

    public WorkoutSelectedOpenListener(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }

    // Opens the history list when nothing is selected, else shows the selection sheet.
    @Override
    public final void onClick(View view) {
        WorkoutListDumbbellFragment workoutListDumbbellFragment = this.fragment;
        int initialPosition = WorkoutListDumbbellFragment.INITIAL_POSITION;
        Intrinsics.f(workoutListDumbbellFragment, "this$0");
        // An empty selection opens the workout history list; otherwise the selected workouts are
        // shown in the bottom sheet.
        if (workoutListDumbbellFragment.initWorkoutListData().selectedList.isEmpty()) {
            ARouter.b().build("/sport/aty/workout_history_list").navigation();
        } else {
            // The binding is cast to FragmentWorkoutListDumbbellBinding, so the fragment must use
            // that layout.
            FrameLayout bottomSheetSelectParent = ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).bottomSheetSelectParent;
            Intrinsics.e(bottomSheetSelectParent, "mBinding.bottomSheetSelectParent");
            // The frame passed here and the id bottom_sheet_select_parent must refer to the same
            // container.
            workoutListDumbbellFragment.showFragmentInSheet(bottomSheetSelectParent,
                    (DumbbellWorkoutSelectedFragment) workoutListDumbbellFragment.bottomSheetSelectFragment.getValue(),
                    R$id.bottom_sheet_select_parent);
        }
    }

}
