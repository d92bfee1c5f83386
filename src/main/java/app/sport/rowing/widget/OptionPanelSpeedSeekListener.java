/*
 * Shows the speed picked on a seek bar as text in the option panel's speed label, refreshing it on
 * each progress change; touch start and stop do nothing.
 */
package app.sport.rowing.widget;

import android.widget.SeekBar;
import android.widget.TextView;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import app.sport.main.ui.widget.OptionPanel;

public final class OptionPanelSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionPanel panel;

    public OptionPanelSpeedSeekListener(OptionPanel optionPanel) {
        this.panel = optionPanel;
    }

    /**
     * Example: progress 5 gives (5 + 10) / 10 = 1.5, which is formatted and passed with 2 to
     * UIKt.format before being set on the label.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress 0..N maps to a speed of 1.0 upwards in steps of 0.1
        ((TextView) this.panel.findCachedView(R.id.speedValue)).setText(UIKt.format(ExtKt.formatNumber(Double.valueOf(((double) (i + 10)) / 10.0d)), 2));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
