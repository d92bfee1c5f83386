/*
 * Lets the user adjust a plan's target weight, number of months and daily calorie burn on three
 * rulers, starting from the AdjustPlanBean passed in the arguments. Each pick is kept in a
 * LiveData holding a Pair. Every reader uses the Pair's first value, or the bean's own value while
 * that LiveData is still empty, so an untouched field keeps its original value. onViewCreated
 * wires the ruler listeners and the observers of these LiveData and of the view model's preview
 * and edit results, then sets each ruler's range. The companion methods work out the allowed
 * months and request a plan preview from the current picks.
 */
package com.jalmezo.sport.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.sport.plan.observer.AdjustPlanBackClickListener
import app.sport.plan.observer.AdjustPlanCalorieObserver
import app.sport.plan.observer.AdjustPlanClickListener
import app.sport.plan.observer.AdjustPlanMonthsObserver
import app.sport.plan.observer.AdjustPlanPreviewObserver
import app.sport.plan.observer.AdjustPlanRulerListener
import app.sport.plan.observer.AdjustPlanResultObserver
import app.sport.plan.observer.AdjustPlanTargetWeightObserver
import app.sport.plan.observer.AdjustPlanWeightListener
import app.sport.plan.observer.HiltAdjustPlanFragment
import app.sport.plan.observer.TargetWeightRulerListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.google.android.material.button.MaterialButton
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.base.ui.deeplink.DeepLinkActivity
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.AdjustPlanBean
import com.jalmezo.sport.databinding.CourseAdjustPlanFragmentBinding
import com.jalmezo.sport.ui.vm.PlanViewModel
import com.jalmezo.sport.ui.widget.RulerView
import com.jalmezo.sport.util.ArithUtil
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

@Suppress("MagicNumber", "DEPRECATION", "SENSELESS_COMPARISON")
@Route(path = "/plan/adjust")
class AdjustPlanFragment : HiltAdjustPlanFragment() {
    /**
     * Assigned in onCreateView; since it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding: CourseAdjustPlanFragmentBinding
    /**
     * Read once, on first access, from the "adjust_bean" argument; if the argument is missing the
     * cast throws, so the fragment must be created with it.
     */
    val adjustBean: AdjustPlanBean by lazy {
        arguments?.getSerializable("adjust_bean") as AdjustPlanBean
    }
    /**
     * Scoped to this fragment, so its preview and edit LiveData live only as long as the fragment.
     */
    val viewModel: PlanViewModel by viewModels()
    
    /**
     * The user's picks, public Java fields that start empty; code that reads them takes first and
     * falls back to adjustBean while value is null.
     */
    @JvmField var targetWeightData = MutableLiveData<Pair<Double, Boolean>>()
    @JvmField var monthsData = MutableLiveData<Pair<Int, Boolean>>()
    @JvmField var dailyConsumptionData = MutableLiveData<Pair<Double, Boolean>>()
    
    /**
     * Null until something assigns it; the save action forwards whatever it holds.
     */
    var daysOfExercise: Int? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Months run from the larger of 2, weightDiff / 3 rounded up and finishMonth + 1, up to
         * weightDiff rounded up. Example: initWeight 70, targetWeight 60, finishMonth 3 gives diff
         * 10, low ceil(3.33) = 4, min maxOf(2, 4, 4) = 4 and max 10, so (4, 10).
         */
        fun calcMonthRange(
            fragment: AdjustPlanFragment,
            finishMonth: Int = fragment.adjustBean.finishMonth,
            initWeight: Double = fragment.adjustBean.initWeight,
            targetWeight: Double
        ): Pair<Int, Int> {
            // Positive only when the target is below the starting weight; the range is built on
            // that difference.
            val weightDiff = initWeight - targetWeight
            val low = ceil(weightDiff / 3).toInt()
            val minMonth = maxOf(2, low, finishMonth + 1)
            val maxMonth = ceil(weightDiff).toInt()
            return Pair(minMonth, maxMonth)
        }

