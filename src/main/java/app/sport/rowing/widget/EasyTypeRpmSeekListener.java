/*
 * Keeps the rpmValue label of an EasyTypeWorkoutView in step with its rpm seek bar; the
 * touch-tracking callbacks do nothing beyond null checks.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class EasyTypeRpmSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EasyTypeWorkoutView owner;

    public EasyTypeRpmSeekListener(EasyTypeWorkoutView easyTypeWorkoutView) {
        this.owner = easyTypeWorkoutView;
    }

    /**
     * The label shows progress plus one, so progress 0 reads 1 and a bar with max 199 reads up to
     * 200; setData applies the reverse, setting progress to rpm minus 1. fromUser is ignored, so
     * programmatic changes update the label too.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((TextView) this.owner.findCachedView(R.id.rpmValue)).setText(String.valueOf(progress + 1));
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
