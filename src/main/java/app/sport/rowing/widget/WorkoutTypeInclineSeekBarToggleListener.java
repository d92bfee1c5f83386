/*
 * Disables the owner's inclineSeekBar while the toggle is checked and enables it again when the
 * toggle is cleared, looking the seek bar up through the owner's findCachedView on every change.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

public final class WorkoutTypeInclineSeekBarToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkoutTypeView owner;

    @Override
    public final void onCheckedChanged( CompoundButton button, boolean b) {
        WorkoutTypeView workoutPreferences = this.owner;
        int i = WorkoutTypeView.DEFAULT_VALUE;
        AppCompatSeekBar inclineSeekBar = (AppCompatSeekBar)workoutPreferences.findCachedView(R.id.inclineSeekBar);
        // The bar's enabled state is always the opposite of the checked state.
        inclineSeekBar.setEnabled(!b);
    }

    public WorkoutTypeInclineSeekBarToggleListener(WorkoutTypeView workoutPreferences) {
        this.owner = workoutPreferences;
    }


}
