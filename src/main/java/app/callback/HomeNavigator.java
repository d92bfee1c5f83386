/*
 * XPopup confirm listener that, once confirmed, opens the /device/home route through ARouter with
 * the activity given at construction as the navigation context; a null activity fails the null
 * check at that moment.
 */
package app.callback;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator implements OnConfirmListener {
    public final Activity activity;

    @Override
    public final void onConfirm() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$topActivity");
        ARouter.getInstance().build("/device/home").navigation(activity);
    }

    public HomeNavigator(Activity activity) {
        this.activity = activity;
    }
}
