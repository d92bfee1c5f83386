/*
 * Shared stateless click handler that opens the "/user/area" route through ARouter, whichever view
 * was clicked.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AreaClickListener implements View.OnClickListener {
    public static final AreaClickListener instance = new AreaClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/user/area").navigation();
    }
}
