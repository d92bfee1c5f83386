/*
 * Shows a plan setup screen driven by BMI. It reads the stored height and weight, derives a BMI,
 * and switches between a weight-loss layout and an alternate layout. In weight-loss mode it asks
 * PlanViewModel for a preview based on current weight minus target weight. Three LiveData chains
 * pass data along: a height/weight update posts a BMI, and the BMI observer changes the layout and
 * may request a preview, whose success fills days, month and calorie. Edits come back through
 * onActivityResult under request code 315 and repost the same LiveData, so the chain runs again.
 * Any createPlanLive emission broadcasts on CreatePlanBus and closes the host activity.
 */
package com.jalmezo.sport.ui.plan

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.launch
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.base.ui.deeplink.DeepLinkActivity
import com.jalmezo.sport.R
import com.jalmezo.sport.data.event.CreatePlanBus
import com.jalmezo.sport.databinding.CourseCreatePlanFragment2Binding
import com.jalmezo.sport.ui.vm.PlanViewModel
import com.jalmezo.sport.util.ArithUtil
import app.sport.plan.observer.AdjustPlanNavClickListener
import app.sport.plan.observer.CreatePlanBackClickListener
import app.sport.plan.observer.CreatePlanFinishClickListener
import app.sport.plan.observer.CreatePlanSubmitClickListener
import app.sport.plan.observer.HiltVBCreatePlanFragment
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * ARouter registers this fragment under /plan/create. NO_CACHE turns off the synthetic-view cache,
 * so every view below is looked up with findViewById on each use.
 */
@Route(path = "/plan/create")
@ContainerOptions(CacheImplementation.NO_CACHE)
class CreatePlanFragment : HiltVBCreatePlanFragment<CourseCreatePlanFragment2Binding>() {

    /**
     * Set only by a successful preview or an adjust-plan result. While it is 0, the create button
     * refuses to save in weight-loss mode.
     */
    @JvmField var days = 0
    /**
     * Null until a preview succeeds. The 317 branch of onActivityResult unwraps it with !!, so
     * that branch expects a preview to have set it.
     */
    @JvmField var month : Int? = null
    /**
     * Recomputed on every BMI change from ArithUtil's plan type. It picks which group of views is
     * shown and whether saving needs a preview.
     */
    @JvmField var isWeightLossMode = false
    /**
     * Bucket index 0 to 4 written by the BMI observer.
     */
    @JvmField var bmiCategory = 0
    /**
     * Starts as a random whole number from 200 to 300. It is redrawn for the non-weight-loss
     * layout and replaced by the preview or adjust-plan result.
     */
    @JvmField var calorie: Double = (200..300).random().toDouble()
    /**
     * Written only by the height/weight observer, so it always follows the latest height and
     * weight.
     */
    private val bmiLiveData = MutableLiveData<Double>()
    /**
     * first is height in centimetres (divided by 100 for the BMI), second is the stored weight
     * before display conversion.
     */
    @JvmField val heightWeightLiveData = MutableLiveData<Pair<Int, Double>>()
    /**
     * Target weight in the same unit as the stored weight. Its difference from the current weight
     * is the weight-loss goal sent to previewPlan.
     */
    @JvmField val targetWeightLiveData = MutableLiveData<Double>()

    val viewModel by viewModels<PlanViewModel>()

