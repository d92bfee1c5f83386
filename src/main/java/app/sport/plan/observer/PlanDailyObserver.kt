/*
 * Handles the daily plan result for PlanFragment. On success it stops the pull-to-refresh spinner,
 * requests plan info, records pop_type as pendingIndex, and then switches the layout between a
 * no-plan state and a has-plan state based on target_calorie. In the has-plan state it uses the
 * stored planId and the initialized flag to choose between a full setup of the calorie ring and a
 * progress-only update. It also saves the plan id to preferences and requests the plan overview.
 * Errors only show a toast.
 */
package app.sport.plan.observer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.Mobi
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getToSkinDrawableResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.garvefen.result.data.response.PlanDailyResponse
import com.jalmezo.sport.ui.plan.PlanFragment
import com.jalmezo.sport.ui.widget.CircularProgressView

class PlanDailyObserver(private val fragment: PlanFragment) : Observer<Resource<PlanDailyResponse>> {
    override fun onChanged(it: Resource<PlanDailyResponse>?) {
        // status ordinal 0 carries the loaded data, 1 an error message
        when (it!!.status.ordinal) {
            // The refresh indicator is cleared and planInfo is requested on every successful
            // result, even when data is null.
            0 -> {
                (fragment.requireView().findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
                    .isRefreshing = false
                fragment.viewModel.planInfo()
                val data = it.data
                data?.let {
                    // pop_type is kept on the fragment, where CreatePlanObserver reads it as
                    // pendingIndex to choose its dialog.
                    fragment.pendingIndex = data.pop_type
                    // A target that truncates to 0 means no plan: 0.7 kcal gives 0 and takes this
                    // branch, while 1.2 gives 1 and does not.
                    if (data.target_calorie.toInt() == 0) {
                        //无计划
                        (arrayOf<View?>(
                            fragment.requireView().findViewById(R.id.cl_weight) as ConstraintLayout?,
                            fragment.requireView().findViewById(R.id.circular_progress_view) as CircularProgressView?,
                            fragment.requireView().findViewById(R.id.linear_not_lost) as LinearLayout?,
                            fragment.requireView().findViewById(R.id.image_arrow_right) as ImageView?
                        ))
                            .forEach { viewVisibility ->
                                viewVisibility?.gone()
                            }
                        (arrayOf<ConstraintLayout?>(
                            fragment.requireView().findViewById(R.id.cl_no_plan) as ConstraintLayout?
                        ))
                            .forEach { viewVisibility ->
                                viewVisibility?.visible()
                            }
                        (fragment.requireView().findViewById(R.id.tv_plan_title) as TextView).isEnabled = false
                        // The title, already disabled, shows the unplanned text, and the icon
                        // switches to the skinned no-plan clock.
                        fragment.requireView().findViewById<TextView>(R.id.tv_plan_title)?.text = fragment.getString(R.string.unplanned)
                        fragment.requireView().findViewById<ImageView>(R.id.iv_plan_icon).loadImageUrl(R.drawable.ic_no_plan_clock.getToSkinDrawableResId())
                        // The no-plan card shows the stored weight in the user's unit and today's
                        // burned calories.
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight)
                            ?.text = preference.weight.toWeightUnit().format(1)
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight_unit)?.text =
                            fragment.requireContext().getWeightUnit()
                        fragment.requireView().findViewById<TextView>(R.id.tv_consumption_today)?.text = data.calorie.format(1)
                        // BMI uses the same centimetre-to-metre conversion as the panel in
                        // CreatePlanObserver.
                        fragment.requireView().findViewById<TextView>(R.id.tv_bmi)?.let { view ->
                            val height = preference.height / 100.0
                            view.text = (preference.weight / (height * height)).get1Digits().format(1)
                        }
                        // Clearing planId and setting initialized means the next plan seen is not
                        // compared with an old id, so the ring gets its full setup.
                        fragment.planId = null
                        fragment.initialized = true
                    } else {
                        (arrayOf<View?>(
                            fragment.requireView().findViewById(R.id.circular_progress_view) as CircularProgressView?,
                            fragment.requireView().findViewById(R.id.image_arrow_right) as ImageView?
                        ))
                            .forEach { viewVisibility ->
                                viewVisibility?.visible()
                            }
                        (arrayOf<ConstraintLayout?>(
                            fragment.requireView().findViewById(R.id.cl_no_plan) as ConstraintLayout?
                        ))
                            .forEach { viewVisibility ->
                                viewVisibility?.gone()
                            }
                        //切换计划后重新播动画
                        fragment.planId?.let {planId ->
                            fragment.initialized = data.plan_id != planId
                        }
                        // The comparison just above runs only when an earlier id exists. The same
                        // id leaves initialized false, so only progress moves, and a different id
                        // sets it true. planId must be overwritten after that read.
                        fragment.planId = data.plan_id
                        (fragment.requireView().findViewById(R.id.tv_plan_title) as TextView).isEnabled = true
                        if (fragment.initialized) {
                            // The preference copy of the plan id is written only when the ring is
                            // about to be set up afresh.
                            preferences.planId = data.plan_id
                        }
                        // When initialized, the ring is rebuilt with its label, target text,
                        // target and current calories. Otherwise only the current value changes,
                        // for example 350 against an unchanged 500 target.
                        fragment.initialized.let {
                            if (it) {
                                fragment.requireView()
                                    .findViewById<CircularProgressView>(R.id.circular_progress_view)
                                    ?.updateData(
                                        fragment.getString(R.string.calorie),
                                        fragment.getString(
                                            R.string.target_kcal,
                                            data.target_calorie.toInt()
                                        ),
                                        data.target_calorie.toInt(),
                                        data.calorie.toInt(),
                                        CircularProgressView.ProgressType.NORMAL
                                    )
                            } else {
                                fragment.requireView()
                                    .findViewById<CircularProgressView>(R.id.circular_progress_view)
                                    ?.updateProgress(data.calorie.toInt())
                            }
                        }
                        // Each result with a plan requests the overview for that plan id and
                        // clears Mobi.needGoCreatePlanFragment.
                        fragment.viewModel.overviewPlan(data.plan_id)
                        Mobi.needGoCreatePlanFragment = false
                    }
                }
            }
            // An error status shows the message as a toast.
            1 -> toast(it.message)
        }
    }
}
