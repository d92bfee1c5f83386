/*
 * Observes a Resource that wraps a PlanStepDetailResponse and rebuilds the StepFragment's week
 * strip when the call succeeds with at least one week. It picks the selected week and, when the
 * plan state is 1, marks it as the current week. It then gathers the numbered weeks into
 * fragment.weekDetails, refills stepWeekAdapter with every week, and installs a WeekSelectListener
 * bound to this response. On error it shows the message as a toast; loading does nothing.
 */
package app.sport.plan.observer

import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse
import com.jalmezo.sport.ui.plan.StepFragment
import com.jalmezo.sport.ui.plan.WeekSelectListener

class PlanStepObserver<T>(
    private val fragment: StepFragment
) : Observer<T> {
    override fun onChanged(it: T) {
        it as Resource<*>
        when (it.status) {
            Status.SUCCESS -> {
                val response = (it.data as PlanStepDetailResponse?)
                response?.run {
                    if (success == true && week_details.size > 0) {
                        fragment.weekDetails.clear()
                        // The last week is the default. With plan state 1, the current week is the
                        // one just before the first week whose successor has state 2. States
                        // [0,1,2,2] give index 1. If no successor has state 2, the last week stays
                        // selected.
                        var selectednum = week_details.size - 1
                        if (fragment.stepDetail.state == 1) {
                            for (i in 0 until week_details.size) {
                                if (i+1 < week_details.size) {
                                    if (week_details[i + 1].state == 2) {
                                        selectednum = i
                                        break
                                    }
                                }
                            }
                            week_details[selectednum].isThisWeek = true
                        }

                        week_details[selectednum].isSelected = true
                        // Only the current week and weeks with state 0 or 2 enter weekDetails, so
                        // state-1 weeks are left out of the numbering.
                        for (i in 0 until week_details.size) {
                            if (week_details[i].isThisWeek || week_details[i].state == 0 || week_details[i].state == 2)
                                fragment.weekDetails.add(week_details[i])
                        }
                        // realIndex becomes each kept week's 1-based position in weekDetails,
                        // matched by identity. Weeks left out keep their earlier realIndex.
                        // Outside plan state 1, states [0,1,2] get realIndex 1, unchanged, 2.
                        for (j in week_details.indices) {
                            for (i in fragment.weekDetails.indices) {
                                if (fragment.weekDetails[i] === week_details[j]) {
                                    week_details[j].realIndex = i + 1
                                }
                            }
                        }

                        // The adapter receives all weeks, including those left out, and draws them
                        // by state.
                        fragment.stepWeekAdapter?.data?.clear()
                        fragment.stepWeekAdapter?.data?.addAll(week_details)
                        fragment.stepWeekAdapter?.notifyDataSetChanged()
                        fragment.updateWeek(week_details[selectednum])


                        // The listener is attached after the data is set and holds this response
                        // for later week taps.
                        fragment.stepWeekAdapter?.onWeekClickListener =
                            WeekSelectListener(fragment, response)
                    }
                }
            }
            Status.ERROR -> {
                it.message.toast()
            }
            Status.LOADING -> {
            }
        }
    }
}
