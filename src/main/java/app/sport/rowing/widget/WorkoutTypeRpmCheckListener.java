/*
 * Checkbox listener for a WorkoutTypeView: checking the box disables the view's rpmSeekBar and
 * unchecking enables it, with the seek bar found through findCachedView on every change.
 * checkNotNullExpressionValue throws if that lookup returns null.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutTypeRpmCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkoutTypeView owner;

    public WorkoutTypeRpmCheckListener(WorkoutTypeView workoutTypeView) {
        this.owner = workoutTypeView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WorkoutTypeView workoutTypeView = this.owner;
        int defaultValue = WorkoutTypeView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(workoutTypeView, "this$0");
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) workoutTypeView.findCachedView(R.id.rpmSeekBar);
        Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "rpmSeekBar");
        appCompatSeekBar.setEnabled(!isChecked);
    }
}
