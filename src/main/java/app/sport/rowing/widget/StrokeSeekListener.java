/*
 * Seek-bar listener for a StrokeSpmView that shows the stroke count in steps of ten in its
 * strokeValue label; the touch callbacks only null-check the bar.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final StrokeSpmView view ;

    public StrokeSeekListener(StrokeSpmView view){
        this.view = view ;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label shows (progress + 1) * 10, so progress 0 shows 10 and progress 4 shows 50;
        // StrokeSpmView.setData reverses this with value / 10 - 1.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ((TextView)view.findCachedView(R.id.strokeValue)).setText(String.valueOf((progress + 1) * 10));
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
