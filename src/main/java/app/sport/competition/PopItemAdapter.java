/*
 * Lists strings in sport_pop_item rows, colouring the one equal to selectedItem blue and the rest
 * white_04.
 */
package app.sport.competition;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with each item on bind, so changing it recolours rows only after they are bound
     * again.
     */
    public String selectedItem = "全部";

    public PopItemAdapter() {
        super(R.layout.sport_pop_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView textView = (TextView) holder.getView(R.id.tv_distance);
        // areEqual compares with equals and tolerates null on either side.
        textView.setTextColor(Intrinsics.areEqual(this.selectedItem, item) ? ContextCompat.getColor(getContext(), R.color.blue_color) : ContextCompat.getColor(getContext(), R.color.white_04));
        textView.setText(item);
    }
}
