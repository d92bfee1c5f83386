/*
 * Keeps the owning WorkoutTypeView's strokes-per-minute seek bar usable only while the compound
 * button is unchecked, finding the bar through the owner's cached-view lookup.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

public final class SpmCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutTypeView owner;

    public SpmCheckBoxListener(WorkoutTypeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        WorkoutTypeView owner = this.owner;
        int defaultValue = WorkoutTypeView.DEFAULT_VALUE;
        AppCompatSeekBar spmSeekBar = (AppCompatSeekBar) owner.findCachedView(R.id.spmSeekBar);
        // The bar's enabled state is the inverse of the checked state, so a ticked box locks the
        // bar.
        spmSeekBar.setEnabled(!b);
    }
}
