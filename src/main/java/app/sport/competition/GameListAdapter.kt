/*
 * Binds each room member to one lane row of a game room. A row shows the nickname, avatar, lane
 * number, best time, online or shadow status, an owner or ready badge, and a kick-out button.
 * Empty lanes, marked by mobi_id 0, show only a join label. Avatar taps go to
 * RoomUserClickListener and kick-out taps go to RoomUserActionListener, each given this adapter,
 * the holder and the item. currentUserId and the two callbacks are set by callers.
 */
package app.sport.competition

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.module.LoadMoreModule
import com.garvefen.base.Mobi
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setDrawableLeft
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.NewRoomBean

class GameListAdapter(data: MutableList<NewRoomBean.User>) :
    BaseQuickAdapter<NewRoomBean.User, BaseViewHolder>(R.layout.sport_game_list_item, data),
    LoadMoreModule {
    /**
     * Compared with getPreference().mobiId in convert. If it stays at 0, kick-out is hidden unless
     * the stored mobiId is also 0.
     */
    var currentUserId = 0
    var onItemClick: ((position: Int, item: NewRoomBean.User) -> Unit)? = null
    var onKickOutClick: ((position: Int, item: NewRoomBean.User) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NewRoomBean.User) {
        val bestGrades = holder.getView<TextView>(R.id.tv_best_grades)
        val kickOutMember = holder.getView<ImageView>(R.id.tv_kick_out_member)
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val raceTrack = holder.getView<TextView>(R.id.tv_race_track)
        val nickName = holder.getView<TextView>(R.id.tv_nick_name)
        val online = holder.getView<TextView>(R.id.tv_online)
        val imReady = holder.getView<TextView>(R.id.im_ready_state)
        val joinState = holder.getView<TextView>(R.id.tv_join_state)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        // An empty lane swaps the member content for the join-state label. Both branches set both
        // views, because recycled holders keep their old visibility.
        if (item.mobi_id == 0) {
            joinState.visibility = View.VISIBLE
            cl.visibility = View.GONE
        } else {
            joinState.visibility = View.GONE
            cl.visibility = View.VISIBLE
        }
        // The row of the current Mobi user is white, and every other row gets white_03.
        if(Mobi.id == item.mobi_id){
            clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }else{
            val bg = holder.layoutPosition + 1
            val nums = bg % 2 == 1
            if (nums==true) {
                clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white_03))
            }else if (nums==false) {
                clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white_03))
            }
        }
        nickName.text = item.nickname
        // A best time is shown only for a shadow player (real == 0) whose duration is nonzero. A
        // real player, or a shadow with duration 0, shows "--".
        if (item.duration.toInt() != 0 && item.real == 0) {
            bestGrades.text =
                String.format(context.getString(R.string.best_record), hourMinuteSecond(item.duration.toInt()))
        } else {
            bestGrades.text = String.format(context.getString(R.string.best_record), "--")
        }
        imageView.loadImageUrl(item.head_img_path)
        // The lane is the 1-based adapter position, so position 0 is shown as lane 1.
        val lane = holder.adapterPosition + 1
        raceTrack.text = String.format(context.getString(R.string.lane), lane)
        // Any real value other than 1 is labelled a shadow player. Its left drawable is cleared so
        // a recycled online row does not keep the dot.
        if (item.real == 1) {
            online.setDrawableLeft(R.drawable.sport_competition_pot_online)
            online.text = context.getString(R.string.online)
        } else {
            online.setDrawableLeft(null)
            online.text = context.getString(R.string.shadow_player)
        }

        // The owner badge takes precedence, so an owner who is also ready still shows the owner
        // badge.
        if (item.is_owner == 1) {
            imReady.visibility = View.VISIBLE
            imReady.setBackgroundResource(R.drawable.sport_ic_icon_leader)
            imReady.text = context.getString(R.string.owner)
        } else if (item.is_ready == 1) {
            imReady.visibility = View.VISIBLE
            imReady.setBackgroundResource(R.drawable.sport_ic_icon_ready)
            imReady.text = context.getString(R.string.already)
        } else {
            imReady.visibility = View.GONE
        }

        // Kick-out is offered only to the matching user, and never for the owner or an empty lane
        if (currentUserId == getPreference().mobiId) {
            kickOutMember.visibility = if (item.is_owner == 1 || item.mobi_id == 0) View.GONE else View.VISIBLE
        } else {
            kickOutMember.visibility = View.GONE
        }
        // Listeners are re-created on each bind so that a recycled holder acts on its current
        // item.
        kickOutMember.setOnClickListener(RoomUserActionListener(this, holder, item))
        imageView.setOnClickListener(RoomUserClickListener(this, holder, item))
    }
}
