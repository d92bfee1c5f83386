/*
 * Follow button for one row: it hides that row's follow layout at once and reports the item's id
 * to the adapter's follow listener.
 */
package app.inject.screens;

import android.view.View;
import android.widget.RelativeLayout;

import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.data.api.response.FollowingItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoveClickListener implements View.OnClickListener {
    public final RelativeLayout rvLove;
    public final FollowerAdapter owner;
    public final FollowingItem item;

    @Override
    public final void onClick(View view) {
        RelativeLayout rvLove = this.rvLove;
        FollowerAdapter owner = this.owner;
        FollowingItem item = this.item;
        Intrinsics.checkNotNullParameter(rvLove, "$rvLove");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The layout is hidden even when no listener is set, and nothing here shows it again if
        // following fails.
        ViewExtendsKt.gone(rvLove);
        FollowerAdapter.FollowListener followListener = owner.followListener;
        // The follow listener is optional; without one, the click only hides the button.
        if (followListener != null) {
            // Only the id is passed on; the item itself stays with this listener.
            followListener.onFollow(item.getId());
        }
    }

    public LoveClickListener(RelativeLayout rvLove, FollowerAdapter owner, FollowingItem item) {
        this.rvLove = rvLove;
        this.owner = owner;
        this.item = item;
    }
}
