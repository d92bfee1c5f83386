/*
 * Click handler holding a ShadowPlayerAdapter, a row holder and a robot user. A click hands the
 * holder's current adapter position and that user to the adapter's onItemClick, if one is set.
 */
package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.RobotResponse;

import kotlin.jvm.functions.Function2;

public final class RobotUserClickListener implements View.OnClickListener {
    public final ShadowPlayerAdapter owner;
    public final BaseViewHolder holder;
    public final RobotResponse.User item;

    public RobotUserClickListener(ShadowPlayerAdapter adapter, BaseViewHolder baseViewHolder, RobotResponse.User user) {
        this.owner = adapter;
        this.holder = baseViewHolder;
        this.item = user;
    }

    @Override
    public final void onClick(View view) {
        ShadowPlayerAdapter owner = this.owner;
        BaseViewHolder holder = this.holder;
        RobotResponse.User item = this.item;
        Function2 itemClickHandler = owner.onItemClick;
        // The handler is read at click time; when it is null, the click does nothing.
        if (itemClickHandler != null) {
            itemClickHandler.invoke(holder.getAdapterPosition(), item);
        }
    }
}
