package com.garvefen.sport.ui.main

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvefen.result.data.response.RoomSync
import com.jalmezo.sport.R

/**
 * The race ranking: one row per racer in the order given (CalculateSportData sorts the room),
 * with the avatar, the place (1 for the first row) and the distance covered in metres.
 */
class CompetitionRankAdapter(users: List<RoomSync.User>) :
    BaseQuickAdapter<RoomSync.User, BaseViewHolder>(R.layout.sport_item_competition_rank_layout, users.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: RoomSync.User) {
        Glide.with(holder.itemView).load(item.head_img_path).into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvPosition, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tvDistance, "${item.nextDistance.toInt()}m")
    }
}
