/*
 * Reacts to a plan-overview result for PlanFragment. On success it may first open an
 * AbandonPlanDialog, chosen by the fragment's pendingIndex and by whether the current weight has
 * reached the target. It then fills the plan header and, depending on the plan type, either a
 * current-weight and BMI panel or an initial/target weight panel with a progress bar. pendingIndex
 * and initialized are read from the fragment, where PlanDailyObserver assigns them, so the values
 * seen here are the ones left by the latest daily result. Errors only show a toast.
 */
package app.sport.plan.observer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getToSkinDrawableResId
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.ui.plan.PlanFragment
import com.jalmezo.sport.ui.plan.FailedCycleAbandonAction
import com.jalmezo.sport.ui.plan.FailedCycleContinueAction
import com.jalmezo.sport.ui.plan.FailedTaskHistoryAction
import com.jalmezo.sport.ui.plan.SuccessCycleFinishAction
import com.jalmezo.sport.ui.plan.SuccessCycleContinueAction
import com.jalmezo.sport.ui.plan.SuccessTaskHistoryAction
import com.jalmezo.sport.ui.widget.LinearProgressView
import com.jalmezo.sport.util.ArithUtil
import com.jalmezo.sport.util.ArithUtil.PlanType

class CreatePlanObserver(private val fragment: PlanFragment) : Observer<Resource<CreatePlanResponse>> {
    override fun onChanged(it: Resource<CreatePlanResponse>?) {
        // status ordinal 0 carries the loaded data, 1 an error message
        when (it!!.status.ordinal) {
            0 -> {
                // On success the payload is forced non-null, and so is current_weight wherever it
                // is compared or used below.
                val data = it.data!!
                // pendingIndex 2 picks the cycle-end dialogs and 1 the task-history dialogs; any
                // other value opens no dialog and only the views below are updated.
                when (fragment.pendingIndex) {
                    // The goal counts as reached when current_weight is at or below target_weight:
                    // 69.8 against 70 takes this branch, 70.2 the failed one. The boolean passed
                    // to getPlanDrawableRes follows the same outcome.
                    2 -> if (data.current_weight!! <= data.target_weight) {
                        val planType = ArithUtil.planTypeFromIndex(data.plan_type)
                        val resId = ArithUtil.getPlanDrawableRes(planType, true)
                        // The success dialog pairs a finish action with a continue action, both
                        // bound to the fragment, and is shown on the parent fragment manager.
                        AbandonPlanDialog(2, resId, null, SuccessCycleFinishAction(fragment), SuccessCycleContinueAction(fragment)).show(fragment.parentFragmentManager, "javaClass")
                    } else {
                        val planType = ArithUtil.planTypeFromIndex(data.plan_type)
                        val resId = ArithUtil.getPlanDrawableRes(planType, false)
                        // A failed cycle offers abandon or continue instead, with the failed
                        // drawable.
                        AbandonPlanDialog(1, resId, null, FailedCycleAbandonAction(fragment), FailedCycleContinueAction(fragment)).show(fragment.parentFragmentManager, "javaClass")
                    }
                    1 -> if (data.current_weight!! <= data.target_weight) {
                        val planType = ArithUtil.planTypeFromIndex(data.plan_type)
                        // Only the successful history dialog gets a local date range built from
                        // the UTC start and end dates; the other dialogs pass null.
                        val date = DateUtils.utc2LocalRange(data.start_date, data.end_date)
                        val resId = ArithUtil.getPlanDrawableRes(planType, true)
                        AbandonPlanDialog(4, resId, date, null, SuccessTaskHistoryAction(fragment)).show(fragment.parentFragmentManager, "javaClass")
                    } else {
                        val arithUtil = ArithUtil
                        val resId2 = arithUtil.getPlanDrawableRes(arithUtil.planTypeFromIndex(data.plan_type), true)
                        val resId = arithUtil.getPlanDrawableRes(arithUtil.planTypeFromIndex(data.plan_type), false)
                        // The failed history dialog has no first action, only
                        // FailedTaskHistoryAction.
                        AbandonPlanDialog(3, resId, null, null, FailedTaskHistoryAction(fragment)).show(fragment.parentFragmentManager, "javaClass")
                    }
                }
                // plan_type values 0 to 3 map to THIN, NORMAL, OVERWEIGHT and FAT; any other
                // value, such as 5 or -1, falls to OBESITY.
                val planType = when (data.plan_type) {
                    0 -> PlanType.THIN
                    1 -> PlanType.NORMAL
                    2 -> PlanType.OVERWEIGHT
                    3 -> PlanType.FAT
                    else -> {
                        PlanType.OBESITY
                    }
                }
                (fragment.requireView().findViewById<View>(R.id.tv_plan_title) as TextView?)?.text = fragment.getString(planType.value)
                // The clock icon is resolved through the current skin before it is loaded.
                fragment.requireView().findViewById<ImageView>(R.id.iv_plan_icon).loadImageUrl(R.drawable.ic_have_plan_clock.getToSkinDrawableResId())
                when (planType) {
                    // THIN and NORMAL plans track no weight loss, so the initial/target panel is
                    // hidden and the stored weight and BMI are shown instead.
                    PlanType.THIN -> {
                        fragment.requireView().findViewById<View>(R.id.cl_weight)?.gone()
                        fragment.requireView().findViewById<LinearLayout>(R.id.linear_not_lost).visible()
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight_lost)
                            ?.text = preference.weight.toWeightUnit().format(1)
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight_lost_unit)
                            ?.text = fragment.requireContext().getWeightUnit()
                        fragment.requireView().findViewById<TextView>(R.id.tv_bmi_lost)?.let { view ->
                            val height = preference.height / 100.0
                            view.text = (preference.weight / (height * height)).get1Digits().format(1)
                        }
                    }
                    // Same layout and values as the THIN case.
                    PlanType.NORMAL -> {
                        fragment.requireView().findViewById<View>(R.id.cl_weight)?.gone()
                        fragment.requireView().findViewById<LinearLayout>(R.id.linear_not_lost).visible()
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight_lost)
                            ?.text = preference.weight.toWeightUnit().format(1)
                        fragment.requireView().findViewById<TextView>(R.id.tv_current_weight_lost_unit)
                            ?.text = fragment.requireContext().getWeightUnit()
                        fragment.requireView().findViewById<TextView>(R.id.tv_bmi_lost)?.let { view ->
                            val height = preference.height / 100.0
                            view.text = (preference.weight / (height * height)).get1Digits().format(1)
                        }
                    }
                    else -> {
                        // Every other plan type shows the loss panel, with both weights converted
                        // to the user's unit and followed by the unit text.
                        fragment.requireView().findViewById<View>(R.id.cl_weight)?.visible()
                        fragment.requireView().findViewById<LinearLayout>(R.id.linear_not_lost).gone()
                        fragment.requireView().findViewById<TextView>(R.id.tv_initial_weight)
                            ?.text = data.init_weight.toWeightUnit().format(1) + " " + fragment.requireContext().getWeightUnit()
                        fragment.requireView().findViewById<TextView>(R.id.tv_target_weight)
                            ?.text = data.target_weight.toWeightUnit().format(1) + " " + fragment.requireContext().getWeightUnit()
                        // Progress is the share of the planned loss already achieved: init 80,
                        // current 75 and target 70 give (80 - 75) / (80 - 70) = 0.5. It exceeds 1
                        // once past the target and is negative if the weight rose.
                        val percentage = (data.init_weight - data.current_weight!!) / (data.init_weight - data.target_weight)
                        // initialized decides which runnable is posted to the progress view:
                        // PlanProgressUpdater when it is set, PlanProgressAnimator otherwise.
                        // Posting queues the work on the view's message queue instead of running
                        // it here.
                        if (fragment.initialized) {
                            fragment.requireView().findViewById<LinearProgressView>(R.id.linear_progress_view)
                                ?.post(PlanProgressUpdater(fragment, percentage))
                        } else {
                            fragment.requireView().findViewById<LinearProgressView>(R.id.linear_progress_view)
                                ?.post(PlanProgressAnimator(fragment, percentage))
                        }
                    }
                }
            }
            // An error status only toasts the message and leaves every view as it was.
            1 -> toast(it.message)
        }
    }
}
