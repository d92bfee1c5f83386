/*
 * Stateless click listener that navigates through ARouter to the /base/deep_link route, carrying
 * /login/profile in the open_fragment string extra.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenProfileClickListener implements View.OnClickListener {
    public static final OpenProfileClickListener instance = new OpenProfileClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/login/profile").navigation();
    }
}
