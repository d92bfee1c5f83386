/*
 * Click handler for the selection bar of WorkoutListDumbbellFragment, set by
 * DumbbellSelectionObserver. It reads selectedList from initWorkoutListData on each click, so the
 * branch follows the selection at click time, not when the listener was attached. The empty branch
 * navigates with ARouter to "/sport/aty/workout_history_list". The other branch passes the
 * bottomSheetSelectParent frame and the DumbbellWorkoutSelectedFragment held in
 * bottomSheetSelectFragment to showFragmentInSheet.
 */
package app.sport.workout;

import com.jalmezo.sport.R;
import android.view.View;
import android.widget.FrameLayout;

import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutSelectedFragment;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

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
        // Throws before routing if the captured fragment is null.
        Intrinsics.checkNotNullParameter(workoutListDumbbellFragment, "this$0");
        if (workoutListDumbbellFragment.initWorkoutListData().selectedList.isEmpty()) {
            ARouter.getInstance().build("/sport/aty/workout_history_list").navigation();
        } else {
            FrameLayout bottomSheetSelectParent = ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).bottomSheetSelectParent;
            Intrinsics.checkNotNullExpressionValue(bottomSheetSelectParent, "mBinding.bottomSheetSelectParent");
            // The same frame is passed both as a view and by its id
            // R.id.bottom_sheet_select_parent.
            workoutListDumbbellFragment.showFragmentInSheet(bottomSheetSelectParent,
                    (DumbbellWorkoutSelectedFragment) workoutListDumbbellFragment.bottomSheetSelectFragment.getValue(),
                    R.id.bottom_sheet_select_parent);
        }
    }

}
