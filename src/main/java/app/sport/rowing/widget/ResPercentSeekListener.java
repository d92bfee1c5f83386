package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the resistance seek bar position as a percentage into the screen's label on every change;
 * touch start and stop only check the argument.
 */
public final class ResPercentSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final WorkoutTypeView screen;
	
	/**
	 * Progress 0 shows "5", 9 shows "50" and 19 shows "100", in steps of 5 from a minimum of 5.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		((TextView) this.screen.findCachedView(R.id.resPercentValue)).setText(String.valueOf(progress * 5 + 5));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public ResPercentSeekListener(WorkoutTypeView workoutTypeView) {
		this.screen = workoutTypeView;
	}
}
