/*
 * Disables the owner's resSeekBar while the toggle is checked and enables it again when the toggle
 * is cleared, finding the bar through the owner's findCachedView on each change.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

public final class WorkoutTypeResSeekBarToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkoutTypeView owner;
    @Override
    public final void onCheckedChanged( CompoundButton button, boolean b) {
        WorkoutTypeView workoutPreferences = this.owner;
        int value = WorkoutTypeView.DEFAULT_VALUE;
        AppCompatSeekBar resSeekBar = (AppCompatSeekBar)workoutPreferences.findCachedView(R.id.resSeekBar);
        resSeekBar.setEnabled(!b);
    }

    public WorkoutTypeResSeekBarToggleListener(WorkoutTypeView workoutPreferences) {
        this.owner = workoutPreferences;
    }


}
