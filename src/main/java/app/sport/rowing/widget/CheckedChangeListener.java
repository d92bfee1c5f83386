/*
 * Keeps the owning WorkoutTypeView's speed seek bar usable only while the compound button is
 * unchecked, finding the bar through the owner's cached-view lookup.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutTypeView owner;

    public CheckedChangeListener(WorkoutTypeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WorkoutTypeView owner = this.owner;
        int defaultValue = WorkoutTypeView.DEFAULT_VALUE;
        AppCompatSeekBar speedSeekBar = (AppCompatSeekBar) owner.findCachedView(R.id.speedSeekBar);
        // The bar's enabled state is the inverse of the checked state, so a ticked box locks the
        // bar.
        speedSeekBar.setEnabled(!z);
    }
}
