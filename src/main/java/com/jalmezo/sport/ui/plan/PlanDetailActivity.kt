/*
 * Shows one plan's details and lets the user complete, abandon or adjust it. Setup sends overview,
 * step-list and month-calendar requests through PlanViewModel, and each LiveData result fills its
 * own part of the screen in a separate observer. The overview result decides whether the plan is a
 * weight plan, which swaps a weight card and step list for time and count stats with a calendar.
 * It also sets canComplete, isWeightPlan and adjustBean, which the options menu reads after
 * invalidateOptionsMenu. Helper classes in the same package read the public fields and viewModel,
 * and a successful calorie add or adjust result reloads everything through initData.
 */
package com.jalmezo.sport.ui.plan

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.screens.CalendarDayAdapter
import app.sport.plan.observer.AbandonPlanDialog
import app.sport.plan.observer.HiltBasePlanActivity
import app.sport.plan.observer.PlanCalendarClickListener
import app.sport.plan.observer.PlanStepDetailObserver
import app.sport.plan.observer.PlanStepListObserver
import app.sport.plan.observer.PlanStepAdapter
import app.sport.plan.observer.PlanWeightClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toSkinDrawableResId
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.net.bean.BaseDataRes
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PlanDetailRequest
import com.jalmezo.sport.data.api.response.AdjustPlanBean
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.databinding.ActivityPlanLayoutBinding
import com.jalmezo.sport.ui.vm.PlanViewModel
import com.jalmezo.sport.ui.widget.LinearProgressView
import com.jalmezo.sport.util.ArithUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@Route(path = "/plan/detail")
@ContainerOptions(CacheImplementation.NO_CACHE)
class PlanDetailActivity : HiltBasePlanActivity<ActivityPlanLayoutBinding>() {

    /**
     * Must be assigned before it is read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PlanStepAdapter
    /**
     * Created eagerly so the sportOfMonthLive observer can fill it even before the overview
     * observer attaches it to the calendar RecyclerView.
     */
    var mCalendarDayAdapter = CalendarDayAdapter()
    /**
     * Both flags stay false until a plan overview arrives, so the complete and adjust menu items
     * start hidden.
     */
    private var canComplete = false
    private var isWeightPlan = false
    /**
     * Built from the overview response; while it is null the adjust menu item does nothing.
     */
    private var adjustBean: AdjustPlanBean? = null
    /**
     * Public Java fields, starting at the current year and month, that CalendarRefreshAction reads
     * to pick the month to load.
     */
    @JvmField var calendarYear = DateUtils.currentYear
    @JvmField var calendarMonth = DateUtils.currentMonth
    /**
     * Plan start and end years parsed from the overview's dates; they keep the current year if
     * parsing fails.
     */
    @JvmField var startYear = DateUtils.currentYear
    @JvmField var endYear = DateUtils.currentYear

    /**
     * Falls back to EMPTY_VALUE (0) when the intent has no plan_id, and abandoning is skipped for
     * that value.
     */
    private val mPlanId by lazy { intent.getIntExtra("plan_id", EMPTY_VALUE) }
    /**
     * History mode hides the options menu and disables the weight card.
     */
    private val mIsHistory by lazy { intent.getBooleanExtra("type_history", false) }
    /**
     * The non-null assertions on this value throw if no user id is stored in preferences.
     */
    val mUserId by lazy { preference.userId }
    val viewModel by viewModels<PlanViewModel>()
    /**
     * Default icons, replaced by plan-type icons once the overview arrives; the menu dialogs use
     * whichever values are current at that point.
     */
    private var normalIconRes = R.drawable.couse_plan_ic_normal.toSkinDrawableResId
    private var failIconRes = R.drawable.couse_plan_ic_normal_fail

    /**
     * A null menu id means history screens get no options menu.
     */
    override val menuId get() = if (mIsHistory) null else R.menu.sport_menu_plan_more

    fun getPlanId() = mPlanId

    fun isHistory() = mIsHistory

    /**
     * Fires three independent requests whose results are handled by separate observers in whatever
     * order they arrive; it runs again to reload after a calorie add or an adjust result.
     */
    override fun initData() {
        super.initData()
        viewModel.overviewPlan(mPlanId)
        viewModel.planDetail(PlanDetailRequest(mPlanId))
        viewModel.getSportOfMonth(DateUtils.currentYear, DateUtils.currentMonth, mUserId!!)

    }

