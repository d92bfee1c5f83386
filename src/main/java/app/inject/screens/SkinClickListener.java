/*
 * Stateless click listener that opens the /user/skin route through ARouter. The shared instance
 * can serve any number of views.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SkinClickListener implements View.OnClickListener {
    public static final SkinClickListener instance = new SkinClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/user/skin").navigation();
    }
}
