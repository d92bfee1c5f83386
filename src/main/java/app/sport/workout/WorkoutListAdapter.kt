/*
 * Binds TrainingBean items into workout list rows: tints the row by training type, sets title and
 * subtitle, and shows avatars from image_list. Shared workouts show the whole list in the
 * multi-avatar view; every other type shows only the first image in the single avatar view.
 */
package app.sport.workout

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getToSkinColorResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.TrainingBean
import com.jalmezo.sport.ui.widget.discussionavatarview.DiscussionAvatarView
import com.jalmezo.sport.ui.workout.WorkoutType

class WorkoutListAdapter : BaseQuickAdapter<TrainingBean, BaseViewHolder>(R.layout.item_workout_layout) {
    override fun convert(holder: BaseViewHolder, item: TrainingBean) {
        getItemPosition(item)
        holder.getView<LinearLayout>(R.id.workout_layout_ll)?.let {
            // Official, favorite and created workouts each get their own skin-resolved tint; any
            // other type falls back to the created tint.
            when {
                item.training_type == WorkoutType.OFFICIAL.type -> {
                    it.backgroundTintList =
                        ColorStateList.valueOf(getColor(getToSkinColorResId(R.color.sport_workout_list_feature_bk)))
                }
                item.training_type == WorkoutType.FAVORITE.type -> {
                    it.backgroundTintList =
                        ColorStateList.valueOf(getColor(getToSkinColorResId(R.color.sport_workout_list_favorite_bk)))
                }
                item.training_type == WorkoutType.CREATED.type -> {
                    it.backgroundTintList =
                        ColorStateList.valueOf(getColor(getToSkinColorResId(R.color.sport_workout_list_mycreate_bk)))
                }
                else -> {
                    it.backgroundTintList =
                        ColorStateList.valueOf(getColor(getToSkinColorResId(R.color.sport_workout_list_mycreate_bk)))
                }
            }
        }
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.subtitle, item.subtitle)
        val avatarView = holder.getView<DiscussionAvatarView>(R.id.avatarView)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // Only this outer layout depends on image_list being non-empty; the two inner views are
        // switched by type regardless.
        holder.setVisible(R.id.avatarLayout, !item.image_list.isNullOrEmpty())
        if (item.training_type == WorkoutType.SHARE.type) {
            avatarView.visible()
            ivAvatar.gone()
            // setData receives the whole list, which may be null.
            avatarView.setData(item.image_list)
        } else {
            avatarView.gone()
            ivAvatar.visible()
            // With a null or empty list nothing is loaded, so ivAvatar keeps its current image.
            item.image_list?.firstOrNull()?.let {
                // A numeric entry is loaded as a resource id, anything else as a URL
                ivAvatar.loadImageUrl(it.toIntOrNull() ?: it)
            }
        }
    }
}
