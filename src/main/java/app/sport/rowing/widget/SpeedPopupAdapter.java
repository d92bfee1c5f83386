/*
 * Adapter for a popup list of TopPopupItemBean entries, built on BaseMultiItemQuickAdapter. Items
 * of type 1 use the view-mode row layout and show their name, drawn fully opaque when checked and
 * at 30 percent opacity otherwise; convert leaves items of any other type unbound.
 */
package app.sport.rowing.widget;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.TopPopupItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SpeedPopupAdapter extends BaseMultiItemQuickAdapter<TopPopupItemBean, BaseViewHolder> {
    public SpeedPopupAdapter(@NotNull List<TopPopupItemBean> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "data");
        int itemLayout = R.layout.sport_item_rowing_view_mode;
        // register the item layout for view type 1
        addItemType(1, itemLayout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull TopPopupItemBean topPopupItemBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(topPopupItemBean, "item");
        if (topPopupItemBean.getItemType() == 1) {
            baseViewHolder.setText(R.id.tvRowingViewMode, topPopupItemBean.getName());
            baseViewHolder.itemView.setAlpha(topPopupItemBean.getChecked() ? 1.0f : 0.3f);
        }
    }
}
