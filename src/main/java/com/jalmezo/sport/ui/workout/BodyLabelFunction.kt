/*
 * Maps an index to the localized name of the DumbbellWorkoutBean.Body constant at that ordinal;
 * out-of-range indexes throw.
 */
package com.jalmezo.sport.ui.workout

import android.content.Context
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean

/**
 * 获取部位标签名称
 */
class BodyLabelFunction(private val context: Context) :
    Function1<Int, String> {
    override fun invoke(pos: Int): String {
        return context.getString(DumbbellWorkoutBean.Body.values()[pos].strResId)
    }
}
