/*
 * Binds each workout list entry to a row: a background colour chosen by level, the title, the
 * upper-cased nickname, a rating, a line with the session count and duration, and an avatar image.
 * LoadMoreModule lets the base adapter attach load-more paging to this list.
 */
package app.sport.workout

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.getToSkinColor
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.WorkoutListDetailBean
import com.jalmezo.sport.ui.widget.CustomRatingView
import java.util.Locale

class WorkoutDetailAdapter : BaseQuickAdapter<WorkoutListDetailBean, BaseViewHolder>(R.layout.item_workout_list_detail_layout), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: WorkoutListDetailBean) {
        helper.getView<LinearLayout>(R.id.worklist_bk_ll).setBackgroundColor(
                when (item.level) {
                    // Levels 0 to 3 map to their own colour; any other value, negative or above 3,
                    // falls through to the level-4 colour.
                    0 -> getToSkinColor(R.color.sport_workout_list_level_0)
                    1 -> getToSkinColor(R.color.sport_workout_list_level_1)
                    2 -> getToSkinColor(R.color.sport_workout_list_level_2)
                    3 -> getToSkinColor(R.color.sport_workout_list_level_3)
                    else -> getToSkinColor(R.color.sport_workout_list_level_4)
                }
        )
        helper.setText(R.id.tvTitle, item.name)
        // Locale.ROOT keeps the upper-casing independent of the device language, which could
        // otherwise change letters such as i under a Turkish locale.
        helper.setText(
                R.id.subtitle,
                item.nickname.toUpperCase(Locale.ROOT)
        )
        helper.getView<CustomRatingView>(R.id.ratingBar).setRating(item.level)
        // With num_of_bars 5 the text is 5, a space, the lowercased sessions string, two spaces,
        // then the formatted duration.
        helper.setText(
                R.id.tvDes,
                "${item.num_of_bars} ${
                    getString(
                        R.string.sessions
                    ).lowercase(Locale.ROOT)
                }  ${hourMinuteSecond(item.duration)}"
        )
        loadImageUrl(
                helper.getView<ImageView>(R.id.ivAvatar),
                item.avatar
        )

    }
}
