/*
 * Binds each scenery item's title and image URL into a list row, and passes the tapped item to the
 * callback given at construction.
 */
package app.galnenia.ui

import android.widget.ImageView
import com.garvefen.base.ext.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.GalneNiaRes

class GalneNiaAdapter(val mCb: (GalneNiaRes.Sceneries) -> Unit) :
    BaseQuickAdapter<GalneNiaRes.Sceneries, BaseViewHolder>(R.layout.item_real_scene_layout) {
    override fun convert(holder: BaseViewHolder, item: GalneNiaRes.Sceneries) {
        holder.setText(R.id.tvTitle, item.title)
        holder.getView<ImageView>(R.id.ivBk).loadImageUrl(item.imageUrl)
        // The listener captures this row's item, so a recycled row reports whichever item was last
        // bound to it.
        holder.itemView.setOnClickListener { mCb.invoke(item) }
    }


}
