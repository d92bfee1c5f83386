package app.sport.workout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;

/**
 * Binds each OptionTypeBean to one workout detail row.
 */
public final class OptionTypeAdapter extends BaseQuickAdapter<OptionTypeBean, BaseViewHolder> {
    public OptionTypeAdapter() {
        super(R.layout.item_workout_detail_layout);
    }

    public void convert(BaseViewHolder baseViewHolder, OptionTypeBean optionTypeBean) {
        baseViewHolder.setText(R.id.tvTitle, optionTypeBean.getTitle());
        baseViewHolder.setText(R.id.tvSubtitle, optionTypeBean.getSubtitle());
        baseViewHolder.setText(R.id.tvValue, optionTypeBean.getValueDesc());
        Number imageId = optionTypeBean.getImageId();
        // The icon is set only when an image id exists. Without one, the icon is cleared so a
        // recycled holder does not keep its previous icon.
        if (imageId != null) {
            baseViewHolder.setImageResource(R.id.ivType, imageId.intValue());
        } else {
            baseViewHolder.setImageDrawable(R.id.ivType, null);
        }
    }
}
