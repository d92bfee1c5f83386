/*
 * Forwards a click on a room user row to the adapter's onItemClick, passing the holder's current
 * adapter position and the bound user; when no callback is set, nothing happens.
 */
package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.NewRoomBean;

import kotlin.jvm.functions.Function2;

public final class RoomUserClickListener implements View.OnClickListener {

    public final GameListAdapter adapter;
    public final BaseViewHolder holder;
    public final NewRoomBean.User user;

    public RoomUserClickListener(GameListAdapter gameListAdapter, BaseViewHolder baseViewHolder, NewRoomBean.User user) {
        this.adapter = gameListAdapter;
        this.holder = baseViewHolder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        Function2 onItemClick = this.adapter.getOnItemClick();
        if (onItemClick != null) {
            // The position is read at click time, so it can differ from the position at bind time,
            // and it is NO_POSITION (-1) while the row is being removed.
            onItemClick.invoke(this.holder.getAdapterPosition(), this.user);
        }
    }
}
