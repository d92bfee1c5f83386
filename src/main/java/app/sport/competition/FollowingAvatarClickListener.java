/*
 * Avatar click handler that FollowingListAdapter creates for each bound row, capturing the
 * adapter, the row's holder and its FollowingItem. A click forwards the holder's current position
 * and the item to the adapter's avatarClickHandler.
 */
package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.FollowingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowingAvatarClickListener implements View.OnClickListener {
    public final FollowingListAdapter owner;
    public final BaseViewHolder holder;
    public final FollowingItem item;

    public FollowingAvatarClickListener(FollowingListAdapter followingListAdapter, BaseViewHolder baseViewHolder, FollowingItem followingItem) {
        this.owner = followingListAdapter;
        this.holder = baseViewHolder;
        this.item = followingItem;
    }

    @Override
    public final void onClick(View view) {
        FollowingListAdapter owner = this.owner;
        BaseViewHolder holder = this.holder;
        FollowingItem item = this.item;
        // The handler is read at click time, so one set after binding still runs. If none is set,
        // the click does nothing.
        Function2<? super Integer, ? super FollowingItem, Unit> avatarClickHandler = owner.avatarClickHandler;
        if (avatarClickHandler != null) {
            avatarClickHandler.invoke(holder.getAdapterPosition(), item);
        }
    }
}
