/*
 * Listens to a seek bar and writes its progress into the owner panel's inclineValue label, shifted
 * down by ten. The touch start and stop callbacks do nothing.
 */
package app.sport.rowing.widget;

import app.sport.main.ui.widget.OptionPanel;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalmezo.sport.R;

public final class InclineProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionPanel owner;

    /**
     * This runs for user drags and for programmatic setProgress calls alike, so the label always
     * follows the bar: progress 25 shows "15".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress 0 stands for an incline of -10
        ((TextView)this.owner.findCachedView(R.id.inclineValue)).setText(String.valueOf(progress - 10));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public InclineProgressListener(OptionPanel owner) {
        this.owner = owner;
    }
}
