/*
 * Shared click handler that opens the settingDetails route with type 7, the same route
 * SettingItemClickListener opens with a per-row type.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SettingDetailsClickListener implements View.OnClickListener {
    public static final SettingDetailsClickListener instance = new SettingDetailsClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/setting/settingDetails").withInt("type", 7).navigation();
    }
}