    /**
     * When hosted in DeepLinkActivity, it paints the status bar white and lets the root fit system
     * windows so content stays below the bar.
     */
    override fun initView() {
        (activity as? DeepLinkActivity)?.apply {
            setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
            mBinding.root.fitsSystemWindows = true
        }
        (mBinding as CourseCreatePlanFragment2Binding).toolbarLl.apply {
            toolbarTitleTv.text = getString(R.string.create_plan)
            toolbar.setNavigationIcon(R.drawable.ic_black_left_arrow)
            // Toolbar back goes through the same finish flow as the activity's back layout, so
            // both exits behave the same way.
            toolbar.setNavigationOnClickListener {
                gotoCreatePlanFinish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        bmiLiveData.observe(viewLifecycleOwner) {
            // Half-open BMI ranges. For example, 23.99 gives 1, 24.0 gives 2 and 40.0 gives 4. NaN
            // fails every comparison and also gives 4.
            bmiCategory = when {
                it < 18.5 -> 0
                it >= 18.5 && it < 24.0 -> 1
                it >= 24.0 && it < 30.0 -> 2
                it >= 30.0 && it < 40.0 -> 3
                else -> 4
            }
            requireView().findViewById<TextView>(R.id.tv_bmi).text = it.format(1)
            requireView().findViewById<TextView>(R.id.tv_bmi_des).text = getString(ArithUtil.getBmiLabelRes(it))
            requireView().findViewById<TextView>(R.id.tv_plan_title).text = getString(ArithUtil.planTypeFromBmi(it).labelRes)

            //是否是减脂计划
            isWeightLossMode = ArithUtil.isFatLossPlan(ArithUtil.planTypeFromBmi(it))

            // Weight-loss mode shows the goal, target, duration, frequency and adjust-plan views
            // and hides the alternate weight and calorie rows. The else branch does the reverse.
            if(isWeightLossMode){
                listOf(
                    requireView().findViewById<TextView>(R.id.tv_my_weight_loss_goal_title), // 我的减重目标标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_weight_loss_goal),   // 我的减重目标
                    requireView().findViewById<TextView>(R.id.tv_current_weight_title),     // 目前体重标题
                    requireView().findViewById<RelativeLayout>(R.id.lv_current_weight),      // 目前体重
                    requireView().findViewById<TextView>(R.id.tv_target_weight_title),      // 目标体重标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_target_weight),       // 目标体重
                    requireView().findViewById<RelativeLayout>(R.id.rv_total_plan_time),     // 计划总时长
                    requireView().findViewById<RelativeLayout>(R.id.rv_days_of_exercise),    // 每周运动天数
                    requireView().findViewById<RelativeLayout>(R.id.rv_daily_consumption),   // 每天消耗
                    requireView().findViewById<ImageView>(R.id.tv_adjust_plan)               // 调整计划
                ).forEach { it.visible() }

                listOf(
                    requireView().findViewById<TextView>(R.id.tv_thin_current_weight_title),  // 目前体重标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_thin_current_weight),   // 目前体重
                    requireView().findViewById<RelativeLayout>(R.id.rv_daily_consumption_thin) // 每天消耗
                ).forEach { it.gone() }

                requireView().findViewById<TextView>(R.id.tv_bmi_des).setTextColor(ContextCompat.getColor(requireContext(),R.color.red_E95060))
                requireView().findViewById<TextView>(R.id.tv_plan_sport_suggest_time).text=getString(R.string.exercise_30_minutes)

                // Runs on every BMI change in this mode. Both values are unwrapped with !!, so
                // targetWeightLiveData must already hold a value. The goal is rounded to one
                // decimal, for example 70.0 minus 63.3 gives 6.7.
                viewModel.previewPlan(
                    (heightWeightLiveData.value!!.second - targetWeightLiveData.value!!).format(1).toDouble()
                )

            }else{
                // The alternate layout needs no preview, so days stays as it is, and the create
                // button does not check it here.
                listOf(
                    requireView().findViewById<TextView>(R.id.tv_my_weight_loss_goal_title), // 我的减重目标标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_weight_loss_goal),   // 我的减重目标
                    requireView().findViewById<TextView>(R.id.tv_current_weight_title),     // 目前体重标题
                    requireView().findViewById<RelativeLayout>(R.id.lv_current_weight),      // 目前体重
                    requireView().findViewById<TextView>(R.id.tv_target_weight_title),      // 目标体重标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_target_weight),       // 目标体重
                    requireView().findViewById<RelativeLayout>(R.id.rv_total_plan_time),     // 计划总时长
                    requireView().findViewById<RelativeLayout>(R.id.rv_days_of_exercise),    // 每周运动天数
                    requireView().findViewById<RelativeLayout>(R.id.rv_daily_consumption),   // 每天消耗
                    requireView().findViewById<ImageView>(R.id.tv_adjust_plan)               // 调整计划
                ).forEach { it.gone() }

                listOf(
                    requireView().findViewById<TextView>(R.id.tv_thin_current_weight_title),  // 目前体重标题
                    requireView().findViewById<RelativeLayout>(R.id.rv_thin_current_weight),   // 目前体重
                    requireView().findViewById<RelativeLayout>(R.id.rv_daily_consumption_thin) // 每天消耗
                ).forEach { it.visible() }

                //原来的布局 和颜色变黑
                requireView().findViewById<TextView>(R.id.tv_bmi_des).setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                requireView().findViewById<TextView>(R.id.tv_plan_sport_suggest_time).text=getString(R.string.estimate_daily_calorie_detail)

                //设置消耗多少大卡
                calorie = (200..300).random().toDouble()
                // Shown with no decimals. This value is what calorie holds until a preview or
                // adjustment replaces it.
                requireView().findViewById<TextView>(R.id.tv_daily_consumption_thin).text = calorie.format(0)
            }
        }

        // Current-weight labels in both layouts get the converted weight and the unit name, so
        // they match whichever group is visible.
        heightWeightLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_current_weight).text = it.second.toWeightUnit().format(1)
            requireView().findViewById<TextView>(R.id.tv_thin_current_weight).text = it.second.toWeightUnit().format(1)
            requireView().findViewById<TextView>(R.id.tv_current_weight_unit).text = requireContext().getWeightUnit()
            requireView().findViewById<TextView>(R.id.tv_thin_current_weight_unit).text = requireContext().getWeightUnit()
            // BMI uses the raw stored weight, not the display-converted one. For example, 170 cm
            // and 65.0 gives 65 / 2.89 ≈ 22.49 before get1Digits. Posting it triggers the BMI
            // observer.
            bmiLiveData.postValue((it.first / 100.0).let { height -> (it.second / (height * height)).get1Digits() })
        }

        // Unit labels are refreshed here as well, because a target change can arrive without a
        // height/weight change.
        targetWeightLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_target_weight_unit).text = requireContext().getWeightUnit()
            requireView().findViewById<TextView>(R.id.tv_weight_loss_goal_unit).text = requireContext().getWeightUnit()

