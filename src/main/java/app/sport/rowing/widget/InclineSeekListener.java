/*
 * Writes the incline seek bar position, shifted down by 10, into the screen's incline label on
 * every change; touch start and stop only check the argument.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

public final class InclineSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final WorkoutTypeView screen;
	
	/**
	 * Progress 0 shows "-10", 10 shows "0" and 25 shows "15", so the label can be negative.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		((TextView) this.screen.findCachedView(R.id.inclineValue)).setText(String.valueOf(progress - 10));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public InclineSeekListener(WorkoutTypeView workoutTypeView) {
		this.screen = workoutTypeView;
	}
}
