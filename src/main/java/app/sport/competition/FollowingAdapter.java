/*
 * Binds each followed user's avatar, nickname and best duration into item_friend_layout rows, with
 * load-more support from LoadMoreModule.
 */
package app.sport.competition;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.NormalExtendsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.FollowingItem;

public final class FollowingAdapter extends BaseQuickAdapter<FollowingItem, BaseViewHolder> implements LoadMoreModule {
    public FollowingAdapter() {
        super(R.layout.item_friend_layout, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowingItem item) {
        String durationText;

        NormalExtendsKt.loadImageUrl((ImageView) holder.getView(R.id.ivAvatar), item.getAvatar(), true);
        holder.setText(R.id.tvNickname, item.getNickname());
        int duration = item.getDuration();
        // Only a positive duration is formatted; zero or a negative value shows "Best: --".
        if (duration > 0) {
            durationText = "Best: " + ExtKt.hourMinuteSecond(item.getDuration());
        } else {
            durationText = "Best: --";
        }
        holder.setText(R.id.tvDuration, durationText);
        // Dimming checks for exactly zero, so a negative duration shows "Best: --" at full
        // opacity, while zero shows it at 0.3. Both alpha branches are needed because recycled
        // rows keep their previous alpha.
        if (item.getDuration() == 0) {
            holder.itemView.setAlpha(0.3f);
        } else {
            holder.itemView.setAlpha(1.0f);
        }
    }
}