            requireView().findViewById<TextView>(R.id.tv_target_weight).text = it.toWeightUnit().format(1)
            // The goal is shown as current minus target, converted, with a leading minus sign. For
            // example, 70.0 and 63.3 show "-6.7" before unit conversion.
            requireView().findViewById<TextView>(R.id.tv_weight_loss_goal).text = "-${(heightWeightLiveData.value!!.second - it).toWeightUnit().format(1)}"
        }

        // Only SUCCESS with data updates state. ERROR shows the message, and any other status is
        // ignored.
        viewModel.previewPlanLive.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { planResponse ->
                        days = planResponse.days
                        requireView().findViewById<TextView>(R.id.tv_total_plan_time).text = planResponse.month.toString()
                        requireView().findViewById<TextView>(R.id.tv_days_of_exercise).text = planResponse.days.toString()
                        // Calorie is truncated for display (312.8 shows 312) but kept as a Double
                        // in the field.
                        requireView().findViewById<TextView>(R.id.tv_daily_consumption).text = planResponse.calorie_per_day.toInt().toString()
                        month = planResponse.month
                        calorie = planResponse.calorie_per_day
                    }
                }

                Status.ERROR -> toast(it.message)

                else -> {}
            }
        }
        // Any emission counts as completion, whatever its status. Listeners on CreatePlanBus get
        // an empty payload before the activity finishes.
        viewModel.createPlanLive.observe(viewLifecycleOwner) {
            CreatePlanBus.send("")
            activity?.finish()
        }
    }

    /**
     * Posting height/weight starts the BMI chain. The target is the weight at BMI 21.9 for the
     * stored height: 170 cm gives 1.7 × 1.7 × 21.9 = 63.291, formatted to 63.3.
     */
    override fun initData() {
        heightWeightLiveData.postValue(Pair(getPreference().height, getPreference().weight.toDouble()))
        targetWeightLiveData.postValue(
            getPreference().height?.let {
                ((it / 100.0) * (it / 100.0) * 21.9).format(1).toDouble()
            } ?: 0.0
        )
    }

    override fun initClickListener() {
        // The back layout belongs to the host activity, so the lookup is null-safe and does
        // nothing when the activity lacks it.
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener { gotoCreatePlanFinish() }
        requireView().findViewById<TextView>(R.id.tv_bmi_title).setOnClickListener { openHealthActivityDeepLink(false, BmiDialogFragment(feedback = false).tag) }
        requireView().findViewById<RelativeLayout>(R.id.rv_weight_loss_goal).setOnClickListener {
            // A goal of zero or less is rejected with a toast. Otherwise the preview is recomputed
            // from the one-decimal difference.
            if (heightWeightLiveData.value!!.second - targetWeightLiveData.value!! <= 0.0) {
                toast(getString(R.string.target_weight_must_less_current_weight))
            } else {
                viewModel.previewPlan((heightWeightLiveData.value!!.second - targetWeightLiveData.value!!).format(1).toDouble())
            }
        }
        // All three weight rows open the same height/weight editor, whose result arrives under
        // request code 315.
        requireView().findViewById<RelativeLayout>(R.id.lv_current_weight).setOnClickListener { navigateToAdjustHeightWeight() }
        requireView().findViewById<RelativeLayout>(R.id.rv_target_weight).setOnClickListener { navigateToAdjustHeightWeight() }
        requireView().findViewById<RelativeLayout>(R.id.rv_thin_current_weight).setOnClickListener { navigateToAdjustHeightWeight() }
        requireView().findViewById<TextView>(R.id.tv_historical_plan).setOnClickListener {
            // Opens plan history through the generic deep-link route, naming the fragment in the
            // open_fragment extra.
            ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/plan/history").navigation()
        }
        // Adjusting is handed to AdjustPlanNavClickListener with this fragment.
        requireView().findViewById<ImageView>(R.id.tv_adjust_plan).setOnClickListener {
            AdjustPlanNavClickListener(this).onClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_create_plan).setOnClickListener {
            // days only becomes non-zero from a successful preview response, so no weight-loss
            // plan can be saved before a preview succeeds; the other plans need no preview.
            if (isWeightLossMode && days == 0) {
                toast(getString(R.string.create_plan_empty))
            } else {
                CreatePlanSubmitClickListener(this).onClick(it)
            }
        }
    }


    fun navigateToAdjustHeightWeight() {
        // Sends the current height and weight, or 160 and 50.0 if none is set yet. Navigation
        // starts from the host activity with request code 315, which onActivityResult filters on.
        ARouter.getInstance().build("/base/deep_link")
            .withString("open_fragment", "/plan/adjust_height_weight")
            .withInt("height", heightWeightLiveData.value?.first ?: 160)
            .withDouble("weight", heightWeightLiveData.value?.second ?: 50.0)
            .navigation(requireActivity(), 315)
    }

    /**
     * Handles results from the editors opened with code 315. Results with no intent or any other
     * request code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent == null || requestCode != 315) return
        when (resultCode) {
            // Result 316 carries new height, weight and recommended target. Reposting them
            // recomputes the BMI and labels, and in weight-loss mode requests a new preview.
            316 -> {
                heightWeightLiveData.postValue(Pair(intent.getIntExtra("height", 160), intent.getDoubleExtra("weight", 50.0)))
                targetWeightLiveData.postValue(intent.getDoubleExtra("recommendedWeight", 50.0))
            }

            // Result 317 carries adjusted plan values. Each extra falls back to the current value
            // when absent, and month!! requires a month set earlier.
            317 -> {
                targetWeightLiveData.postValue(intent.getDoubleExtra("target_weight", targetWeightLiveData.value!!))
                month = intent.getIntExtra("month", month!!)
                calorie = intent.getDoubleExtra("daily_consumption", calorie)
                // Labels are written directly, because this branch does not go through
                // previewPlanLive.
                requireView().findViewById<TextView>(R.id.tv_total_plan_time).text = month.toString()
                requireView().findViewById<TextView>(R.id.tv_daily_consumption).text = calorie.toInt().toString()
                // Both days and its label take the adjusted value.
                days = intent.getIntExtra("days_of_exercise", days)
                requireView().findViewById<TextView>(R.id.tv_days_of_exercise).text = days.toString()
            }
        }
    }

    /**
     * Passes the fragment's current view, which may be null, to the finish listener.
     */
    private fun gotoCreatePlanFinish() = CreatePlanFinishClickListener(this).onClick(view)

    /**
     * Same pattern as the finish flow, but with the back listener. It is public so callers outside
     * the fragment can trigger it.
     */
    fun goBack() = CreatePlanBackClickListener(this).onClick(view)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
