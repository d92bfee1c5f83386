/*
 * Confirm button handler of the dumbbell workout list. It logs the click and, if the fragment has
 * a bottom sheet behaviour, calls N(5) on it. It then uses ARouter to navigate to
 * "/sport/aty/dumbbell/ready", passing the fragment's current selectedList as the Serializable
 * extra "user_list".
 */
package app.sport.workout;

import android.view.View;

import com.garvefen.base.util.LOG;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutConfirmClickListener implements View.OnClickListener {
    public final WorkoutListDumbbellFragment fragment;

    // Hides the sheet and opens the ready screen with the selected workouts.
    @Override
    public final void onClick(View view) {
        WorkoutListDumbbellFragment workoutListDumbbellFragment = this.fragment;
        int initialPosition = WorkoutListDumbbellFragment.INITIAL_POSITION;
        // Throws immediately if the captured fragment is null.
        Intrinsics.checkNotNullParameter(workoutListDumbbellFragment, "this$0");
        LOG.INSTANCE.I("123", "ConfirmSelBtn click");
        BottomSheetBehavior<View> bottomSheetBehavior = workoutListDumbbellFragment.bottomSheetBehavior;
        // A null behaviour skips only this step; navigation still happens.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.N(5);
        }
        // selectedList is read at click time, so the ready screen receives the selection as it
        // stands when the button is pressed.
        ARouter.getInstance().build("/sport/aty/dumbbell/ready")
                .withSerializable("user_list", workoutListDumbbellFragment.initWorkoutListData().selectedList)
                .navigation();
    }

    public WorkoutConfirmClickListener(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }
}
