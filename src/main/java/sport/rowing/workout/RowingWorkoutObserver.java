/*
 * Each emission, whatever its value, makes the bound rowing workout fragment call refreshView.
 */
package sport.rowing.workout;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RowingWorkoutObserver implements Observer {
    public final RowingWorkoutFragment fragment;

    public RowingWorkoutObserver(RowingWorkoutFragment rowingWorkoutFragment) {
        this.fragment = rowingWorkoutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RowingWorkoutFragment rowingWorkoutFragment = this.fragment;
        int i = RowingWorkoutFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(rowingWorkoutFragment, "this$0");
        // The emitted value is not read, so repeated identical values still trigger a refresh each
        // time.
        rowingWorkoutFragment.refreshView();
    }
}
