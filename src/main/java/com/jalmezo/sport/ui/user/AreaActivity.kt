/*
 * Builds the area-selection screen as a vertical RecyclerView of AreaBean rows, one per area code,
 * shown through AreaAdapter. Each row is marked selected when its code equals the area stored in
 * preferences. The four base areas are always listed, and the build flavor decides whether China
 * entries are appended. Row clicks go to an AreaItemClickListener built from this activity, and
 * areaCodeMap pairs each area code with a skin entry.
 */
package com.jalmezo.sport.ui.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flavor.BuildFlavor
import app.base.ui.BaseToolbarActivity
import app.inject.screens.AreaAdapter
import app.inject.screens.AreaItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.base.ext.areaList as areaShortList
import com.jalmezo.base.ext.getPreference as preferences
import com.jalmezo.base.ext.skinList
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.AreaBean
import com.jalmezo.sport.databinding.SportActivitySettingDetailBinding

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/area")
class AreaActivity : BaseToolbarActivity<SportActivitySettingDetailBinding>(){

    /**
     * initData appends to this list rather than replacing it, so each call to initData adds
     * another full set of rows.
     */
    var areaList = mutableListOf<AreaBean>()

    // Area code to skin
    @JvmField
    val areaCodeMap = mapOf(
        areaShortList[0] to skinList[0],
        areaShortList[1] to skinList[0],
        areaShortList[2] to skinList[0],
        areaShortList[3] to skinList[0],
        areaShortList[4] to skinList[1]
        ,areaShortList[5] to skinList[2]
    )

    /**
     * The adapter is created with the activity when the activity is constructed, and it gets its
     * rows only later in initData.
     */
    var areaAdapter = AreaAdapter(this)

    companion object {
        /**
         * The area list index a screen starts from.
         */
        const val defaultIndex = 0
    }

    override fun initData() {
        super.initData()
        // Each row's selected flag is preferences().area == its code, so if the stored area
        // matches no listed code, no row is selected.
        areaList.addAll(listOf(
            AreaBean(getString(R.string.north_america), areaShortList[0],preferences().area == areaShortList[0]),
            AreaBean(getString(R.string.europe), areaShortList[1],preferences().area == areaShortList[1]),
            AreaBean(getString(R.string.korea), areaShortList[2],preferences().area == areaShortList[2]),
            AreaBean(getString(R.string.japan), areaShortList[3],preferences().area == areaShortList[3]),
        ))
        // Jzao builds add two China entries for codes 4 and 5, the "envGlobal" flavor adds one
        // entry for code 4, and any other flavor keeps only the four base areas.
        if(BuildFlavor.isEnvJzao()){
            areaList.add(AreaBean(getString(R.string.china_jzao), areaShortList[4],preferences().area == areaShortList[4]))
            areaList.add(AreaBean(getString(R.string.china_lixuan), areaShortList[5],preferences().area == areaShortList[5]))
        }else if(BuildFlavor.flavor == "envGlobal"){
            areaList.add(AreaBean(getString(R.string.china), areaShortList[4],preferences().area == areaShortList[4]))
        }
        val rv = mBinding.rvSettingDetail
        rv.adapter = areaAdapter
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
        // setList receives the list after any flavor entries have been appended, so the adapter
        // gets every row in a single call.
        areaAdapter.setList(areaList)
        areaAdapter.setOnItemClickListener(AreaItemClickListener(this))
        areaAdapter.notifyDataSetChanged()
    }
    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, getString(R.string.area))
    }

    override fun onStart() {
        super.onStart()
    }
}
