/*
 * Click listener on the settings screen that opens the /user/third_party route through the
 * ExtKt.navigation helper, starting from the settings activity.
 */
package app.inject.screens;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.SettingActivity;

public final class ThirdPartyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ThirdPartyClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        ExtKt.navigation(this.activity, "/user/third_party");
    }
}
