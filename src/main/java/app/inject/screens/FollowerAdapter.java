/*
 * Binds FollowingItem entries into follower rows with avatar, nickname and a follow button
 * (rv_love), and supports load-more paging through LoadMoreModule. The button shows only for users
 * not yet followed, and hideFollowButton hides it on every row. Each bind attaches a
 * LoveClickListener carrying the row's item. followListener is a public FollowListener hook.
 */
package app.inject.screens;

import javax.inject.Inject;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.FollowingItem;

public final class FollowerAdapter extends BaseQuickAdapter<FollowingItem, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public FollowerAdapter.FollowListener followListener;
    /**
     * When true, this overrides the per-item check and hides the follow button on every row.
     */
    public boolean hideFollowButton;

    public interface FollowListener {
        void onFollow(String userId);
    }

    @Inject
    public FollowerAdapter() {
        super(R.layout.sport_item_follower);
    }

    @Override
    public void convert(BaseViewHolder holder, FollowingItem item) {
        FollowingItem followingItem = item;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_avatar);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rv_love);
        NormalExtendsKt.loadImageUrl(imageView, followingItem.getAvatar(), true);
        holder.setText(R.id.tv_nick_name, followingItem.getNickname());
        // Both visibility branches are set because recycled holders keep the last item's
        // visibility.
        if (followingItem.is_following()) {
            ViewExtendsKt.gone(relativeLayout);
        } else {
            ViewExtendsKt.visible(relativeLayout);
        }
        // Applied after the follow check so that it wins over it. For example, an unfollowed user
        // with hideFollowButton true ends with the button gone.
        if (this.hideFollowButton) {
            ViewExtendsKt.gone(relativeLayout);
        }
        // A new listener is created on each bind so a click refers to this item, not one from a
        // recycled row.
        relativeLayout.setOnClickListener(new LoveClickListener(relativeLayout,this, followingItem));
    }
}
