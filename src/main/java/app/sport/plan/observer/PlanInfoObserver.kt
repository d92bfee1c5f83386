/*
 * Fills PlanFragment's avatar row and usage tip from the plan-info result. The avatar view gets
 * image_list, and num is formatted into the users_custom_plans string. A successful result with
 * null data changes nothing, and an error shows a toast.
 */
package app.sport.plan.observer

import android.widget.TextView
import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.PlanInfoResponse
import com.jalmezo.sport.ui.plan.PlanFragment
import com.jalmezo.sport.ui.widget.discussionavatarview.DiscussionAvatarView

class PlanInfoObserver(private val fragment: PlanFragment) : Observer<Resource<PlanInfoResponse>> {
    override fun onChanged(it: Resource<PlanInfoResponse>?) {
        // status ordinal 0 carries the loaded data, 1 an error message
        when (it!!.status.ordinal) {
            0 -> {
                val data = it.data
                data?.let {
                    fragment.requireView().findViewById<DiscussionAvatarView>(R.id.avatarView)
                        .setData(data.image_list)
                    fragment.requireView().findViewById<TextView>(R.id.text_use_create_plan_num_tip)
                        .text = fragment.getString(R.string.users_custom_plans, data.num)
                }
            }
            1 -> toast(it.message)
        }
    }
}
