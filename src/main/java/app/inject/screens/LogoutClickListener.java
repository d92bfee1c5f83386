/*
 * Shared click handler that posts a fixed text message on LogoutBus and leaves the logout work to
 * whatever receives it.
 */
package app.inject.screens;

import android.view.View;

import com.jalmezo.base.bus.LogoutBus;

public final class LogoutClickListener implements View.OnClickListener {
    public static final LogoutClickListener instance = new LogoutClickListener();

    @Override
    public final void onClick(View view) {
        LogoutBus.INSTANCE.send("退出登录");
    }
}
