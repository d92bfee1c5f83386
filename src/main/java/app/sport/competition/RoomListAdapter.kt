/*
 * Binds RoomSync entries to room cards. A room can be entered only when it is not private and its
 * status is 2. convert stores that in roomCard.isEnabled and reads it back to choose between two
 * styles: a level-colored card with a white member count and an opaque avatar, or a card in the
 * disabled palette with a dimmed avatar. Card taps go to RoomSyncClickListener with this adapter,
 * the holder and the item, and onRoomClick is a callback set by callers.
 */
package app.sport.competition

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.module.LoadMoreModule
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.toSkinColor
import com.garvefen.result.data.response.RoomSync
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.toDistanceUnit
import com.jalmezo.sport.R

class RoomListAdapter : BaseQuickAdapter<RoomSync, BaseViewHolder>(R.layout.sport_room_list_item),
    LoadMoreModule {
    var onRoomClick: ((position: Int, item: RoomSync) -> Unit)? = null
    /**
     * Resolved once, when the adapter is constructed. There are four entries, indexed by room id
     * mod 4.
     */
    val levelColors = arrayListOf<Int>(
        R.color.sport_workout_list_level_1.toSkinColor,
        R.color.sport_workout_list_level_2.toSkinColor,
        R.color.sport_workout_list_level_3.toSkinColor,
        R.color.sport_workout_list_level_4.toSkinColor
    )

    override fun convert(holder: BaseViewHolder, item: RoomSync) {
        val tvRoomTitle = holder.getView<TextView>(R.id.tv_room_title)
        val tvOnlyInvite = holder.getView<TextView>(R.id.tv_only_invite)
        val tvCurrentMember = holder.getView<TextView>(R.id.tv_current_member)
        val tvInGame = holder.getView<TextView>(R.id.tv_in_game)
        val tvGameType = holder.getView<TextView>(R.id.tv_game_type)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val roomCard = holder.getView<MaterialCardView>(R.id.room_card)
        val ivRoomHead = holder.getView<ImageView>(R.id.im_room_head)
        // A room with status 1 shows the in-game label and is also disabled, like any private
        // room.
        roomCard.isEnabled = !item.is_private && item.status == 2
        ivRoomHead.loadImageUrl(item.avatar)
        // The distance is converted by toDistanceUnit and formatted with format(2), and the unit
        // label comes from getDistanceUnit.
        tvGameType.text = String.format(
            context.getString(R.string.sport_competition_type),
            item.distance.toDistanceUnit().format(2),
            context.getDistanceUnit()
        )
        // Highlight the joined count in white when the room can be entered
        tvCurrentMember.text =
            "${item.number_of_joined}/${item.limit_num}".let {
                // A disabled room keeps the plain string, with no span.
                if (!roomCard.isEnabled) {
                    return@let it
                }
                // For "3/8", indexOf("/8") is 1, so only the "3" is colored white. The joined
                // count never contains "/", so the first match is the separator.
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.white)),
                        0,
                        it.indexOf("/${item.limit_num}"),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        tvRoomTitle.text = String.format(
            context.getString(R.string.sport_whose_competition),
            item.creator_name
        )
        // The click listener is rebound on every bind, so a recycled card acts on the room it now
        // shows.
        roomCard.setOnClickListener(RoomSyncClickListener(this, holder, item))
        tvOnlyInvite.setVisible(item.is_private)
        tvInGame.setVisible(item.status == 1)
        // Enabled rooms get one of the level colors, picked by room id
        clBg.setBackgroundColor(
            if (roomCard.isEnabled)
                levelColors[(item.id.toLong() % 4).toInt()]
            else
                R.color.sport_room_bk_disable.toSkinColor
        )

        // Both branches set every styled property, so a recycled card never keeps the other style.
        // The disabled avatar alpha is (255 * 0.3).toInt() = 76.
        if (!roomCard.isEnabled) {
            tvGameType.background = null
            tvGameType.setTextColor(R.color.sport_room_text_disable.toSkinColor)
            tvRoomTitle.setTextColor(R.color.sport_room_text_disable.toSkinColor)
            tvOnlyInvite.setTextColor(R.color.sport_room_text_disable.toSkinColor)
            tvCurrentMember.setTextColor(R.color.sport_room_text_disable.toSkinColor)
            ivRoomHead.imageAlpha = (255 * 0.3).toInt()
        } else {
            // The enabled style restores the gradient background that the disabled branch clears.
            tvGameType.background = tvGameType.context.getDrawable(R.drawable.shape_gradient_white_bg)
            tvGameType.setTextColor(getColor(R.color.white))
            tvRoomTitle.setTextColor(getColor(R.color.white_06))
            tvOnlyInvite.setTextColor(getColor(R.color.white_03))
            tvCurrentMember.setTextColor(getColor(R.color.white_03))
            ivRoomHead.imageAlpha = 255
        }
    }
}
