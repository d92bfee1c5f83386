/*
 * Loads fetched plan-step details into the detail screen's adapter, or toasts the error message.
 */
package app.sport.plan.observer

import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse
import com.jalmezo.sport.ui.plan.PlanDetailActivity

class PlanStepDetailObserver(private val activity: PlanDetailActivity) :
	Observer<Resource<PlanStepDetailResponse>> {
	override fun onChanged(resource: Resource<PlanStepDetailResponse>) {
		// status ordinal 0 carries data, 1 carries an error message
		when (resource.status.ordinal) {
			1 -> {
				toast(resource.message)
			}
			0 -> {
				resource.data?.let { planStepDetailResponse ->
					if (planStepDetailResponse.success == true) {
						activity.adapter.stepDetail = planStepDetailResponse
						activity.adapter.isReadOnly = activity.isHistory()
						// Both fields are set before the full refresh, so every rebound row sees
						// the new details and the read-only mode taken from isHistory.
						activity.adapter.notifyDataSetChanged()
					}
				}
			}
		}
	}
}
