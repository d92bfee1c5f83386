/*
 * Binds SportDateDayBean items to calendar day cells using the sport_user_item_day layout. The day
 * number fills the text view, and the item's sport flag drives both the text's selected state and
 * the level of the background image's drawable.
 */
package app.inject.screens;

import javax.inject.Inject;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.SportDateDayBean;

public final class CalendarDayAdapter extends BaseQuickAdapter<SportDateDayBean, BaseViewHolder> {
    @Inject
    public CalendarDayAdapter() {
        super(R.layout.sport_user_item_day);
    }

    @Override
    public void convert(BaseViewHolder holder, SportDateDayBean item) {
        SportDateDayBean sportDateDayBean = item;
        TextView textView = (TextView) holder.getView(R.id.tv_day_of_mouth);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_bg);
        // Day -1 marks a cell with no day number, so its text is cleared and it is not selected.
        if (sportDateDayBean.getDay() != -1) {
            textView.setText(String.valueOf(sportDateDayBean.getDay()));
            // Selected mirrors the sport flag, so sport days get the selected text style.
            textView.setSelected(sportDateDayBean.isSport());
        } else {
            textView.setText("");
            // Both branches set text and selection because view holders are recycled and would
            // otherwise keep the previous item's values.
            textView.setSelected(false);
        }
        // The background level follows isSport even for a day -1 cell whose text was cleared.
        // Level 1 marks a sport day and level 0 any other, and it is reset each bind for recycled
        // holders.
        if (sportDateDayBean.isSport()) {
            imageView.getDrawable().setLevel(1);
        } else {
            imageView.getDrawable().setLevel(0);
        }
    }
}