    override fun initObserver() {
        super.initObserver()
        // A successful calorie add re-runs initData so totals, steps and calendar include the new
        // calories; a response whose success is not true is ignored.
        viewModel.addCalorieLive.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? BaseDataRes)?.let { response ->
                        if (response.success == true) {
                            initData()
                        }
                    }
                }
                Status.ERROR -> {
                    toast(it.message)
                }
                else -> {
                }
            }
        }
        viewModel.overviewPlanLive.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data as? CreatePlanResponse
                    response?.let { createPlanResponse ->

                        val arith = ArithUtil
                        // The plan type sets the toolbar title and selects the icons below.
                        val planType = arith.planTypeFromIndex(createPlanResponse.plan_type)
                        mBinding.toolbarLl.toolbarTitleTv.text = getString(planType.value)

                        val tv_plan_time = findViewById<TextView>(R.id.tv_plan_time)
                        val tv_total_time = findViewById<TextView>(R.id.tv_total_time)

                        // Dates are shown as yyyy/MM/dd in local time, while the day count uses
                        // the raw UTC strings.
                        var startDate  = DateUtils.utc2Local(createPlanResponse.start_date, "yyyy/MM/dd")
                        var endDate  = DateUtils.utc2Local(createPlanResponse.end_date, "yyyy/MM/dd")
                        tv_total_time.setText("${arith.daysBetween(createPlanResponse.start_date,createPlanResponse.end_date)}")

                        tv_plan_time.setText("$startDate~$endDate")

                        // true selects the normal icon and false the failed one; the complete and
                        // abandon dialogs show these.
                        normalIconRes = arith.getPlanDrawableRes(planType,true)
                        failIconRes = arith.getPlanDrawableRes(planType,false)
                        findViewById<ImageView>(R.id.iv_plan_icon).loadImageUrl(normalIconRes)

                        // Height is truncated to Int before the BMI calculation, and a null
                        // current_weight throws here.
                        val bmi = arith.calculateBmi(
                            createPlanResponse.init_height.toInt(),
                            createPlanResponse.current_weight!!
                        )
                        // Types 2 and above count as weight plans; lower types show time and count
                        // stats with a calendar instead.
                        isWeightPlan =
                            createPlanResponse.plan_type >= 2
                        // Completion is offered only when the current weight has reached the
                        // target, for example 69.5 against a target of 70; the flag takes effect
                        // when invalidateOptionsMenu rebuilds the menu.
                        canComplete =
                            createPlanResponse.current_weight!! <= createPlanResponse.target_weight!! && isWeightPlan
                        findViewById<TextView>(R.id.tv_bmi).text = bmi.format(1)
                        findViewById<TextView>(R.id.tv_bmi_des).run {
                            text = getString(arith.getBmiLabelRes(bmi))
                            setTextColor(
                                ContextCompat.getColor(
                                    this@PlanDetailActivity,
                                    if (isWeightPlan) R.color.wed else R.color.black
                                )
                            )
                        }
                        if (isWeightPlan){
                            findViewById<TextView>(R.id.tv_plan_time).visible()
                            findViewById<ConstraintLayout>(R.id.cl_weight).visible()
                            findViewById<TextView>(R.id.tv_initial_weight).text = createPlanResponse.init_weight.toWeightUnit().format(1)
                                .plus(getWeightUnit())
                            findViewById<TextView>(R.id.tv_target_weight).text = createPlanResponse.target_weight.toWeightUnit().format(1)
                                .plus(getWeightUnit())
                            // Share of the planned loss already achieved: initial 80, current 75
                            // and target 70 give (80-75)/(80-70) = 0.5. When initial equals target
                            // the denominator is zero, and Double division gives NaN or Infinity
                            // instead of throwing.
                            val value =
                                (createPlanResponse.init_weight - createPlanResponse.current_weight!!) / (createPlanResponse.init_weight - createPlanResponse.target_weight!!)

                            // Posted to the view's message queue, so ProgressUpdater sets the
                            // value on a later UI pass rather than inside this callback.
                            findViewById<LinearProgressView>(R.id.linear_progress_view).post(ProgressUpdater(this, value))
                        }else{
                            findViewById<ConstraintLayout>(R.id.cl_weight).gone()
                            findViewById<TextView>(R.id.tv_plan_time).gone()
                        }

                        // Consumed calories are truncated to a whole number for display.
                        findViewById<TextView>(R.id.text_have_consume).text =
                            createPlanResponse.calorie.toInt().toString()

                        // Weight plans show success days, the derived loss value and the step
                        // list; other plans show hours, times and the monthly calendar instead.
                        if (isWeightPlan) {
                            findViewById<TextView>(R.id.text_have_complete).text =
                                createPlanResponse.success_days.toString()
                            findViewById<TextView>(R.id.text_have_complete_unit).text =  com.garvefen.base.ext.getString(R.string.day)
                            findViewById<ImageView>(R.id.image_plan_icon).setImageDrawable(ContextCompat.getDrawable(this,
                                R.drawable.icon_plan_kg.toSkinDrawableResId))
                            // Calories divided by 7700 give the value before unit conversion, so
                            // 15400 kcal gives 2.0.
                            findViewById<TextView>(R.id.text_loss_weight).text = (createPlanResponse.calorie / 7700).toWeightUnit().format(1).toString()
                            findViewById<TextView>(R.id.text_loss_weight_unit).text = getWeightUnit()
                            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.container_calendar).visibility = View.GONE
                        } else {
                            // Duration is taken as seconds, so 5400 becomes 1.5 hours.
                            findViewById<TextView>(R.id.text_have_complete).text =(createPlanResponse.duration.toDouble() / 3600.0).format(1).toString()
                            findViewById<TextView>(R.id.text_have_complete_unit).text = com.garvefen.base.ext.getString(R.string.h)
                            findViewById<ImageView>(R.id.image_plan_icon).setImageDrawable(ContextCompat.getDrawable(this,
                                R.drawable.icon_plan_count.toSkinDrawableResId))
                            findViewById<TextView>(R.id.text_loss_weight).text = createPlanResponse.times.toString()
                            findViewById<TextView>(R.id.text_loss_weight_unit).text = com.garvefen.base.ext.getString(R.string.times)
                            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.container_calendar).visibility = View.VISIBLE
                        }
                        // Only the year part is parsed; on a NumberFormatException a toast is
                        // shown and both fields keep their earlier values.
                        try {
                            startYear = DateUtils.utc2Local(createPlanResponse.start_date,"yyyy").toInt()
                            endYear = DateUtils.utc2Local(createPlanResponse.end_date,"yyyy").toInt()
                        }catch (e : NumberFormatException){
                            toast("转换异常")
                        }

                        // The header starts at the current year-month, the same month that
                        // initData requests.
                        findViewById<TextView>(R.id.tv_y_m).text = "${DateUtils.currentYear}-${DateUtils.currentMonth}"
                        findViewById<RecyclerView>(R.id.rv_calendar).run {
                            // A seven-column grid, so each row holds seven day cells.
                            layoutManager = GridLayoutManager(this@PlanDetailActivity,7)
                            // The month's days reach mCalendarDayAdapter from sportOfMonthLive.
                            adapter = mCalendarDayAdapter
                        }

                        // Plan length in months (30.5 days each), from start to end day
                        val startLocal = DateUtils.utc2Local(createPlanResponse.start_date, "yyyy-MM-dd")
                        val endLocal = DateUtils.utc2Local(createPlanResponse.end_date, "yyyy-MM-dd")
                        val dayFormat = SimpleDateFormat("yyyy-MM-dd")
                        val startDay = dayFormat.parse(startLocal)
                        // Milliseconds become whole days through Long division, then are divided
                        // by 30.5 and rounded, so 92 days gives 3.02, which rounds to 3 months.
                        val planMonths = ((dayFormat.parse(endLocal).time - startDay.time) / 86400000 / 30.5).roundToInt()

                        // Months from the end day to today
                        val todayFormat = SimpleDateFormat("yyyy-MM-dd")
                        // Today is formatted to a day string and parsed back to local midnight, so
                        // the time of day does not change the result.
                        val now = Date().time
                        val endDayLocal = DateUtils.utc2Local(createPlanResponse.end_date, "yyyy-MM-dd")
                        val today = todayFormat.format(now)
                        val diffFormat = SimpleDateFormat("yyyy-MM-dd")
                        val endDay = diffFormat.parse(endDayLocal)
                        // The result is negative while the end day is still ahead: an end 61 days
                        // away gives -2, and 15 days past the end gives 0.49, which rounds to 0.
                        val monthsSinceEnd = ((diffFormat.parse(today).time - endDay.time) / 86400000 / 30.5).roundToInt()

                        // Snapshot passed to the adjust screen; every !! here throws if its field
                        // is null.
                        adjustBean = AdjustPlanBean(
                            createPlanResponse.plan_id,
                            createPlanResponse.init_height.toInt(),
                            createPlanResponse.init_weight,
                            createPlanResponse.current_weight!!,
                            createPlanResponse.target_weight!!,
                            planMonths,
                            monthsSinceEnd,
                            createPlanResponse.active_days ,
                            createPlanResponse.plan_calorie!!

                        )
                    }
                    // Runs after every successful overview, even one that cannot be cast, so
                    // onPrepareOptionsMenu re-reads the flags just set.
                    invalidateOptionsMenu()
                }
                Status.ERROR -> toast(it.message)
                else -> {
                }
            }
        }
        // Step-list and step-detail results go to separate observer classes that receive this
        // activity.
        viewModel.planDetailLive.observe(this, PlanStepListObserver(this))
        viewModel.planStepDetailLive.observe(this, PlanStepDetailObserver(this))
        // The complete and abandon menu actions both call abandonPlan, so a success from either
        // one lands here.
        viewModel.abandonPlanLive.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? BaseDataRes)?.let { response ->
                        if (response.success == true) {
                            // Once the plan has ended, the history screen is opened and this
                            // screen is closed.
                            openHistory()
                            finish()
                        }


                    }
                }

                Status.ERROR -> {
                    toast(it.message)
                }

                else -> {

                }
            }
        }
        // Each month result replaces the calendar's whole list, both for the first load and for
        // refreshes from CalendarRefreshAction.
        viewModel.sportOfMonthLive.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    mCalendarDayAdapter.setList(it.data)

                }

                Status.ERROR -> {
                    toast(it.message)
                }

                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, "")
        // A disabled card still receives the listener below, but touches on it do not trigger a
        // click.
        findViewById<ConstraintLayout>(R.id.cl_weight).isEnabled = !mIsHistory
        findViewById<ConstraintLayout>(R.id.cl_weight).setOnClickListener(PlanWeightClickListener(this))
        findViewById<TextView>(R.id.tv_y_m).setOnClickListener(PlanCalendarClickListener(this))

    }

    private fun openHistory() {
        // Goes through the deep-link route with the target fragment path as an extra; the menu
        // uses it, and so does a successful abandon or completion.
        ARouter.getInstance().build("/base/deep_link")
            .withString("open_fragment", "/plan/history")
            .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the adjust screen's result counts: 318 is the request code used when that screen is
        // opened below, and result code 317 with non-null data triggers a reload.
        if (data != null && requestCode == 318 && resultCode == 317) {
            initData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is ignored, and every item, even an unknown one, is reported as
        // handled.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.menu_complete_plan -> {

                // Completing uses dialog type 2 with the normal icon, while abandoning uses type 0
                // with the failed icon; both call abandonPlan on confirm unless the plan id is
                // EMPTY_VALUE.
                AbandonPlanDialog(type = 2, iconRes = normalIconRes) {
                    if (mPlanId != EMPTY_VALUE) {
                        viewModel.abandonPlan(mPlanId)
                    }
                }.show(supportFragmentManager, "javaClass")
            }

            R.id.menu_adjust_plan -> {
                // Does nothing until the overview has built adjustBean; otherwise it opens the
                // adjust screen for a result under request code 318.
                adjustBean?.let {
                    ARouter.getInstance().build("/base/deep_link")
                        .withString("open_fragment", "/plan/adjust")
                        .withSerializable("adjust_bean", it)
                        .navigation(this, 318)
                }
            }

            R.id.menu_abandon_plan -> {
                AbandonPlanDialog(type = 0, iconRes = failIconRes) {
                    if (mPlanId != EMPTY_VALUE) {
                        viewModel.abandonPlan(mPlanId)
                    }
                }.show(supportFragmentManager, "javaClass")
            }

            R.id.menu_historical_plan -> {
                openHistory()
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Visibility follows the flags set by the overview observer, so both items stay hidden
        // before the first overview arrives.
        menu?.findItem(R.id.menu_complete_plan)?.isVisible = canComplete
        menu?.findItem(R.id.menu_adjust_plan)?.isVisible = isWeightPlan
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Requests the daily plan data each time the screen resumes.
        viewModel.planDaily()
    }

    override fun onStart() {
        super.onStart()


    }

    companion object {
        /**
         * Sentinel for a missing plan_id extra.
         */
        const val EMPTY_VALUE = 0
    }
}
