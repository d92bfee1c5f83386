/*
 * A Runnable that sets the activity's linear progress view to a given Double progress, converted
 * to Float, when it runs.
 */
package com.jalmezo.sport.ui.plan

import com.jalmezo.sport.R
import com.jalmezo.sport.ui.widget.LinearProgressView

class ProgressUpdater(private val activity: PlanDetailActivity, private val progress: Double) : Runnable {
    override fun run() {
        activity.findViewById<LinearProgressView>(R.id.linear_progress_view).progress = progress.toFloat()
    }
}
