/*
 * Loads a plan's step list into PlanDetailActivity. Only a successful, non-empty result replaces
 * the activity's adapter. Each step whose state is 1 triggers a detail request for its step_id,
 * and the new adapter is then attached to the RecyclerView and given week and day selection
 * actions. Any other result keeps the current list, and errors show a toast.
 */
package app.sport.plan.observer

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PlanStepDetailRequest
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import com.jalmezo.sport.ui.plan.PlanDetailActivity
import com.jalmezo.sport.ui.plan.AdditionalExerciseAction
import com.jalmezo.sport.ui.plan.StepDetailAction

class PlanStepListObserver(private val activity: PlanDetailActivity) : Observer<Resource<PlanDetailResponse>> {
    override fun onChanged(it: Resource<PlanDetailResponse>?) {
        // status ordinal 0 carries the loaded data, 1 an error message
        when (it!!.status.ordinal) {
            0 -> {
                val data = it.data
                // success must be exactly true, so false or null both leave the existing list
                // untouched, as does an empty step list.
                if (data != null && data.success == true && data.step_details.size > 0) {
                    activity.adapter = PlanStepAdapter(data.step_details)
                    data.step_details.forEach { stepDetail ->
                        if (stepDetail.state == 1) {
                            activity.viewModel.planStepDetail(PlanStepDetailRequest(stepDetail.step_id))
                        }
                    }
                    activity.findViewById<RecyclerView>(R.id.recyclerView).adapter = activity.adapter
                    // Selection handlers are set after the adapter is attached; the week action
                    // also receives the whole response.
                    activity.adapter.onWeekSelected = AdditionalExerciseAction(activity, data)
                    activity.adapter.onDaySelected = StepDetailAction(data)
                }
            }
            1 -> toast(it.message)
        }
    }
}
