package app.inject.screens;

import com.jalmezo.sport.ui.user.FollowerListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to a() makes the activity request its data again.
 */
public final class FollowerRefreshListener implements b.a.a.a.a.f.f_2 {
    public final FollowerListActivity activity;

    public FollowerRefreshListener(FollowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        FollowerListActivity followerListActivity = this.activity;
        Intrinsics.checkNotNullParameter(followerListActivity, "this$0");
        followerListActivity.requestData();
    }
}
