/*
 * Stateless click listener that opens the /user/language route through ARouter. The shared
 * instance can serve any number of views.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LanguageClickListener implements View.OnClickListener {
    public static final LanguageClickListener instance = new LanguageClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/user/language").navigation();
    }
}
