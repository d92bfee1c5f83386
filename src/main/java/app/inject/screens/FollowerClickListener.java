/*
 * On the user's own profile, opens the follower screen in followers mode; on any other profile
 * type the click does nothing.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.sport.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    @Override
    public final void onClick(View view) {
        UserFragment fragment = this.fragment;
        int defaultFlag = UserFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual is null-safe, so a null type simply fails the match.
        if (Intrinsics.areEqual(fragment.getType(), "type_mine")) {
            // The same route is used as the following button; only the Follower_type extra
            // differs.
            ARouter.getInstance().build("/user/follower").withString("Follower_type", "type_followers").navigation();
        }
    }

    public FollowerClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }
}
