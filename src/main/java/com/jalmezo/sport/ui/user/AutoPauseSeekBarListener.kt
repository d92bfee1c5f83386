/*
 * Saves auto-pause time as 0 when the flag is set, otherwise the value times ten (3 gives 30),
 * then finishes the activity.
 */
package com.jalmezo.sport.ui.user

import com.garvefen.base.ext.getPreferences

class AutoPauseSeekBarListener(private val activity: SettingDetailsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(i: Int, b: Boolean) {
        // 此处处理滑动条选择的结果
        if (b) {
            getPreferences().autoPauseTime = 0
        } else {
            getPreferences().autoPauseTime = i * 10
        }
        activity.finish() // 结束当前Activity
    }
}
