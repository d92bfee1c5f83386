/*
 * Shows the skin picker in the shared setting-detail layout as a vertical list of three fixed
 * rows. Each row is marked selected when the skin name reported by the ISkin service equals that
 * row's skinList entry. The adapter receives its data before it is attached to the list view.
 */
package com.jalmezo.sport.ui.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseToolbarActivity
import app.inject.screens.SkinAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getString
import com.garvefen.base.spi.ISkin
import com.jalmezo.base.ext.skinList
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportActivitySettingDetailBinding

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/skin")
class SkinActivity : BaseToolbarActivity<SportActivitySettingDetailBinding>() {

    private val mAdapter by lazy { SkinAdapter() }

    override fun initView() {
        super.initView()
        setStateBarColor(R.color.white.getColor())
        initToolbar(
            mBinding.toolbarLl,
            R.string.color.getString()
        )
        mBinding.rvSettingDetail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Reads skinList at indices 0 to 2, so the list needs at least three entries; the first
        // row is also selected when the current skin name is empty.
        mAdapter.setData(
            listOf(
                // An empty skin name means the default skin is in use
                SkinAdapter.SkinBean("国际版皮肤颜色", skinList[0], getAuto(ISkin::class)?.skinName == "" || getAuto(ISkin::class)?.skinName == skinList[0]),
                SkinAdapter.SkinBean("示例品牌皮肤颜色", skinList[1], getAuto(ISkin::class)?.skinName == skinList[1]),
                SkinAdapter.SkinBean("样例品牌皮肤颜色", skinList[2], getAuto(ISkin::class)?.skinName == skinList[2])
            )
        )
        mBinding.rvSettingDetail.adapter = mAdapter
    }

}
