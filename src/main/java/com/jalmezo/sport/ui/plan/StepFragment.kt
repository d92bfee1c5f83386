/*
 * Shows one plan step as a detail screen, using the step object and its index that a caller passes
 * in the fragment arguments. onViewCreated styles the header from the step's index and state,
 * fills the summary text, attaches empty adapters for the two lists, observes the view model's
 * step-detail data through a PlanStepObserver, and then requests that step's detail by step_id.
 * updateWeek is public so that week-level data can be pushed in from outside, as
 * WeekSelectListener does with the selected week. updateWeek writes into weekDayAdapter, which
 * exists only once onViewCreated has run.
 */
package com.jalmezo.sport.ui.plan

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.sport.plan.observer.BaseHiltFragment
import app.sport.plan.observer.PlanStepObserver
import app.sport.plan.observer.StepFragmentBackClickListener
import app.sport.plan.observer.StepFragmentFinishClickListener
import app.sport.plan.observer.StepWeekAdapter
import app.sport.plan.observer.WeekDayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getColor
import com.jalmezo.base.databinding.ActivityBaseDeepLinkBinding
import com.jalmezo.base.ui.deeplink.DeepLinkActivity
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PlanStepDetailRequest
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse
import com.jalmezo.sport.databinding.SportFragmentPlanStepBinding
import com.jalmezo.sport.ui.vm.PlanViewModel

@Route(path = "/plan/stepDetail")
class StepFragment : BaseHiltFragment() {

