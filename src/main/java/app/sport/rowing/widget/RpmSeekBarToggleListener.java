/*
 * Disables the rpm seek bar on the easy-type workout view while the compound button is checked and
 * enables it again when the button is unchecked.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;
import kotlin.jvm.internal.Intrinsics;

public final class RpmSeekBarToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final EasyTypeWorkoutView panel;
	
	public RpmSeekBarToggleListener(EasyTypeWorkoutView easyTypeWorkoutView) {
		this.panel = easyTypeWorkoutView;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		EasyTypeWorkoutView easyTypeWorkoutView = this.panel;
		int defaultPosition = EasyTypeWorkoutView.defaultPosition;
		// Throws if the view passed to the constructor was null.
		Intrinsics.checkNotNullParameter(easyTypeWorkoutView, "this$0");
		AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) easyTypeWorkoutView.findCachedView(R.id.rpmSeekBar);
		// Throws if the view has no cached view with that id.
		Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "rpmSeekBar");
		// The enabled state is the inverse of the checked state.
		appCompatSeekBar.setEnabled(!z);
	}
}
