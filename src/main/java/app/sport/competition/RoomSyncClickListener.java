/*
 * Click handler bound to one list row. On click it passes the row's current adapter position and
 * its RoomSync item to the adapter's onRoomClick callback. It does nothing when no callback is
 * set.
 */
package app.sport.competition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.data.response.RoomSync;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomSyncClickListener implements View.OnClickListener {
    public final RoomListAdapter owner;
    public final BaseViewHolder holder;
    public final RoomSync item;

    public RoomSyncClickListener(RoomListAdapter roomSyncAdapter, BaseViewHolder baseViewHolder, RoomSync roomSync) {
        this.owner = roomSyncAdapter;
        this.holder = baseViewHolder;
        this.item = roomSync;
    }

    @Override
    public final void onClick(View view) {
        RoomListAdapter receiver = this.owner;
        RecyclerView.ViewHolder b0Var = this.holder;
        RoomSync roomSync = this.item;
        Function2<? super Integer, ? super RoomSync, Unit> listener = receiver.getOnRoomClick();
        if (listener != null) {
            // The position is read at click time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION (-1) when the row is being removed or not yet laid out.
            listener.invoke(b0Var.getAdapterPosition(), roomSync);
        }
    }
}
