/*
 * Shows a fixed list of four languages in a vertical RecyclerView under a white toolbar titled
 * with the language string, reachable through the "/user/language" route. initData builds
 * LanguageBean rows from display-name strings and two parallel resource arrays, hands them to
 * LanguageAdapter and attaches LanguageItemClickListener for taps.
 */
package com.jalmezo.sport.ui.user

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseToolbarActivity
import app.inject.screens.LanguageItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.LanguageBean
import com.jalmezo.sport.databinding.SportActivitySettingDetailBinding

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/language")
class LanguageActivity: BaseToolbarActivity<SportActivitySettingDetailBinding>() {

    /**
     * One adapter instance, built with this activity as its context, is both set on the
     * RecyclerView and filled in initData.
     */
    private var adapter = LanguageAdapter(this)
    @JvmField
    var languages = mutableListOf<LanguageBean>()

    companion object {
        const val defaultPosition = 0
    }

    override fun initData() {
        super.initData()
        // Both arrays are read at indexes 0 to 3, so each needs at least four entries in the same
        // order as the display names below; a shorter array throws ArrayIndexOutOfBoundsException.
        val languageArr = resources.getStringArray(R.array.language_list)
        val countryArr = resources.getStringArray(R.array.country_list)
        languages.addAll(
            listOf(
                LanguageBean(getString(R.string.english), languageArr[0], countryArr[0]),
                LanguageBean(getString(R.string.korea), languageArr[1], countryArr[1]),
                LanguageBean(getString(R.string.japanese), languageArr[2], countryArr[2]),
                LanguageBean(getString(R.string.chinese), languageArr[3], countryArr[3])
            )
        )
        mBinding.rvSettingDetail.run {
            // Inside run, a bare adapter means the RecyclerView's property, so the qualified form
            // is needed to reach this activity's field.
            adapter = this@LanguageActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // The adapter gets the same list that is exposed through the public languages field.
        adapter.setList(languages)
        adapter.setOnItemClickListener(LanguageItemClickListener(this))
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(com.jalmezo.sport.R.color.white))
        initToolbar(mBinding.toolbarLl, com.garvefen.base.ext.getString(R.string.language))
    }

    override fun onStart() {
        super.onStart()
    }
}
