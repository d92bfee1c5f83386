/*
 * Context-available callback that injects a SettingActivity through its generated component, once
 * per activity. It checks and sets the injected flag, then casts generatedComponent to
 * SettingActivityInjector. The activity must be a SettingActivity, or the cast throws
 * ClassCastException.
 */
package app.inject.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.user.SettingActivity;

public class SettingInjectListener implements OnContextAvailableListener {
    public final BaseSettingActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        BaseSettingActivity baseSettingActivity = this.activity;
        if (!baseSettingActivity.injected) {
            // The flag is set before injecting, so later callbacks do nothing.
            baseSettingActivity.injected = true;
            ((SettingActivityInjector) baseSettingActivity.generatedComponent()).injectSettingActivity((SettingActivity) baseSettingActivity);
        }
    }

    public SettingInjectListener(BaseSettingActivity baseSettingActivity) {
        this.activity = baseSettingActivity;
    }
}
