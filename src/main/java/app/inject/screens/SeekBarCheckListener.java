/*
 * Switch listener for SeekBarDialog that locks or unlocks the dialog's seek bar and records the
 * switch state in the dialog's switchChecked field. When checked, the bar is disabled and gets
 * grey progress and thumb drawables. When unchecked, it is enabled and the normal drawables come
 * back.
 */
package app.inject.screens;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SeekBarDialog dialog;
    public final AppCompatSeekBar seekBar;

    public SeekBarCheckListener(SeekBarDialog seekBarDialog, AppCompatSeekBar appCompatSeekBar) {
        this.dialog = seekBarDialog;
        this.seekBar = appCompatSeekBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SeekBarDialog dialog = this.dialog;
        SeekBar seekBar = this.seekBar;
        // Throws NullPointerException here when the dialog was built without a seek bar.
        Intrinsics.checkNotNull(seekBar);
        // a checked switch locks the seek bar and greys it out
        seekBar.setEnabled(!z);
        // Drawables are loaded fresh from the application context on every toggle.
        seekBar.setProgressDrawable(z ? common.util.BikeSportHelper.getApp().getDrawable(R.drawable.bg_gray_bar)
                : common.util.BikeSportHelper.getApp().getDrawable(R.drawable.bg_bar));
        seekBar.setThumb(z ? common.util.BikeSportHelper.getApp().getDrawable(R.drawable.sport_gray_seek_bar_thumb)
                : common.util.BikeSportHelper.getApp().getDrawable(R.drawable.sport_seek_bar_thumb));
        // The dialog's switchChecked is updated last, after the bar's look has changed.
        dialog.switchChecked = z;
    }
}
