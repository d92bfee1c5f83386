/*
 * Shows the user's weight screen for one plan and records new weight and body-fat entries. The
 * plan id comes from the "plan_id" intent extra and is used both to load the plan overview and in
 * every add request. Four LiveData streams on the shared PlanViewModel are observed by separate
 * observer classes, each given this activity. Toolbar and text-view clicks are handled by listener
 * classes, and the menu item opens a weight picker. Weights are shown in the user's chosen unit
 * but always sent in metric.
 */
package com.jalmezo.sport.ui.plan

import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import app.common.UnitFormatter
import app.sport.plan.observer.WeightRecordListObserver
import app.sport.plan.observer.HiltBaseVBActivity
import app.sport.plan.observer.MineWeightBodyFatClickListener
import app.sport.plan.observer.MineWeightDialogClickListener
import app.sport.plan.observer.MineWeightObserver
import app.sport.plan.observer.OverviewPlanObserver
import app.sport.plan.observer.WeightRecordNavigationClickListener
import app.sport.plan.observer.WeightRecordRefreshObserver
import app.sport.rowing.widget.WeightPickerDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.util.DateUtils
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.AddWeightRequest
import com.jalmezo.sport.data.api.response.WeightRecordBean
import com.jalmezo.sport.databinding.ActivityMineWeightBinding
import com.jalmezo.sport.ui.vm.PlanViewModel
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@Route(path = "/plan/weight")
@ContainerOptions(CacheImplementation.NO_CACHE)
class MineWeightActivity : HiltBaseVBActivity<ActivityMineWeightBinding>() {

    companion object{
        const val defaultIndex = 0
    }


    /**
     * Callback classes reach this view model through the activity to call addWeight and
     * addFatRate, so it must stay public.
     */
    val viewModel: PlanViewModel by viewModels()
    @JvmField var planId:Int =0
    var originWeight:Double  = 0.0
    @JvmField var bodyFatRate:Double  = 0.0
    var originDate:String  = ""

    override val menuId: Int?
        get() = R.menu.sport_menu_my_weight
    override fun initData() {
        super.initData()

       // Requests the overview with whatever planId holds at this point; initView is where it is
       // read from the intent.
       viewModel.overviewPlan(planId)

    }

    override fun initObserver() {
        // Observers must be registered before any add or overview call returns, or the matching
        // LiveData update is only delivered on the next change.
        viewModel.addWeightLive.observe(this, WeightRecordRefreshObserver(this))
        viewModel.addFatRateLive.observe(this, MineWeightObserver(this))
        viewModel.overviewPlanLive.observe(this, OverviewPlanObserver(
            this,
        ))
        viewModel.weightRecordLive.observe(this,WeightRecordListObserver(this))

    }

    override fun initView() {
        super.initView()

        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl,getString(R.string.my_weight))
        // Both unit labels use the same unit that toWeightUnit converts into, so numbers and
        // suffixes match.
        findViewById<TextView>(R.id.text_lost_weight_unit).text = this.getWeightUnit()
        findViewById<TextView>(R.id.text_current_weight_unit).text = this.getWeightUnit()
        // The cast throws ClassCastException if "plan_id" was put as something other than an Int.
        if (intent.extras?.get("plan_id")!=null){
            planId = intent.extras?.get("plan_id") as Int
        }

        findViewById<TextView>(R.id.tvToolbarRight).setOnClickListener(MineWeightDialogClickListener(this))
        findViewById<TextView>(R.id.text_lost_weight_num).setOnClickListener(WeightRecordNavigationClickListener(this))
        findViewById<TextView>(R.id.text_fat_rate_value).setOnClickListener(MineWeightBodyFatClickListener(this))

    }

    // Shows the weight change against the previous record and against the starting weight.
    fun showWeightDifference(
        reversedList: List<WeightRecordBean>,
        position: Int
    ) {
        // Requires 1 <= position < reversedList.size; WeightDifferenceCallback only calls it for
        // position > 0.
        findViewById<TextView>(R.id.text_compare_pre_txt).text =
            DateUtils.utc2Local(reversedList[position - 1].date, "yyyy/MM/dd HH:mm")
        // Difference is taken in metric, then converted and rounded to one decimal, e.g. 68.5 -
        // 70.0 gives -1.5 before conversion.
        findViewById<TextView>(R.id.text_compare_pre_value).text =
            (reversedList[position].weight - reversedList[position - 1].weight).toWeightUnit()
                .format(1) + this.getWeightUnit()
        findViewById<TextView>(R.id.text_compare_origin_txt).text = DateUtils.utc2Local(originDate, "yyyy/MM/dd HH:mm")

        // Uses originWeight and originDate, so these must be filled before the first call.
        findViewById<TextView>(R.id.text_compare_origin_value).text =
            (reversedList[position].weight - originWeight).toWeightUnit()
                .format(1) + this.getWeightUnit()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_my_weight) {

            // The picker works in the display unit: the 250 kg maximum and the stored weight are
            // converted, but the minimum of 1 is not.
            val params =  WeightPickerDialog.Builder()
            params.setTitle(getString(R.string.weight_record))
                .setUnit(this.getWeightUnit())
                .setTipTitle(getString(R.string.record_daily))
                .setTipContent(getString(R.string.historical_weight_data_detail))
                .apply { minValue = 1F }
                .apply { maxValue = 250F.toWeightUnit().toFloat() }
                .apply { selectedValue = preference.weight.toWeightUnit().toFloat() }
                .apply { step = 1F }
                .setAction {
                    // Converts the picked value back from the display unit to metric before
                    // building the request, the same way WeightInputCallback does.
                    val newWeight =UnitFormatter.toMetricWeight(this,it.toString()).toFloat()

                    viewModel.addWeight(AddWeightRequest(planId, newWeight))
                }

            val dialog = WeightPickerDialog(params)
            dialog.showNow(supportFragmentManager, "javaClass")

        }
        // Returns the superclass result even when the weight item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }
}
