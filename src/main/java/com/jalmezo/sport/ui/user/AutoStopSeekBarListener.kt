/*
 * Saves auto-stop time as 0 when the flag is set, otherwise the value times sixty (2 gives 120),
 * then finishes the activity.
 */
package com.jalmezo.sport.ui.user

import com.garvefen.base.ext.getPreferences

class AutoStopSeekBarListener(private val activity: SettingDetailsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(i: Int, b: Boolean) {
        if (b) {
            getPreferences().autoStopTime = 0
        } else {
            getPreferences().autoStopTime = i * 60
        }
        activity.finish()
    }
}
