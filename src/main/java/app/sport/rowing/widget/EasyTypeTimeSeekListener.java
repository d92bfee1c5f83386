/*
 * Keeps the timeValue label of an EasyTypeWorkoutView in step with its time seek bar, formatting
 * the chosen duration with hourMinuteSecond; touch tracking is ignored.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class EasyTypeTimeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EasyTypeWorkoutView owner;

    public EasyTypeTimeSeekListener(EasyTypeWorkoutView easyTypeWorkoutView) {
        this.owner = easyTypeWorkoutView;
    }

    /**
     * Progress 5 gives (5 + 1) * 10 = 60 seconds, and setData reverses this as 60 / 10 - 1 = 5.
     * The label also updates on programmatic changes because fromUser is not checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // each step is ten seconds, starting at ten
        ((TextView) this.owner.findCachedView(R.id.timeValue)).setText(ExtKt.hourMinuteSecond((progress + 1) * 10));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
