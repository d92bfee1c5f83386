/*
 * Opens the in-app web screen on the privacy agreement URL from Constant. The title is the
 * privacy_policy string, resolved through the held SettingActivity's resources when the click
 * happens, not when the listener is built.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.base.R;
import com.jalmezo.base.data.Constant;
import com.jalmezo.sport.ui.user.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        ARouter.getInstance().build("/app/web").withString("extra_title", settingActivity.getString(R.string.privacy_policy)).withString("url", Constant.INSTANCE.getPRIVACY_AGREEMENT()).navigation();
    }
}
