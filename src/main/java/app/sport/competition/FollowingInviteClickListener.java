/*
 * Forwards clicks on a row's invite label to FollowingListAdapter's inviteClickHandler. It passes
 * the position the holder reports at click time and the FollowingItem captured when the row was
 * bound.
 */
package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.FollowingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowingInviteClickListener implements View.OnClickListener {
    public final FollowingListAdapter owner;
    public final BaseViewHolder holder;
    public final FollowingItem item;

    public FollowingInviteClickListener(FollowingListAdapter followingListAdapter, BaseViewHolder baseViewHolder, FollowingItem followingItem) {
        this.owner = followingListAdapter;
        this.holder = baseViewHolder;
        this.item = followingItem;
    }

    @Override
    public final void onClick(View view) {
        FollowingListAdapter owner = this.owner;
        BaseViewHolder holder = this.holder;
        FollowingItem item = this.item;
        Function2<? super Integer, ? super FollowingItem, Unit> inviteClickHandler = owner.inviteClickHandler;
        if (inviteClickHandler != null) {
            // getAdapterPosition can differ from the bind-time position after inserts or removals,
            // and is RecyclerView.NO_POSITION (-1) when no position can be computed.
            inviteClickHandler.invoke(holder.getAdapterPosition(), item);
        }
    }
}
