package app.inject.screens;

import com.jalmezo.sport.ui.user.SettingDetailsActivity;

/**
 * Cast target for the generated component that injects a setting details activity.
 */
public interface SettingDetailsActivityInjector {
    public void injectSettingDetailsActivity(SettingDetailsActivity settingDetailsActivity);
}
