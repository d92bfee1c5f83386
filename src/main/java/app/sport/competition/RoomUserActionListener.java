package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.NewRoomBean;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a row action click to the adapter's onKickOutClick (the kick-out button). Nothing happens when no callback is
 * set.
 */
public final class RoomUserActionListener implements View.OnClickListener {

    public final GameListAdapter adapter;
    public final BaseViewHolder holder;
    public final NewRoomBean.User user;

    public RoomUserActionListener(GameListAdapter gameListAdapter, BaseViewHolder baseViewHolder, NewRoomBean.User user) {
        this.adapter = gameListAdapter;
        this.holder = baseViewHolder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        Function2 onItemAction = this.adapter.getOnKickOutClick();
        if (onItemAction != null) {
            // The position is read at click time. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            onItemAction.invoke(this.holder.getAdapterPosition(), this.user);
        }
    }
}