    /**
     * This is read lazily on first access. If the arguments or the "step_detail" entry is missing,
     * the cast of null to a non-null type throws.
     */
    val stepDetail: PlanDetailResponse.StepDetail by lazy {
        arguments?.getSerializable("step_detail") as PlanDetailResponse.StepDetail
    }
    private val stepPosition: Int by lazy {
        // A missing "step_position" key gives 0 from getInt, so the screen is styled as the first
        // step. If there are no arguments at all, the cast throws.
        arguments?.getInt("step_position") as Int
    }
    private lateinit var binding: SportFragmentPlanStepBinding
    /**
     * The view model is scoped to this fragment, so each StepFragment has its own request state.
     */
    private val viewModel: PlanViewModel by viewModels()
    val weekDetails = arrayListOf<PlanStepDetailResponse.WeekDetail>()
    /**
     * Both adapters stay null until onViewCreated creates them, which is why later uses go through
     * safe calls.
     */
    var weekDayAdapter: WeekDayAdapter? = null
    var stepWeekAdapter: StepWeekAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportFragmentPlanStepBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? DeepLinkActivity)?.let {
            it.setStateBarColor(getColor(R.color.white))
            (it.mBinding as ActivityBaseDeepLinkBinding).root.fitsSystemWindows = true
        }
        binding.toolbarLl.toolbar.setNavigationIcon(R.drawable.ic_black_left_arrow)
        binding.toolbarLl.toolbar.setNavigationOnClickListener(StepFragmentFinishClickListener(this))
        binding.toolbarFl.isVisible = true
        requireView().findViewById<LinearLayout>(R.id.linear_week_detail).isVisible = true
        requireView().findViewById<ImageView>(R.id.image_more).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.constraint_add_consume).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.linear_step).background = null
        // Only positions 0 to 3 have an icon and title. Any other position leaves the layout's
        // default icon, name and title untouched.
        when (stepPosition) {
            0 -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_first)
                // The icon is tinted and set before the name text is changed. The helper only
                // changes the colour of text_step_name, so the order of these two lines does not
                // matter.
                applyStepLevelStyle(stepDetail.state, drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).text = getString(R.string.plan_step_first_title)
                // The lookup is null-safe, so a layout without tvToolbarTitle just skips this
                // line. The same title also goes to the binding's toolbar.
                view.findViewById<TextView>(R.id.tvToolbarTitle)?.text = getString(R.string.plan_step_first_title)
                binding.toolbarLl.toolbarTitleTv.text = getString(R.string.plan_step_first_title)
            }
            1 -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_second)
                applyStepLevelStyle(stepDetail.state, drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).text = getString(R.string.plan_step_second_title)
                view.findViewById<TextView>(R.id.tvToolbarTitle)?.text = getString(R.string.plan_step_second_title)
                binding.toolbarLl.toolbarTitleTv.text = getString(R.string.plan_step_second_title)
            }
            2 -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_three)
                applyStepLevelStyle(stepDetail.state, drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).text = getString(R.string.plan_step_third_title)
                view.findViewById<TextView>(R.id.tvToolbarTitle)?.text = getString(R.string.plan_step_third_title)
                binding.toolbarLl.toolbarTitleTv.text = getString(R.string.plan_step_third_title)
            }
            3 -> {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_four)
                applyStepLevelStyle(stepDetail.state, drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).text = getString(R.string.plan_step_four_title)
                view.findViewById<TextView>(R.id.tvToolbarTitle)?.text = getString(R.string.plan_step_four_title)
                binding.toolbarLl.toolbarTitleTv.text = getString(R.string.plan_step_four_title)
            }
        }
        // State 0 is shown as completed in white, 1 as ongoing in green and 2 as upcoming. Any
        // other value leaves the progress text as the layout defines it.
        when (stepDetail.state) {
            0 -> {
                val color = ContextCompat.getColor(requireContext(), R.color.white)
                requireView().findViewById<TextView>(R.id.text_step_progress).apply {
                    text = resources.getText(R.string.plan_step_completed)
                    setTextColor(color)
                }
            }
            1 -> {
                val color = ContextCompat.getColor(requireContext(), R.color.green_3FB891)
                requireView().findViewById<TextView>(R.id.text_step_progress).apply {
                    text = resources.getText(R.string.plan_step_ongoing)
                    setTextColor(color)
                }
            }
            2 -> {
                val color = ContextCompat.getColor(requireContext(), R.color.black_03)
                requireView().findViewById<TextView>(R.id.text_step_progress).apply {
                    text = resources.getText(R.string.plan_step_upcoming)
                    setTextColor(color)
                }
            }
        }
        // The string is formatted with week, then days_per_week. For example, week 4 and 3 days
        // per week fill the two placeholders in that order.
        requireView().findViewById<TextView>(R.id.text_step_content).text =
            getString(R.string.week_days_per_week, stepDetail.week, stepDetail.days_per_week)
        // The 7 is only the initial capacity. Both lists start empty until updateWeek or other
        // code fills them.
        weekDayAdapter = WeekDayAdapter(ArrayList(7))
        stepWeekAdapter = StepWeekAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler_week_day).adapter = weekDayAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_step_week).adapter = stepWeekAdapter
        // The observer is bound to viewLifecycleOwner, so it stops receiving data once this view
        // is destroyed.
        viewModel.planStepDetailLive.observe(viewLifecycleOwner, PlanStepObserver(this))
        view.findViewById<View?>(R.id.toolbarBackLayout)?.setOnClickListener(StepFragmentBackClickListener(this))
        // The request is sent last, after the views, the adapters and the observer are all in
        // place.
        viewModel.planStepDetail(PlanStepDetailRequest(stepDetail.step_id))
    }

    @SuppressLint("SetTextI18n")
    fun updateWeek(response: PlanStepDetailResponse.WeekDetail) {
        // A past week with state 0 shows the completed text. Any other state keeps
        // the previous text.
        when {
            // The current week always shows "in this week", whatever its state. A past week with
            // state 1 shows "uncompleted".
            response.isThisWeek -> requireView().findViewById<TextView>(R.id.text_step_week_describe).text = getString(R.string.in_this_week)
            !response.isThisWeek && response.state == 1 -> requireView().findViewById<TextView>(R.id.text_step_week_describe).text = getString(R.string.uncompleted)
            !response.isThisWeek && response.state == 0 -> requireView().findViewById<TextView>(R.id.text_step_week_describe).text = getString(R.string.plan_step_completed)
        }
        // The completed-day count and the weekly target are shown as two texts. For example, days
        // 2 with days_per_week 5 reads "2" and "/5".
        requireView().findViewById<TextView>(R.id.text_week_complete_day).text = response.days.toString()
        requireView().findViewById<TextView>(R.id.text_week_total_day).text = "/" + stepDetail.days_per_week
        // The adapter's list is cleared and refilled in place, so the adapter keeps the same list
        // instance. notifyDataSetChanged then redraws every row.
        weekDayAdapter?.data?.clear()
        weekDayAdapter?.data?.addAll(response.day_details)
        // Today is highlighted only when the week shown is the current one.
        weekDayAdapter?.isTodayHighlight = response.isThisWeek
        weekDayAdapter?.notifyDataSetChanged()
    }

    /**
     * The step's icon and name are coloured by state: state 0 uses black_03, and states 1 and 2
     * use black. Any other state changes nothing, not even the icon. With a null drawable, setTint
     * is skipped and the image view is cleared.
     */
    private fun applyStepLevelStyle(state: Int, drawable: Drawable?) {
        when (state) {
            0 -> {
                val color = ContextCompat.getColor(requireContext(), R.color.black_03)
                // setTint changes the drawable object itself before it is handed to the image
                // view.
                drawable?.setTint(color)
                requireView().findViewById<ImageView>(R.id.image_step_level).setImageDrawable(drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).setTextColor(color)
            }

            1, 2 -> {
                val color = ContextCompat.getColor(requireContext(), R.color.black)
                drawable?.setTint(color)
                requireView().findViewById<ImageView>(R.id.image_step_level).setImageDrawable(drawable)
                requireView().findViewById<TextView>(R.id.text_step_name).setTextColor(color)
            }
        }
    }

    companion object {
        const val DEFAULT_STEP_POSITION = 0
    }
}
