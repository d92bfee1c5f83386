/*
 * Single shared click handler with no state. It opens plan history through the deep-link route,
 * passing /plan/history as the fragment to open.
 */
package app.sport.plan.observer;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PlanHistoryClickListener implements View.OnClickListener {
    public static final PlanHistoryClickListener INSTANCE = new PlanHistoryClickListener();

    @Override public final void onClick(View view) {
        ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/plan/history").navigation();
    }
}
