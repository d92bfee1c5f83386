/*
 * Stores the chosen value unchanged as the prepare time, ignoring the flag, then finishes the
 * activity.
 */
package com.jalmezo.sport.ui.user

import com.jalmezo.base.ext.preference

class PreparationTimeSeekBarListener(private val activity: SettingDetailsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(i: Int, b: Boolean) {
        preference.setPrepareTime(i)
        activity.finish()
    }
}
