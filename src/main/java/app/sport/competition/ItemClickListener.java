/*
 * Click handler bound to one row; it reports the row's adapter position and its
 * CompetitionItemResponse to the adapter's onItemClick callback.
 */
package app.sport.competition;

import android.view.View;

import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final CompetitionItemAdapter adapter;
    public final BaseViewHolder holder;
    public final CompetitionItemResponse item;

    public ItemClickListener(CompetitionItemAdapter adapter, BaseViewHolder holder, CompetitionItemResponse item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, not at bind time, so a callback set later still
        // receives clicks. When it is null, the click is ignored.
        Function2 onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(holder.getAdapterPosition(), item);
        }
    }
}
