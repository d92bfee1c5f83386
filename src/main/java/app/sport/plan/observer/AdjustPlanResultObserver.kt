/*
 * Finishes the adjust-plan screen once a plan change is saved, returning result code 317 with an
 * empty Intent, or toasts the error message.
 */
package app.sport.plan.observer

import android.content.Intent
import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.garvefen.net.bean.BaseDataRes
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.ui.plan.AdjustPlanFragment

class AdjustPlanResultObserver(private val fragment: AdjustPlanFragment) :
	Observer<Resource<BaseDataRes>> {
	override fun onChanged(resource: Resource<BaseDataRes>) {
		// status ordinal 0 carries data, 1 carries an error message
		when (resource.status.ordinal) {
			1 -> {
				toast(resource.message)
			}
			0 -> {
				// A success with null data neither finishes the screen nor shows a toast.
				resource.data?.let {
					val data = Intent()
					fragment.activity?.setResult(317, data)
					fragment.activity?.finish()
				}
			}
		}
	}

}
