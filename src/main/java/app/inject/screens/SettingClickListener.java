/*
 * Click listener that starts the DeleteAccountBlock coroutine for the settings activity through
 * AppUtils.launch in GlobalScope.
 */
package app.inject.screens;

import android.view.View;

import app.marker.AppUtils;

import com.jalmezo.sport.ui.user.SettingActivity;
import com.jalmezo.sport.ui.user.DeleteAccountBlock;

import kotlinx.coroutines.GlobalScope;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // GlobalScope is not tied to any lifecycle, so the block keeps running after the activity
        // finishes.
        AppUtils.launch(GlobalScope.INSTANCE, null, null, new DeleteAccountBlock(this.activity, null), 3, null);
    }
}
