/*
 * Paging adapter for game lists that shows one of two item layouts, chosen by each item's
 * gameType. Type 1 uses SportItemGameBinding with an image and a score, and any other type uses
 * ItemGameLayoutBinding with the title only. getItemViewType, onCreateViewHolder and init must
 * agree on this split, and every row forwards taps to onItemClick.
 */
package app.sport.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.jalmezo.sport.data.api.response.GameListResponse
import com.jalmezo.sport.data.bean.BaseGameList
import com.jalmezo.sport.data.bean.LocalGameList
import com.jalmezo.sport.databinding.ItemGameLayoutBinding
import com.jalmezo.sport.databinding.SportItemGameBinding
import com.jalmezo.sport.ui.game.idDiffer
import com.jalmezo.sport.ui.game.idScoreDiffer

class GameListAdapter(val onItemClick:(BaseGameList)->Unit,onItemDelete:((BaseGameList)->Unit)?=null) :
    BasePagingAdapter<BaseGameList,ViewBinding>(idDiffer, idScoreDiffer) {

    override fun getItemViewType(position: Int): Int {
        // A null item maps to type 0, which gets the title-only layout.
        return getItem(position)?.gameType ?: 0
    }

    override fun init(bind: ViewBinding, bean: BaseGameList, position: Int) {
        if(bean.gameType == 1){
            bind as SportItemGameBinding
            // Local entries use a bundled drawable and their own score field.
            if (bean is LocalGameList) {
                bind.gameTitle.text = bean.gameTitle
                bind.gameBkIv.setImageResource(bean.bkResId)
                // The score row shows whenever score is non-null, but a value of 0 or less prints
                // "--". So null hides the row, 0 shows "--" and 7 shows "7".
                bind.gameScoreLl.setVisible(bean.score != null)
                bind.gameScore.text =
                    if ((bean.score ?: 0) <= 0) "--" else bean.score.toString()
            }
            if(bean is GameListResponse){
                bind.gameTitle.text = bean.gameTitle
                bind.gameBkIv.loadImageUrl(bean.icon)
                bind.gameScoreLl.setVisible(bean.totalScore != null)
                // totalScore is truncated by toInt for the check, so 0.5 counts as zero and shows
                // "--", while 1.5 shows its full toString.
                bind.gameScore.text =
                    if ((bean.totalScore?.toInt() ?: 0) <= 0) "--" else bean.totalScore.toString()
            }

        }else{
            bind as ItemGameLayoutBinding
            // Items of any other type must be GameListResponse, or the cast throws.
            bean as GameListResponse
            bind.tvTitle.text = bean.gameTitle
        }
        bind.root.setOnClickListener {
            onItemClick.invoke(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        // The binding is created through its static inflate method, looked up by reflection
        return if (viewType == 1) {
            // Passing false leaves attaching the item view to RecyclerView, which adds it itself.
            val binding = SportItemGameBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as SportItemGameBinding
            BindingViewHolder(binding)
        } else {
            val binding = ItemGameLayoutBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemGameLayoutBinding
            BindingViewHolder(binding)
        }
    }

}
