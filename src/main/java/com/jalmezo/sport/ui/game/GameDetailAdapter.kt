/*
 * Binds paged game chapter items into stage cards showing title, time limit, best score, lock
 * overlay, finished mark and cover. Items are matched by game_chapter_id and count as unchanged
 * only when is_lock and max_score also match. Each card's finished mark depends on the following
 * item, so binding reads that neighbour through getItemAt, which returns null past the list end.
 */
package com.jalmezo.sport.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.GameItemResponse
import com.jalmezo.sport.databinding.ItemGameTypeLayoutBinding

class GameDetailAdapter :
    BasePagingAdapter<GameItemResponse, ItemGameTypeLayoutBinding>(
        { old, new -> old.game_chapter_id == new.game_chapter_id },
        { old, new ->
            old.game_chapter_id == new.game_chapter_id &&
                old.is_lock == new.is_lock &&
                old.max_score == new.max_score
        },
    ) {

    // 每个关卡的时长（分钟 -> “x:00”）
    private val timeLimits = listOf(
        "1:00", "2:00", "3:00",
        "2:00", "3:00", "4:00",
        "3:00", "4:00", "5:00",
        "5:00",
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemGameTypeLayoutBinding> {
        // The binding is inflated through its static "inflate" method looked up by reflection
        val binding = ItemGameTypeLayoutBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemGameTypeLayoutBinding
        return BindingViewHolder(binding)
    }

    override fun init(bind: ItemGameTypeLayoutBinding, item: GameItemResponse, position: Int) {
        // 标题/时间/分数
        bind.tvTitle.text = bind.tvTitle.context.getString(R.string.stage, item.level)
        bind.tvTime.text = bind.tvTime.context.getString(
            R.string.time_s,
            timeLimits.takeIf { position < it.size }?.get(position) ?: "5:00",
        )
        bind.tvScore.text = bind.tvScore.context.getString(R.string.score_num, item.max_score)

        // 锁定 / 完成
        bind.lockLayout.setVisible(item.is_lock)
        val nextItem = getItemAt(position + 1)
        // A stage shows as finished when the next stage is unlocked, so the last item, which has
        // no next item, never shows the mark.
        bind.ivFinish.setVisible(nextItem != null && !nextItem.is_lock)

        // 封面
        bind.ivStage.loadImageUrl(item.coverResId)
    }

    fun getItemAt(position: Int): GameItemResponse? {
        // The range check keeps getItem away from position + 1 past the end and returns null for
        // any out-of-range position.
        return if (position in 0 until itemCount) getItem(position) else null
    }
}
