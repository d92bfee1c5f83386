package com.garvefen.result.ui

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

class ResultActivityInitCalorieData1212(private val activity: ResultActivity) : NavCallback() {
    /**
     * Callback when find the destination.
     *
     * @param postcard meta
     */
    override fun onArrival(postcard: Postcard) {
        // onLost is not overridden, so a failed route leaves this screen open.
        activity.finish()
    }
}
