/*
 * Writes the time seek bar position, converted by ExtKt.hourMinuteSecond, into the screen's time
 * label on every change; touch start and stop only check the argument.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final WorkoutTypeView screen;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		TextView textView = (TextView) this.screen.findCachedView(R.id.timeValue);
		// The value passed is ten per step starting from 10: progress 0 gives 10, 5 gives 60 and
		// 359 gives 3600.
		String format = ExtKt.hourMinuteSecond((progress + 1) * 10);
		textView.setText(format);
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public TimeSeekListener(WorkoutTypeView workoutTypeView) {
		this.screen = workoutTypeView;
	}
}
