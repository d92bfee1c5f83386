/*
 * After a skin load reports success, marks each adapter row selected only if its name equals the
 * current skin's name, then redraws the whole list; a failed load is only logged.
 */
package com.jalmezo.sport.ui.user

import app.inject.screens.SkinAdapter
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.LOG

class SkinAdapterLoadCallback(private val adapter: SkinAdapter) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        LOG.I("123", "onLoadSkin b=$res   skinName=${getAuto(ISkin::class)?.skinName}")
        if(res){
            adapter.mList?.forEach { skinBean ->
                (skinBean as SkinAdapter.SkinBean).isSelected = getAuto(ISkin::class)?.skinName == skinBean.skinName
            }
            adapter.notifyDataSetChanged()
        }
    }
}
