/*
 * Member-injection entry point for SettingActivity.
 */
package app.inject.screens;

import com.jalmezo.sport.ui.user.SettingActivity;

public interface SettingActivityInjector {
    public void injectSettingActivity(SettingActivity settingActivity);
}
