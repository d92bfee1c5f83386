package com.jalmezo.sport.ui.user

import com.jalmezo.base.ext.preference

class SyncPolicySeekBarListener(private val activity: SettingDetailsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(i: Int, b: Boolean) {
        // Stores the slider step times ten (step 3 gives 30). Step 0 stores 0, which marks
        // "exercise_update" as selected. The flag b is ignored.
        preference.setRecordThreshold(i * 10)
        activity.finish() // 结束当前Activity
    }
}
