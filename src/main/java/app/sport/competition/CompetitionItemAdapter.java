/*
 * Binds competition entries to list rows, each showing the distance with its unit, the user's rank
 * and the best record, and highlights one row. convert compares each item's adapter position with
 * selectedPosition, so a caller changes that field and refreshes the list to move the highlight.
 * Row clicks go to ItemClickListener, which receives this adapter, the holder and the item;
 * onItemClick is the callback slot kept alongside.
 */
package app.sport.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.UIKt;
import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionItemAdapter extends BaseQuickAdapter<CompetitionItemResponse, BaseViewHolder> {
    
    /**
     * Adapter position of the highlighted row; as an int field it starts at 0, so the first item
     * is highlighted until the value is changed.
     */
    public int selectedPosition;
    public Function2<? super Integer, ? super CompetitionItemResponse, Unit> onItemClick;

    
    public CompetitionItemAdapter() {
        super(R.layout.sport_game_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CompetitionItemResponse item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imSel = (ImageView) holder.getView(R.id.im_select);
        ImageView imageStars = (ImageView) holder.getView(R.id.im_stars);
        TextView tvType = (TextView) holder.getView(R.id.tv_competition_type);
        TextView tvRank = (TextView) holder.getView(R.id.tv_rank);
        TextView tvBestGrade = (TextView) holder.getView(R.id.tv_best_grades);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constraint_layout);
        String string = getContext().getString(R.string.sport_competition_type);
        Intrinsics.checkNotNullExpressionValue(string,"context.getString(R.string.sport_competition_type)");

        // The distance is converted to the display unit and formatted with 2 as the second
        // argument, then fills the type string together with the unit label.
        Object[] format = new Object[]{UIKt.format(ExtKt.toDistanceUnit(Integer.valueOf(item.getDistance())),2),
                ExtKt.getDistanceUnit(getContext())};
        String messageFormat = String.format(string, Arrays.copyOf(format, format.length));
        Intrinsics.checkNotNullExpressionValue(messageFormat,"format(format, *args)");
        tvType.setText(messageFormat);
        String string2 = getContext().getString(R.string.ranking);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.ranking)");
        Object[] format2 = new Object[]{Integer.valueOf(item.getRank())};
        String messageFormat2 = String.format(string2, Arrays.copyOf(format2, format2.length));
        Intrinsics.checkNotNullExpressionValue(messageFormat2,"format(format, *args)");
        tvRank.setText(messageFormat2);
        
        // An achievement of exactly 0.0 shows "--" in the best_record text; any other value is cut
        // to a whole number by the int cast before hourMinuteSecond, so 125.7 becomes 125.
        if (item.getAchievement() == 0.0) {
            String string3 = getContext().getString(R.string.best_record);
            Intrinsics.checkNotNullExpressionValue(string3,"context.getString(R.string.best_record)");
            String messageFormat3 = String.format(string3, Arrays.copyOf(new Object[]{"--"}, 1));
            Intrinsics.checkNotNullExpressionValue(messageFormat3, "format(format, *args)");
            tvBestGrade.setText(messageFormat3);
        } else {
            String string3 = getContext().getString(R.string.best_record_float);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.best_record_float)");
            String messageFormat3 = String.format(string3, Arrays.copyOf(new Object[]{com.garvefen.base.ext.ExtKt.hourMinuteSecond((int) item.getAchievement())}, 1));
            Intrinsics.checkNotNullExpressionValue(messageFormat3, "format(format, *args)");
            tvBestGrade.setText(messageFormat3);
        }
        
        // getItemPosition looks the item up in the data list, so the highlight follows the item's
        // current position; the selected row gets white text, a visible star, a selected check
        // image and a skin-coloured rounded background.
        if (this.selectedPosition == getItemPosition(item)) {
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvBestGrade.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            imSel.setSelected(true);
            imageStars.setVisibility(View.VISIBLE);
            constraintLayout.setBackground(UIKt.radiusShape(R.dimen._8sdp, com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.color.sport_room_create_sel_bk)));
        } else {
            imageStars.setVisibility(View.GONE);
            tvType.setTextColor(ContextCompat.getColor(getContext(), com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.color.sport_room_create_unsel_text)));
            tvRank.setTextColor(ContextCompat.getColor(getContext(), com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.color.sport_room_create_unsel_text)));
            tvBestGrade.setTextColor(ContextCompat.getColor(getContext(), com.garvefen.base.ext.ExtKt.getToSkinColorResId(R.color.sport_room_create_unsel_text)));
            imSel.setSelected(false);
            constraintLayout.setBackground(UIKt.radiusShape(R.dimen._8sdp, R.color.transparent));
        }
        // A new listener is attached on each bind, so it always carries the holder and item the
        // row currently shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, item));
    }
}
