/*
 * Rewrites the panel's resistance percent label whenever its seek bar moves; touch start and stop
 * only check that the seek bar is non-null.
 */
package app.sport.rowing.widget;

import app.sport.main.ui.widget.OptionPanel;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the resistance slider value into resPercentValue on OptionPanel.
 */
public final class PanelResPercentSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final OptionPanel panel;
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Each step adds 5 starting from 5, so progress 0 shows "5", 9 shows "50" and 19 shows
		// "100"; the label is never 0.
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		((TextView) this.panel.findCachedView(R.id.resPercentValue)).setText(String.valueOf(progress * 5 + 5));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}
	
	public PanelResPercentSeekListener(OptionPanel workoutTypeView2) {
		this.panel = workoutTypeView2;
	}
}
