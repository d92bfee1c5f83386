/*
 * Listens to the distance seek bar and rewrites the panel's distance label on every progress
 * change; touch start and stop only check that the seek bar is non-null.
 */
package app.sport.rowing.widget;

import app.sport.main.ui.widget.OptionPanel;

import android.widget.SeekBar;
import android.widget.TextView;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the distance slider value into distanceValue on OptionPanel.
 */
public final class DistanceSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final OptionPanel panel;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		TextView textView = (TextView) this.panel.findCachedView(R.id.distanceValue);
		// Progress maps to 100 plus 100 per step, so 0 gives 100 and 5 gives 600, before unit
		// conversion and formatting with argument 2.
		textView.setText(UIKt.format(ExtKt.toDistanceUnit(Integer.valueOf((progress * 100) + 100)), 2));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public DistanceSeekListener(OptionPanel workoutTypeView2) {
		this.panel = workoutTypeView2;
	}
}
