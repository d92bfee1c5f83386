/*
 * Writes the speed seek bar position as a one-decimal number into the screen's speed label on
 * every change; touch start and stop only check the argument.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final WorkoutTypeView screen;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		TextView textView = (TextView) this.screen.findCachedView(R.id.speedValue);
		// Each step adds 0.1 starting from 1.0: progress 0 gives 1.0, 5 gives 1.5 and 90 gives
		// 10.0.
		Object[] objArr = {Double.valueOf((progress + 10) / 10.0d)};
		// String.format uses the default locale, so the decimal separator may be a comma rather
		// than a point.
		String format = String.format("%.1f", Arrays.copyOf(objArr, objArr.length));
		Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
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
	
	public SpeedSeekListener(WorkoutTypeView workoutTypeView) {
		this.screen = workoutTypeView;
	}
}
