/*
 * Shared stateless click handler that opens the "/result/sportData" route through ARouter,
 * whichever view was clicked.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SportDataClickListener implements View.OnClickListener {
    public static final SportDataClickListener instance = new SportDataClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/result/sportData").navigation();
    }
}
