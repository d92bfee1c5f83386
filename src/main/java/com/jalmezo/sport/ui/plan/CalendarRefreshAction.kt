/*
 * Reloads the month held in the activity's calendarYear and calendarMonth fields and shows that
 * year-month in the header label.
 */
package com.jalmezo.sport.ui.plan

import android.widget.TextView
import com.jalmezo.sport.R

class CalendarRefreshAction(private val activity: PlanDetailActivity):()->Unit {
    override fun invoke() {
        activity.viewModel.getSportOfMonth(activity.calendarYear, activity.calendarMonth, activity.mUserId!!)
        activity.findViewById<TextView>(R.id.tv_y_m).text = "${activity.calendarYear}-${activity.calendarMonth}"
    }
}
