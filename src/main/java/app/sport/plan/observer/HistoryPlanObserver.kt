/*
 * Fills the history-plan list from a fetched list of plans, or toasts the error message.
 */
package app.sport.plan.observer

import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.ui.plan.HistoryPlanFragment

class HistoryPlanObserver(private val fragment: HistoryPlanFragment) :
	Observer<Resource<List<CreatePlanResponse>>> {
	override fun onChanged(resource: Resource<List<CreatePlanResponse>>) {
		// status ordinal 0 carries data, 1 carries an error message
		when (resource.status.ordinal) {
			1 -> toast(resource.message)
			0 -> {
				// When data is null, the adapter is left untouched and keeps its current list.
				resource.data?.let {
					fragment.mAdapter.setList(it)
				}
			}
		}
	}
}
