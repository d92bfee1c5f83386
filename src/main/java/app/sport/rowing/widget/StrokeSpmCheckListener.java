/*
 * Checkbox listener for a StrokeSpmView: checking the box disables the view's spmSeekBar and
 * unchecking enables it again, with the seek bar looked up through findCachedView on each change.
 */
package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSpmCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final StrokeSpmView owner;

    public StrokeSpmCheckListener(StrokeSpmView strokeSpmView) {
        this.owner = strokeSpmView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        StrokeSpmView strokeSpmView = this.owner;
        int defaultValue = StrokeSpmView.defaultValue;
        Intrinsics.checkNotNullParameter(strokeSpmView, "this$0");
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) strokeSpmView.findCachedView(R.id.spmSeekBar);
        Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "spmSeekBar");
        appCompatSeekBar.setEnabled(!isChecked);
    }
}
