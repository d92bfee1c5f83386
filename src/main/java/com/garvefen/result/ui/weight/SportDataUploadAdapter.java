/*
 * Binds each SportUpload record to one row of a list. The row shows the duration formatted as
 * hours, minutes and seconds, the end time, and a description and icon chosen by the record's mode
 * code. Modes 2 to 8 each format a mode-specific string resource with the whole-number distance
 * and the unit "m". Any other code falls back to a quick-start label built by string
 * concatenation. The base adapter calls convert for every row it binds, and each call looks the
 * views up again through itemView.
 */
package com.garvefen.result.ui.weight;

import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.result.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class SportDataUploadAdapter extends BaseQuickAdapter<SportUpload, BaseViewHolder> {
    public SportDataUploadAdapter(List<SportUpload> data) {
        // Every item uses the same row layout, and the list passed in becomes the adapter's data.
        super(R.layout.result_sport_data_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SportUpload item) {
        // The duration is passed as returned by getDuration and formatted by hourMinuteSecond.
        holder.setText(R.id.text_sport_time, ExtKt.hourMinuteSecond(item.getDuration()));
        holder.setText(R.id.text_time, item.getEndTime());
        // 2: SportMode.WORKOUT
        if (item.getMode() == 2) {
            // The distance is truncated by the int cast before formatting, so 1234.9 shows as
            // 1234. The string resource receives the number and "m" as format arguments.
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.training_m, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_08);
        // 3: SportMode.COMPETITION
        } else if (item.getMode() == 3) {
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.racing, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_04);
        // 4: SportMode.ADVENTURE
        } else if (item.getMode() == 4) {
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.adventure_mode, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_05);
        // 5: SportMode.COURSE
        } else if (item.getMode() == 5) {
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.course_mode, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_10);
        // 6: SportMode.SMART
        } else if (item.getMode() == 6) {
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.intelligent_control_mode, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_06);
        // 7: SportMode.GAME
        } else if (item.getMode() == 7) {
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.game_mode, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_03);
        // 8: SportMode.LIVE
        } else if (item.getMode() == 8) {
            // Mode 8 reuses the course_mode string and the ic_bslist_10 icon, so its rows look the
            // same as mode 5 rows.
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(holder.itemView.<TextView>findViewById(R.id.text_des).getContext().getString(R.string.course_mode, String.valueOf((int) item.getDistance()), "m"));
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_10);
        } else {
            // Used for any mode code outside 2 to 8. The text is concatenated instead of
            // formatted, which gives, for example, "<quick start label>: 500m " with a trailing
            // space.
            holder.itemView.<TextView>findViewById(R.id.text_des).setText(ExtKt.getString(R.string.quick_start) + ": " + (int) item.getDistance() + "m ");
            holder.itemView.<ImageView>findViewById(R.id.img_icon).setImageResource(R.drawable.ic_bslist_11);
        }

    }
}
