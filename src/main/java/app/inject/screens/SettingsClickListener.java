/*
 * Shared stateless click handler that opens the "/setting/settings" route, the same one the user
 * menu's setting item opens.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SettingsClickListener implements View.OnClickListener {
    public static final SettingsClickListener instance = new SettingsClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/setting/settings").navigation();
    }
}
