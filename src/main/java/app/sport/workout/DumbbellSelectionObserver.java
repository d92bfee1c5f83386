/*
 * LiveData observer that updates the selection bar of WorkoutListDumbbellFragment. When the
 * fragment's selectedList is empty, it shows the bar and fills the history text with the observed
 * list's size. It highlights that count, sets the consume text to the "like" string and disables
 * the confirm button. In every case it then sets a WorkoutSelectedOpenListener on the bar. With a
 * non-empty selection, only that click listener is changed.
 */
package app.sport.workout;

import com.jalmezo.sport.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DumbbellSelectionObserver implements Observer {
    public final WorkoutListDumbbellFragment fragment;

    public DumbbellSelectionObserver(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }

    @Override
    public final void onChanged(Object o) {
        WorkoutListDumbbellFragment workoutListDumbbellFragment = this.fragment;
        // The observed value is cast to List; null is allowed and counted as zero below.
        List list = (List) o;
        int initialPosition = WorkoutListDumbbellFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(workoutListDumbbellFragment, "this$0");
        // Only an empty selection resets the bar; a non-empty one keeps whatever text and button
        // state it has.
        if (workoutListDumbbellFragment.initWorkoutListData().selectedList.isEmpty()) {
            ConstraintLayout constraintLayout = ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).workoutDumbbellSelLl;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.workoutDumbbellSelLl");
            ViewExtendsKt.visible(constraintLayout);
            // Only the size of the list is used. For example, three entries give the string
            // formatted with "3", and "3" is passed to highlightSubstring.
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // The count is passed as a String argument to the format resource.
            String historyText = workoutListDumbbellFragment.getString(R.string.sport_dumbbell_workout_history, String.valueOf(size));
            Intrinsics.checkNotNullExpressionValue(historyText, "getString(R.string.sport\u2026history,count.toString())");
            workoutListDumbbellFragment.highlightSubstring(historyText, String.valueOf(size));
            ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).workoutDumbbellConsumeTv.setText(workoutListDumbbellFragment.getString(R.string.sport_dumbbell_workout_like));
            ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).workoutDumbbellConfirmSelBtn.setEnabled(false);
        }
        ((FragmentWorkoutListDumbbellBinding) workoutListDumbbellFragment.getMBinding()).workoutDumbbellSelLl.setOnClickListener(new WorkoutSelectedOpenListener(workoutListDumbbellFragment));
    }

}
