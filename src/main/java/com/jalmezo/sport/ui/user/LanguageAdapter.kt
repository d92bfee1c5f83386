/*
 * Binds each language row: it shows the name and, when the row's language matches the value
 * LocaleRegionUtil returns as stored, colours it black and shows the check icon. Otherwise it uses
 * the black_03 colour and hides the icon.
 */
package com.jalmezo.sport.ui.user

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.LocaleRegionUtil
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.LanguageBean

class LanguageAdapter(context: Context) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.language_item) {


    /**
     * Fetched once on the first bind and then kept for this adapter's lifetime, so every row is
     * compared against the same value.
     */
    private val spLanguage by lazy { LocaleRegionUtil.getSpLanguage(context) }


    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so anything other than a LanguageBean throws ClassCastException
        // here.
        val language = item as LanguageBean
        val tvLanguage: TextView = holder.getView(R.id.tv_language)
        val ivSelected: ImageView = holder.getView(R.id.iv_selected)
        tvLanguage.text = language.languageName
        LOG.I("123", "spLanguage=$spLanguage")
        // A null or empty stored value selects no row; otherwise only beans whose language field
        // equals it are marked.
        if (!spLanguage.isNullOrEmpty() && spLanguage == language.language) {
            tvLanguage.setTextColor(Color.BLACK)
            ivSelected.visible()
        } else {
            tvLanguage.setTextColor(ContextCompat.getColor(context, R.color.black_03))
            ivSelected.gone()
        }
    }


}