        /**
         * Sends the weight to lose (initWeight minus the picked or original target), formatted to
         * one decimal and parsed back, together with the picked or original months and daily
         * calories.
         */
        fun previewAdjustedPlan(fragment: AdjustPlanFragment, daysOfExercise: Int) {
            // The loading state is shown before the request is made.
            fragment.showLoading()
            fragment.viewModel.apply {
                val reduceWeight = fragment.adjustBean.initWeight - 
                    (fragment.targetWeightData.value?.first ?: fragment.adjustBean.targetWeight)
                adjustPreviewPlan(
                    format(reduceWeight, 1).toDouble(),
                    daysOfExercise,
                    fragment.monthsData.value?.first ?: fragment.adjustBean.month,
                    fragment.dailyConsumptionData.value?.first ?: fragment.adjustBean.dailyConsumption
                )
            }
        }
    }

    /**
     * Fills finishMonth and initWeight from adjustBean.
     */
    fun calcMonthRange(targetWeight: Double) = calcMonthRange(this, targetWeight = targetWeight)

    /** actionIndex: 1 the target weight, 2 the months, 3 the daily calories were changed. */
    fun previewAdjustedPlan(actionIndex: Int) = previewAdjustedPlan(this, actionIndex)

    /**
     * Inflated without attaching to the container; mBinding must exist before onViewCreated reads
     * the toolbar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CourseAdjustPlanFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? DeepLinkActivity)?.run {
            // 状态栏颜色设为白色
            setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
            // 设置fitsSystemWindows为true，则不会顶到状态栏
            mBinding.root.fitsSystemWindows = true
        }

        // Only the icon is set here; the back click is handled by the listener attached further
        // down.
        mBinding.toolbarLl.toolbar.setNavigationIcon(R.drawable.ic_black_left_arrow)
        mBinding.toolbarLl.toolbarTitleTv.text = getString(R.string.adjust_plan)
        // Hide status icons and value labels
        listOf(
            requireView().findViewById<ImageView>(R.id.iv_target_weight_status),
            requireView().findViewById<ImageView>(R.id.iv_months_status),
            requireView().findViewById<ImageView>(R.id.iv_daily_consumption_status),
            requireView().findViewById<TextView>(R.id.tv_target_weight_value),
            requireView().findViewById<TextView>(R.id.tv_months_value),
            requireView().findViewById<TextView>(R.id.tv_daily_consumption_value)
        ).forEach { it?.gone() }

        // Initialize plan bean
        val bean = adjustBean
        // Bind initial data to views
        requireView().findViewById<TextView>(R.id.tv_selected_target_weight).text = 
            format(bean.targetWeight.toWeightUnit(), 1)
        // The unit label comes from the context, matching the unit the weight above was converted
        // into.
        requireView().findViewById<TextView>(R.id.tv_selected_target_weight_unit).text = 
            requireContext().getWeightUnit()
        requireView().findViewById<TextView>(R.id.tv_selected_months).text = 
            bean.month.toString()
        // Daily consumption is shown with no decimals.
        requireView().findViewById<TextView>(R.id.tv_selected_daily_consumption).text = 
            format(bean.dailyConsumption, 0)

        // Set ruler listeners
        requireView().findViewById<RulerView>(R.id.ruler_target_weight)
            .setOnValueChangeListener(AdjustPlanRulerListener(this))

        // The months ruler reports its changes through its own listener.
        requireView().findViewById<RulerView>(R.id.ruler_months)
            .setOnValueChangeListener(TargetWeightRulerListener(this))

        // The daily consumption ruler reports its changes through its own listener.
        requireView().findViewById<RulerView>(R.id.ruler_daily_consumption)
            .setOnValueChangeListener(AdjustPlanWeightListener(this))

        // Set observers
        viewModel.previewPlanLive.observe(viewLifecycleOwner, AdjustPlanPreviewObserver(this))
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and a new view
        // gets its own observers instead of stacking them.
        targetWeightData.observe(viewLifecycleOwner, AdjustPlanTargetWeightObserver(this))
        monthsData.observe(viewLifecycleOwner, AdjustPlanMonthsObserver(this))
        dailyConsumptionData.observe(viewLifecycleOwner, AdjustPlanCalorieObserver(this))
        viewModel.editPlanLive.observe(viewLifecycleOwner, AdjustPlanResultObserver(this))

        // Setup click listeners
        mBinding.toolbarLl.toolbar.setNavigationOnClickListener(AdjustPlanBackClickListener(this))
        // The confirm button has its own click listener, separate from the toolbar's.
        requireView().findViewById<MaterialButton>(R.id.tv_confirm).setOnClickListener(AdjustPlanClickListener(this))

        // Calculate and set BMI
        val bmi = ArithUtil.calculateBmi(bean.height, bean.currentWeight)
        // The label is a string resource id chosen from the BMI value, resolved with getString.
        val bmiLabel = ArithUtil.getBmiLabelRes(bmi)
        // BMI is computed from height and current weight, not from the starting weight.
        requireView().findViewById<TextView>(R.id.tv_bmi).text = format(bmi, 1)
        requireView().findViewById<TextView>(R.id.tv_bmi_des).text = getString(bmiLabel)

        // Setup target weight ruler
        val idealWeight = ArithUtil.calculateIdealWeight(bean.height)
        // The range runs from the ideal weight rounded down to two below the starting weight
        // rounded down. Example: ideal 58.7 and initWeight 70.5 give a range of 58 to 68.
        val minWeight = floor(idealWeight)
        val maxWeight = floor(bean.initWeight - 2)
        requireView().findViewById<RulerView>(R.id.ruler_target_weight).setRulerRange(
            minWeight = minWeight.toFloat(),
            maxWeight = maxWeight.toFloat(),
            currentWeight = bean.targetWeight.toFloat(),
            rulerMode = RulerView.RulerMode.SmallScale
        )
        // Set recommended target weight text
        requireView().findViewById<TextView>(R.id.tv_recommended_target_weight).text = getString(
            R.string.course_recommended_target_weight, format(idealWeight.toWeightUnit(), 1), requireContext().getWeightUnit()
        )

        // Setup months ruler
        val (minMonth, maxMonth) = calcMonthRange(this, targetWeight = bean.targetWeight)
        // Bounds come from the original target weight and are not recomputed in this method when
        // the target changes.
        requireView().findViewById<RulerView>(R.id.ruler_months).setRulerRange(
            minWeight = minMonth.toFloat(),
            maxWeight = maxMonth.toFloat(),
            currentWeight = bean.month.toFloat(),
            rulerMode = RulerView.RulerMode.NoSmallScale
        )

        // Setup daily consumption ruler
        requireView().findViewById<RulerView>(R.id.ruler_daily_consumption).setRulerRange(
            minWeight = 500f,
            maxWeight = 1500f,
            currentWeight = bean.dailyConsumption.toFloat(),
            rulerMode = RulerView.RulerMode.SmallScale
        )
    }

    /**
     * True when any pick differs from the bean. Weights and calories must differ by at least 0.01
     * and months must differ at all. A pick of 60.004 against a target of 60.0 is off by only
     * 0.004, so it does not count, and an empty LiveData counts as unchanged.
     */
    val hasChanges: Boolean
        get() {
            return abs((targetWeightData.value?.first ?: adjustBean.targetWeight) - adjustBean.targetWeight) >= 0.01 ||
                    (monthsData.value?.first ?: adjustBean.month) != adjustBean.month ||
                    abs((dailyConsumptionData.value?.first ?: adjustBean.dailyConsumption) - adjustBean.dailyConsumption) >= 0.01
        }
}

/** value with scale decimals, rounded down, in the call form the plan screens use. */
fun format(value: Double, scale: Int) = value.format(scale)

/** The ruler's range with named values; the smallest unit stays as it is. */
fun RulerView.setRulerRange(minWeight: Float, maxWeight: Float, currentWeight: Float, rulerMode: RulerView.RulerMode) =
    setRulerRange(minWeight, maxWeight, currentWeight, rulerMode, null)
