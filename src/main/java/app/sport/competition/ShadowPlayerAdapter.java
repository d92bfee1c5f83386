/*
 * Binds robot players to list rows that show an avatar, a nickname, the best record and an add
 * button. Once an item is invited, the button is disabled and shows the added text; otherwise it
 * shows add and stays clickable. Button clicks go to RobotUserClickListener with this adapter, the
 * holder and the item, and onItemClick holds the callback set through setOnItemClick.
 */
package app.sport.competition;

import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.NormalExtendsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.RobotResponse;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowPlayerAdapter extends BaseQuickAdapter<RobotResponse.User, BaseViewHolder> {

    /**
     * Null until setOnItemClick is called; it takes a position and a robot user.
     */
    public Function2<? super Integer, ? super RobotResponse.User, Unit> onItemClick;

    public ShadowPlayerAdapter() {
        super(R.layout.shadow_player_list_item, null);
        new ArrayList<>();
    }

    public final void setOnItemClick(Function2<? super Integer, ? super RobotResponse.User, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(BaseViewHolder holder, RobotResponse.User item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        TextView tvNickName = (TextView) holder.getView(R.id.tv_nick_name);
        TextView tvBestGrade = (TextView) holder.getView(R.id.tv_best_grades);
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add);

        // The third argument true is passed through to loadImageUrl with the avatar path.
        NormalExtendsKt.loadImageUrl(ivImg, item.getHead_img_path(), true);
        tvNickName.setText(item.getNickname());
        // Zero is tested after the int cast, so a fractional duration such as 0.6 also casts to 0
        // and shows "--". Both branches fill the same best_record string.
        if ((int) item.getDuration() == 0){
            String string = getContext().getString(R.string.best_record);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.best_record)");
            String messageFormat = String.format(string, Arrays.copyOf(new Object[]{"--"}, 1));
            Intrinsics.checkNotNullExpressionValue(messageFormat, "format(format, *args)");
            tvBestGrade.setText(messageFormat);
        }else {
            String string = getContext().getString(R.string.best_record);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.best_record)");
            String messageFormat = String.format(string, Arrays.copyOf(new Object[]{ExtKt.hourMinuteSecond((int) item.getDuration())}, 1));
            Intrinsics.checkNotNullExpressionValue(messageFormat, "format(format, *args)");
            tvBestGrade.setText(messageFormat);
        }
        // The enabled state, text and selected state all come from is_invite, so each bind fully
        // resets a recycled row.
        tvAdd.setEnabled(!item.is_invite());
        if (item.is_invite()){
            tvAdd.setText(getContext().getString(R.string.added));
        }else {
            tvAdd.setText(getContext().getString(R.string.add));
        }
        tvAdd.setSelected(item.is_invite());
        // A new listener is attached on each bind, so it carries the item the row currently shows.
        tvAdd.setOnClickListener(new RobotUserClickListener(this, holder, item));
    }
}
