/*
 * Disables the panel's incline seek bar while the compound button is checked and enables it again
 * when the button is unchecked.
 */
package app.sport.rowing.widget;

import app.sport.main.ui.widget.OptionPanel;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

public final class InclineSeekBarToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final OptionPanel panel;
	
	public InclineSeekBarToggleListener(OptionPanel workoutTypeView2) {
		this.panel = workoutTypeView2;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		OptionPanel workoutTypeView2 = this.panel;
		int deviceNone = OptionPanel.DEVICE_NONE;
		// Throws if the panel passed to the constructor was null.
		Intrinsics.checkNotNullParameter(workoutTypeView2, "this$0");
		AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) workoutTypeView2.findCachedView(R.id.inclineSeekBar);
		// Throws if the panel has no cached view with that id.
		Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "inclineSeekBar");
		// The enabled state is the inverse of the checked state.
		appCompatSeekBar.setEnabled(!z);
	}
}
