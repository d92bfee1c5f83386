/*
 * Runs after a month is picked: it writes the activity's year-month into the date label and
 * reloads the records from page zero.
 */
package com.jalmezo.sport.ui.plan

import android.widget.TextView
import com.jalmezo.sport.R

class CalendarDialogCallback(private val activity: WeightRecordActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<TextView>(R.id.text_select_date).text = activity.getYearMonth()
        activity.onRefresh()
    }
}
