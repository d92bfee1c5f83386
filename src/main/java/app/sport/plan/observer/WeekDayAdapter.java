/*
 * Binds one day cell per position in a seven-column week row. Each Double is that day's fraction
 * done, with position 0 as Monday and position 6 as Sunday. Every cell takes a seventh of the
 * screen width, and its ring radius is half that minus 20. For example, 1080 px gives a 154 px
 * cell and a radius of about 57.1. The ring shows the fraction on a scale of 0 to 1, and the cell
 * shows either a percentage label or a done image.
 */
package app.sport.plan.observer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.base.widget.CircleProgressBar;
import com.jalmezo.sport.util.ArithUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.marker.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the cell's adapter position rather than any field of the item to choose the weekday label
 * and the today match.
 */
public final class WeekDayAdapter extends BaseQuickAdapter<Double, BaseViewHolder> {
    /**
     * 是否高亮显示今天星期
     */
    public boolean isTodayHighlight;

    public WeekDayAdapter(@NotNull List<Double> data) {
        super(R.layout.item_step_week_day, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Double item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unboxing means a null entry in the list would throw here.
        double value = item.doubleValue();
        //屏幕宽度
        int width = common.util.BikeSportHelper.getScreenWidth();
        ((LinearLayout)holder.itemView.findViewById(R.id.linear_week_day)).getLayoutParams().width= (int) (width / 7.0);
        // When highlighting is on, only the cell matching today is black and the others use
        // black_03. When it is off, every cell uses black_03.
        if(this.isTodayHighlight){
            int todayWeek = DateUtils.INSTANCE.getTodayWeek();
            // A 0 from getTodayWeek is treated as 7, the Sunday slot, so the range becomes 1 to 7
            // with 1 on Monday.
            todayWeek=todayWeek==0?7:todayWeek;
            // Adapter positions start at 0, hence the +1. For example, today 3 matches position 2,
            // the Wednesday cell.
            if(todayWeek==holder.getAdapterPosition()+1){
                ((TextView)holder.itemView.findViewById(R.id.text_monday)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            }else{
                ((TextView)holder.itemView.findViewById(R.id.text_monday)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_03));
            }
        }else{
            ((TextView)holder.itemView.findViewById(R.id.text_monday)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_03));
        }
        // The same 1-to-7 mapping chooses the label. Any position past 6, or NO_POSITION (-1,
        // giving 0), gets an empty label.
        switch (holder.getAdapterPosition() + 1) {
            case 1:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.monday)));
                break;
            case 2:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize( ExtKt.getString(R.string.tuesday)));
                break;
            case 3:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.wednesday)));
                break;
            case 4:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.thursday)));
                break;
            case 5:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.friday)));
                break;
            case 6:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.saturday)));
                break;
            case 7:
                holder.setText(R.id.text_monday, ArithUtil.INSTANCE.capitalize(ExtKt.getString(R.string.sunday)));
                break;
            default:
                holder.setText(R.id.text_monday, "");
                break;
        }
        ((CircleProgressBar) holder.itemView.findViewById(R.id.circular_progress_view)).setOutRadius((float) (((width / 7.0) / 2) - 20));
        // Three display cases. A value at or below 0 hides both the label and the image, a value
        // at or above 1 shows only the done image, and anything in between shows only the
        // percentage.
        if (value <= 0.0) {
            ((TextView) holder.itemView.findViewById(R.id.text_progress)).setVisibility(View.GONE);
            ((ImageView) holder.itemView.findViewById(R.id.image_progress)).setVisibility(View.GONE);

        } else if(value >= 1.0){
            ((TextView) holder.itemView.findViewById(R.id.text_progress)).setVisibility(View.GONE);
            ((ImageView) holder.itemView.findViewById(R.id.image_progress)).setVisibility(View.VISIBLE);
        }else{
            ((TextView) holder.itemView.findViewById(R.id.text_progress)).setVisibility(View.VISIBLE);
            ((ImageView) holder.itemView.findViewById(R.id.image_progress)).setVisibility(View.GONE);
            // Percent is rounded from the fraction. For example, 0.456 gives roundToInt(45.6),
            // which is 46, so the label reads 46%.
            holder.setText(R.id.text_progress, AppUtils.roundToInt(100 * value) + "%");
        }
        ((CircleProgressBar) holder.itemView.findViewById(R.id.circular_progress_view)).setMaxProgress(1f);
        ((CircleProgressBar) holder.itemView.findViewById(R.id.circular_progress_view)).setProgress((float) value);
    }
}
