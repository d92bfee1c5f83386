/*
 * Screen-side handler for a SeekBar: each progress change rewrites the spmValue text view, which
 * it finds through findCachedView on the held WorkoutTypeView. Starting or stopping a drag does
 * nothing beyond the null check.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the spm slider value into spmValue on WorkoutTypeView.
 */
public final class WorkoutTypeSpmSeekListener implements SeekBar.OnSeekBarChangeListener {
	/**
	 * The screen whose cached views are looked up; the constructor sets it once and nothing
	 * replaces it.
	 */
	public final WorkoutTypeView screen;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Shown value is progress + 1: progress 0 shows 1 and progress 9 shows 10.
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		((TextView) this.screen.findCachedView(R.id.spmValue)).setText(String.valueOf(progress + 1));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public WorkoutTypeSpmSeekListener(WorkoutTypeView workoutTypeView) {
		this.screen = workoutTypeView;
	}
}
