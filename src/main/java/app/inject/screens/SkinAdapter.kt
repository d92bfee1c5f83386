/*
 * Binds skin rows in a list adapter that is declared over Any and ViewBinding. It inflates
 * ItemSkinBinding for every view type, and each bound row shows its SkinBean title and a selected
 * mark. A row click goes to a SkinItemClickListener built from the bean and this adapter.
 */
package app.inject.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.setVisible
import com.garvefen.base.spi.ISkin
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.jalmezo.sport.databinding.ItemSkinBinding

class SkinAdapter : BaseListAdapter<Any, ViewBinding>() {

    /**
     * isSelected is mutable so a bean's selection can change after the list is built.
     */
    data class SkinBean(
        val title: String,
        val skinName: String,
        var isSelected: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val binding = ItemSkinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun init(bind: ViewBinding, bean: Any, position: Int) {
        // The casts throw ClassCastException if an item is not a SkinBean or a binding is not an
        // ItemSkinBinding.
        with(bind as ItemSkinBinding) {
            bean as SkinBean
            tvSkin.text = bean.title
            // This only logs the skin name found through the ISkin lookup, and it logs null if
            // none is found.
            LOG.I("123","skinName= ${getAuto(ISkin::class)?.skinName}")
            ivSelected.setVisible(bean.isSelected)
            // A fresh listener is attached on every bind, so it always holds the bean currently
            // bound at this position.
            root.setOnClickListener(SkinItemClickListener(bean, this@SkinAdapter))
        }
    }
}
