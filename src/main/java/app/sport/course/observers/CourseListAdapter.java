/*
 * List adapter that binds each episode to an item_course_layout row and supports load-more.
 * convert fills the title, duration, rating, level name and a course image for one row, drawing on
 * the holder's views and this adapter's context.
 */
package app.sport.course.observers;

import com.jalmezo.sport.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.api.response.EpisodesBean;
import com.jalmezo.sport.ui.widget.CustomRatingView;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter extends BaseQuickAdapter<EpisodesBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public CourseListAdapter() {
        // Starts with no data; rows appear only after a list is set on the adapter.
        super(R.layout.item_course_layout, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, EpisodesBean bean) {
        BaseViewHolder holder = viewHolder;
        EpisodesBean item = bean;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        int titleId = R.id.tvTitle;
        holder.setText(titleId, item.getTitle());
        int durationId = R.id.tvDuration;
        // Integer division truncates, for example 150 becomes "2min", and any value under 60 shows
        // "0min".
        holder.setText(durationId, (item.getDuration() / 60) + "min");
        int ratingId = R.id.ratingBar;
        ((CustomRatingView) holder.getView(ratingId)).setRating(item.getLevel());
        int descriptionId = R.id.tvDes;
        // The level is shifted down by one before the lookup, so level 1 asks getLevelName for
        // index 0.
        holder.setText(descriptionId, ExtKt.getLevelName(item.getLevel() - 1));
        // Shows the error drawable if loading fails, and first loads a thumbnail at a tenth of the
        // full size.
        RequestBuilder request = ((RequestBuilder) Glide.with(getContext()).load(item.getCourse_image()).error(R.drawable.ic_head_default)).thumbnail(0.1f);
        request.into((ImageView) holder.getView(R.id.ivCourse));
    }
}
