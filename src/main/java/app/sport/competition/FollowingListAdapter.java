/*
 * Binds followed users to sport_buddy_list_item rows: avatar, nickname, an online or offline label
 * with a green or gray dot, best result, and invite state. Implementing LoadMoreModule makes the
 * quick-adapter library give it a load-more module. It exposes two nullable handlers that the
 * per-row click listeners call with the row position and item.
 */
package app.sport.competition;

import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.ext.TextViewExtendsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.FollowingItem;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowingListAdapter extends BaseQuickAdapter<FollowingItem, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Both handlers stay null until the owner assigns them, and the listeners skip a null handler.
     */
    public Function2<? super Integer, ? super FollowingItem, Unit> avatarClickHandler;
    public Function2<? super Integer, ? super FollowingItem, Unit> inviteClickHandler;

    public FollowingListAdapter() {
        super(R.layout.sport_buddy_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FollowingItem followingItem) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView nickNameView = (TextView) baseViewHolder.getView(R.id.tv_nick_name);
        TextView liveView = (TextView) baseViewHolder.getView(R.id.tv_online);
        TextView gradesView = (TextView) baseViewHolder.getView(R.id.tv_best_grades);
        TextView inviteView = (TextView) baseViewHolder.getView(R.id.tv_invite);
        NormalExtendsKt.loadImageUrl(imageView, followingItem.getAvatar(), true);
        nickNameView.setText(followingItem.getNickname());
        if (followingItem.getOnline()) {
            liveView.setText("在线");
            TextViewExtendsKt.setDrawableLeft(liveView, R.drawable.shape_green_dot);
        } else {
            liveView.setText("离线");
            TextViewExtendsKt.setDrawableLeft(liveView, R.drawable.shape_gray_dot);
        }
        // A duration of 0 shows the "--" placeholder after the best-result label (最好成绩). Any other
        // value is passed through hourMinuteSecond into the same label.
        if (followingItem.getDuration() == 0) {
            gradesView.setText("最好成绩：--");
        } else {
            gradesView.setText(String.format("最好成绩：%s", Arrays.copyOf(new Object[]{ExtKt.hourMinuteSecond(followingItem.getDuration())}, 1)));
        }
        // The label reads invited (已邀请) or invite (邀请), and the selected state follows the same
        // is_invite flag.
        inviteView.setText(followingItem.is_invite() ? "已邀请" : "邀请");
        inviteView.setSelected(followingItem.is_invite());
        // Each bind attaches fresh listeners tied to this holder and item, replacing those from
        // the row's previous use.
        imageView.setOnClickListener(new FollowingAvatarClickListener(this, baseViewHolder, followingItem));
        inviteView.setOnClickListener(new FollowingInviteClickListener(this, baseViewHolder, followingItem));
    }
}
