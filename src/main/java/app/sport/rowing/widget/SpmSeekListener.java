/*
 * Seek-bar listener for a StrokeSpmView that shows the SPM value, progress plus one, in its
 * spmValue label; the touch callbacks only null-check the bar.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpmSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final StrokeSpmView view ;

    public SpmSeekListener(StrokeSpmView view){
        this.view = view ;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 shows 1 and progress 21 shows 22, which undoes the minus one that
        // StrokeSpmView.setData applies when it moves the bar to a value.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((TextView)view.findCachedView(R.id.spmValue)).setText(String.valueOf(progress + 1));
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
