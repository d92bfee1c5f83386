package app.callback;

import android.app.Activity;

import b.q.b.d.c_2;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator implements c_2 {
    public final Activity activity;

    @Override
    public final void a() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$topActivity");
        ARouter.getInstance().build("/device/home").navigation(activity);
    }

    public HomeNavigator(Activity activity) {
        this.activity = activity;
    }
}
