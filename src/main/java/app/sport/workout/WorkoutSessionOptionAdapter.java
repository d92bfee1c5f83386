/*
 * Binds each OptionTypeBean to an item_workout_session_layout row, setting its title, subtitle and
 * type image, and registers the close icon for child clicks.
 */
package app.sport.workout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;

public final class WorkoutSessionOptionAdapter extends BaseQuickAdapter<OptionTypeBean, BaseViewHolder> {

    public WorkoutSessionOptionAdapter() {
        super(R.layout.item_workout_session_layout);
        // Registering ivClose makes taps on it reach whichever item-child click listener is set on
        // the adapter; none is set here.
        addChildClickViewIds(R.id.ivClose);
    }

    @Override
    public void convert(BaseViewHolder holder, OptionTypeBean item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvSubtitle, item.getSubtitle());
        // getImageId is nullable, so the boxed value is checked before unboxing.
        Integer imageId = item.getImageId();
        // Options without an image clear any previous image on a recycled holder.
        if (imageId != null) {
            holder.setImageResource(R.id.ivType, imageId.intValue());
        } else {
            holder.setImageDrawable(R.id.ivType, null);
        }
    }
}
