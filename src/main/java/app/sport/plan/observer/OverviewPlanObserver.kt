/*
 * Fills the weight-plan overview screen of MineWeightActivity from a plan response delivered as an
 * observed Resource. On success it asks the activity's view model for the plan's weight records.
 * It then writes progress, lost and target weight, current weight, BMI and body fat rate into the
 * activity's views, and stores the initial weight, start date and fat rate back on the activity.
 * Displayed weights are converted with toWeightUnit and formatted to one decimal. Errors are shown
 * as a toast and loading is ignored.
 */
package app.sport.plan.observer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toSkinDrawableResId
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.WeightRecordRequest
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.ui.plan.CustomCurveView
import com.jalmezo.sport.ui.plan.MineWeightActivity
import com.jalmezo.sport.ui.widget.LinearProgressView
import com.jalmezo.sport.util.ArithUtil

/**
 * Typed as Observer<Any>, so the activity must expose viewModel and planId, plus the writable
 * fields set below.
 */
class OverviewPlanObserver(private val activity: MineWeightActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        // Unchecked cast: the observed value must be a Resource whose data is a
        // CreatePlanResponse.
        val it = it as Resource<CreatePlanResponse>

        when (it.status) {
            Status.SUCCESS -> {
                it.data?.run{
                    // Each successful update sends a new weight-record request for the current
                    // plan id.
                    activity.viewModel.getWeightRecord(WeightRecordRequest(activity.planId))
                    // This is the share of the planned loss reached so far. For example, init 80,
                    // current 75 and target 70 give (80-75)/(80-70) = 0.5. current_weight must be
                    // non-null or the !! throws, and equal initial and target weights give NaN or
                    // Infinity.
                    val percent =
                        (this.init_weight.toDouble() - this.current_weight!!).toDouble() / (this.init_weight - this.target_weight)
                    // post runs the progress update later from the view's message queue instead of
                    // during this callback.
                    activity.findViewById<LinearProgressView>(R.id.linear_progress_view)
                        .post(MineWeightProgressRunnable(activity, percent))
                    // Lost weight is initial minus current, converted to the display unit and
                    // shown with one decimal.
                    activity.findViewById<TextView>(R.id.text_lost_weight_num)
                        .text = ((this.init_weight.toDouble() - this.current_weight.toDouble()).toWeightUnit()
                        .format(1)).toString()
                    activity.findViewById<TextView>(R.id.text_lost_weight_unit)
                        .text = activity.getWeightUnit()
                    activity.findViewById<TextView>(R.id.text_lost_weight_target)
                        .text = activity.getString(
                        R.string.plan_lost_weight,
                        (this.init_weight.toDouble() - this.target_weight).toWeightUnit().format(1),
                        activity.getWeightUnit()
                    )
                    activity.findViewById<TextView>(R.id.text_initial_weight).text =
                        this.init_weight.toDouble().toWeightUnit().format(1) + " " + activity.getWeightUnit()
                    // 记录初始体重
                    activity.originWeight = this.init_weight.format(1).toDouble()
                    // originWeight, set just above, keeps the raw stored weight rounded to one
                    // decimal and is not converted with toWeightUnit.
                    activity.originDate = this.start_date
                    activity.findViewById<TextView>(R.id.text_target_weight).text =
                        this.target_weight.toDouble().toWeightUnit().format(1) + " " + activity.getWeightUnit()
                    // BMI uses the stored initial height truncated to Int together with the
                    // current weight, and ArithUtil maps it to a label resource.
                    val weightBmi = ArithUtil.calculateBmi(this.init_height.toInt(), this.current_weight)
                    activity.findViewById<TextView>(R.id.text_current_weight_status).text =
                        activity.getString(ArithUtil.getBmiLabelRes(weightBmi))
                    activity.findViewById<TextView>(R.id.text_current_weight_value).text =
                        this.current_weight.toWeightUnit().format(1)
                    activity.findViewById<TextView>(R.id.text_current_weight_unit).text =
                        activity.getWeightUnit()
                    activity.findViewById<TextView>(R.id.text_bmi_value).text =
                        ArithUtil.calculateBmi(this.init_height.toInt(), this.current_weight).format(1)
                    // A fat rate of exactly 0.0 is shown as -- instead of a number.
                    activity.findViewById<TextView>(R.id.text_fat_rate_value).text =
                        if (this.fat_rate == 0.0) "--" else this.fat_rate.format(1).toString()

                    activity.bodyFatRate = fat_rate

                    // 更新体重列表
                    activity.findViewById<CustomCurveView>(R.id.custom_weight_list).apply {
                        // The curve's vertical range runs from the initial weight down to the
                        // target weight, both in the display unit.
                        val max = this@run.init_weight.toDouble().toWeightUnit()
                        val min = this@run.target_weight.toDouble().toWeightUnit()
                        maxWeight = max
                        minWeight = min
                    }

                    val bmi =
                        ArithUtil.calculateBmi(this@run.init_height.toInt(), this@run.current_weight)
                    // todayBmi is computed from the initial weight, so the comparison below
                    // contrasts the current BMI with the starting one.
                    val todayBmi =
                        ArithUtil.calculateBmi(this@run.init_height.toInt(), this@run.init_weight)
                    val todayFatRate = this@run.fat_rate
                    val initFatRate = this@run.init_fat_rate
                    activity.findViewById<TextView>(R.id.text_pre_and_origin_bmi).text =
                        activity.getString(
                            R.string.plan_current_initial_bmi,
                            bmi.format(1),
                            todayBmi.format(1)
                        )
                    activity.findViewById<TextView>(R.id.text_pre_and_origin_brf).text =
                        activity.getString(
                            R.string.plan_current_initial_bfr,
                            todayFatRate.format(1),
                            initFatRate.format(1)
                        )

                    // For example, bmi 24.3 and todayBmi 25.1 take the fall branch and show 0.8.
                    // The shown difference is always positive, and equal values hide both the icon
                    // and the text.
                    if (bmi > todayBmi) {
                        activity.findViewById<ImageView>(R.id.image_bmi_compare).visible()
                        activity.findViewById<ImageView>(R.id.image_bmi_compare)
                            .loadImageUrl(com.jalmezo.sport.R.drawable.course_ic_rise)
                        activity.findViewById<TextView>(R.id.text_bmi_compare_value).visible()
                        activity.findViewById<TextView>(R.id.text_bmi_compare_value).text =
                            (bmi - todayBmi).format(1)
                    } else if (bmi < todayBmi) {
                        activity.findViewById<ImageView>(R.id.image_bmi_compare).visible()
                        activity.findViewById<ImageView>(R.id.image_bmi_compare)
                            .loadImageUrl(com.jalmezo.sport.R.drawable.course_ic_fall)
                        activity.findViewById<TextView>(R.id.text_bmi_compare_value).visible()
                        activity.findViewById<TextView>(R.id.text_bmi_compare_value).text =
                            (todayBmi - bmi).format(1)
                    } else {
                        activity.findViewById<ImageView>(R.id.image_bmi_compare).gone()
                        activity.findViewById<TextView>(R.id.text_bmi_compare_value).gone()
                    }

                    // The fat-rate block is shown only when both the initial and current rates are
                    // non-zero, matching the 0.0 case that displays --.
                    if (initFatRate != 0.0 && todayFatRate != 0.0) {
                        activity.findViewById<ConstraintLayout>(R.id.constraint_fat_rate).visibility = View.VISIBLE
                        // This uses the same rise/fall logic as BMI, with a percent suffix. Only
                        // the fall icon here is passed through toSkinDrawableResId.
                        if (todayFatRate > initFatRate) {
                            activity.findViewById<ImageView>(R.id.image_brf_compare).visible()
                            activity.findViewById<ImageView>(R.id.image_brf_compare)
                                .loadImageUrl(com.jalmezo.sport.R.drawable.course_ic_rise)
                            activity.findViewById<TextView>(R.id.text_brf_compare_value).visible()
                            activity.findViewById<TextView>(R.id.text_brf_compare_value).text =
                                (todayFatRate - initFatRate).format(1) + "%"
                        } else if (todayFatRate < initFatRate) {
                            activity.findViewById<ImageView>(R.id.image_brf_compare).visible()
                            activity.findViewById<ImageView>(R.id.image_brf_compare)
                                .loadImageUrl(R.drawable.course_ic_fall.toSkinDrawableResId)
                            activity.findViewById<TextView>(R.id.text_brf_compare_value).visible()
                            activity.findViewById<TextView>(R.id.text_brf_compare_value).text =
                                (initFatRate - todayFatRate).format(1) + "%"
                        } else {
                            activity.findViewById<ImageView>(R.id.image_brf_compare).gone()
                            activity.findViewById<TextView>(R.id.text_brf_compare_value).gone()
                        }
                    } else {
                        activity.findViewById<ConstraintLayout>(R.id.constraint_fat_rate).visibility = View.GONE
                    }
                }
            }
            // Loading changes nothing on screen.
            Status.LOADING -> {
            }
            // Errors only show the resource message as a toast, and previously filled views keep
            // their values.
            Status.ERROR -> {
                it.message.toast()
            }
        }
    }
}
