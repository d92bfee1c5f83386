/*
 * Opens a user's profile when a row of the follower list is tapped. It routes to the deep link
 * screen with the profile detail fragment, the tapped item's id and flags read from the held
 * activity.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.FollowingItem;
import com.jalmezo.sport.ui.user.FollowerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowerItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final FollowerListActivity activity;

    public FollowerItemClickListener(FollowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FollowerListActivity followerListActivity = this.activity;
        Intrinsics.checkNotNullParameter(followerListActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item is read from the activity's own adapter at the clicked position, not from the
        // adapter argument. The follower flag is forced true when the activity's follow type
        // equals "type_followings"; otherwise it takes the item's is_following value.
        ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/user/profile_detail").withString("user_id", ((FollowingItem) followerListActivity.getAdapter().getItem(i)).getId()).withString("type_user", "type_followeings").withBoolean("follower", Intrinsics.areEqual((Object) followerListActivity.getFollowType(), (Object) "type_followings") ? true : ((FollowingItem) followerListActivity.getAdapter().getItem(i)).is_following()).withBoolean("hide_status_bar", true).navigation();
    }
}
