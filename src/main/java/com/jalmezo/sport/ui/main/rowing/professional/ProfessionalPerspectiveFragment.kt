/*
 * Shows the detailed rowing view. adjustLayouts splits the screen into a top row and a bottom
 * strip: the top row holds a two-column grid of per-stroke figures beside a panel with strokes,
 * heart rate, work and pulling force, and the bottom strip shows session totals. adjustLayouts
 * inflates both panels afresh, initView looks up the text fields inside those new panels, and
 * refreshValues copies the current MotionData values into them and rebuilds the grid list. The
 * three run in that order on creation and again on each configuration change, while the LiveData
 * observers are attached once in initData.
 */
package com.jalmezo.sport.ui.main.rowing.professional

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.marker.AppUtils
import app.sport.rowing.professional.di.ProfessionalDataAdapter
import app.sport.rowing.professional.di.ProfessionalMotionObserver
import app.sport.rowing.professional.di.ProfessionalPerspectiveDataObserver
import app.sport.rowing.professional.di.ProfessionalPerspectiveFragmentBase
import com.garvefen.base.ext.format
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.toString
import com.garvefen.base.util.ScreenUtils
import com.garvefen.base.util.SpeedConversion
import com.garvefen.mobi.motionData.MotionData
import com.jalmezo.base.ext.formatNumber
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getSpeedUnit
import com.jalmezo.base.ext.toDistanceUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.ProfessionalDataBean
import com.jalmezo.sport.ui.widget.FView

class ProfessionalPerspectiveFragment : ProfessionalPerspectiveFragmentBase() {
    companion object{
        const val defaultValue = 0
    }
    /**
     * Every view field stays null until initView runs and is replaced on each configuration
     * change, so refreshValues writes through safe calls.
     */
    private var strokesText: TextView?=null
    private var pullingForceText: TextView?=null
    private var heartRateText: TextView?=null
    private var workText: TextView?=null
    @JvmField var pullingForceView: FView?=null
    private var durationText: TextView?=null
    private var distanceText: TextView?=null
    private var unitText: TextView?=null
    private var caloriesText: TextView?=null
    private var speedText: TextView?=null
    private var speedUnitText: TextView?=null
    private var spmText: TextView?=null
    private var bottomView: View?=null
    private var leftTopView: View?=null
    private var itemContainer:LinearLayout?=null
    /**
     * Backing list of the top grid; this same instance is handed to ProfessionalDataAdapter in
     * initView and is refilled in place by refreshValues.
     */
    private var dataList = mutableListOf<ProfessionalDataBean>()
    override fun getLayoutId(): Int = R.layout.sport_fragment_professional_perspective
    override fun getModeTitle(): String = getString(R.string.elaborated)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adjustLayouts()
        initView()
        initData()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // adjustLayouts must come first because it removes and re-inflates both panels, which
        // leaves the old TextViews detached. initView then rebinds the new ones, and refreshValues
        // fills them.
        adjustLayouts()
        initView()
        refreshValues()
    }
    fun initView(){
        // A new GridLayoutManager and adapter are built on each call; both wrap dataList, so the
        // grid keeps its entries across a rebuild.
        requireView().findViewById<RecyclerView>(R.id.recycle_top).apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = ProfessionalDataAdapter(dataList)
        }
        // bottomView and leftTopView are set by adjustLayouts; before it runs, every lookup below
        // yields null.
        itemContainer = bottomView?.findViewById(R.id.linear_item)
        strokesText = leftTopView?.findViewById(R.id.tvStrokes)
        heartRateText = leftTopView?.findViewById(R.id.tvHeartRate)
        workText = leftTopView?.findViewById(R.id.tvWork)
        pullingForceText = leftTopView?.findViewById(R.id.tvPullingForce)
        pullingForceView = leftTopView?.findViewById(R.id.pullingForceView)
        durationText = bottomView?.findViewById(R.id.tvDuration)
        distanceText = bottomView?.findViewById(R.id.tvDistance)
        unitText = bottomView?.findViewById(R.id.tvUnit)
        caloriesText = bottomView?.findViewById(R.id.tvCalories)
        speedText = bottomView?.findViewById(R.id.tvSpeed)
        speedUnitText = bottomView?.findViewById(R.id.tvSpeedUnit)
        spmText = bottomView?.findViewById(R.id.tvSpm)

        // The item row inside the bottom panel is stretched to fill that panel in both directions.
        val linearBottomParams =
            itemContainer?.layoutParams as LinearLayout.LayoutParams
        linearBottomParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        linearBottomParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        itemContainer?.layoutParams = linearBottomParams
    }
    fun initData() {
        // Both observers are tied to viewLifecycleOwner, so they are dropped with the view;
        // refreshValues then fills the views once directly from MotionData.
        sportViewModel.graphValue.observe(viewLifecycleOwner, ProfessionalPerspectiveDataObserver(this@ProfessionalPerspectiveFragment))
        sportViewModel.sportType.observe(viewLifecycleOwner, ProfessionalMotionObserver(this@ProfessionalPerspectiveFragment))
        refreshValues()
    }
    fun adjustLayouts(){
        val linearBottomParams =
            requireView().findViewById<LinearLayout>(R.id.linear_bottom).layoutParams as LinearLayout.LayoutParams
        // A height of 0 with a weight lets the weight set the height: the top row gets 0.7 and
        // this bottom strip 0.3 of the space shared among the weighted children.
        linearBottomParams.weight = 0.3F
        linearBottomParams.width = ScreenUtils.screenWidth(requireContext())
        linearBottomParams.height = 0
        requireView().findViewById<LinearLayout>(R.id.linear_bottom).layoutParams = linearBottomParams


        val linearTopParams =
            requireView().findViewById<LinearLayout>(R.id.linear_top).layoutParams as LinearLayout.LayoutParams
        linearTopParams.weight = 0.7F
        linearTopParams.width = ScreenUtils.screenWidth(requireContext())
        linearTopParams.height = 0
        // The top row is forced horizontal so the grid (weight 0.6) and the left panel (weight
        // 0.4) sit side by side. Each has width 0, so the weights set the split, giving 60% and
        // 40% of the row.
        requireView().findViewById<LinearLayout>(R.id.linear_top).orientation = LinearLayout.HORIZONTAL
        requireView().findViewById<LinearLayout>(R.id.linear_top).layoutParams = linearTopParams

        val recycleTopParams = requireView().findViewById<RecyclerView>(R.id.recycle_top).layoutParams as LinearLayout.LayoutParams
        recycleTopParams.weight = 0.6F
        recycleTopParams.width = 0
        recycleTopParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        recycleTopParams.topMargin = AppUtils.dip(context!! , 4)
        recycleTopParams.bottomMargin = 0
        requireView().findViewById<RecyclerView>(R.id.recycle_top).layoutParams = recycleTopParams

        val leftTopLayoutParams =
            requireView().findViewById<LinearLayout>(R.id.linear_land_top).layoutParams as LinearLayout.LayoutParams
        leftTopLayoutParams.weight = 0.4F
        leftTopLayoutParams.width = 0
        leftTopLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        leftTopLayoutParams.topMargin = 0
        requireView().findViewById<LinearLayout>(R.id.linear_land_top).layoutParams =
            leftTopLayoutParams

        // Old children are removed before inflating, so repeated calls, as on a configuration
        // change, replace the panel instead of stacking a second copy.
        requireView().findViewById<LinearLayout>(R.id.linear_bottom).removeAllViews()
        bottomView = layoutInflater.inflate(R.layout.sport_professional_bottom_layout_land, null)
        requireView().findViewById<LinearLayout>(R.id.linear_bottom).addView(bottomView)

        requireView().findViewById<LinearLayout>(R.id.linear_land_top).removeAllViews()
        leftTopView = layoutInflater.inflate(R.layout.sport_professional_left_top_layout_land, null)
        requireView().findViewById<LinearLayout>(R.id.linear_land_top).addView(leftTopView)
        // The item row inside the left panel is stretched to fill it, like the bottom item row in
        // initView.
        val itemLandLayout = leftTopView?.findViewById<LinearLayout>(R.id.linear_land_item)
        val linearItemLayoutParams =
            itemLandLayout?.layoutParams as LinearLayout.LayoutParams
        linearItemLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        linearItemLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        itemLandLayout.layoutParams = linearItemLayoutParams
    }
    fun refreshValues(){
        // The headline pulling force is completeInstant.avgF with 0 decimals; the grid lists the
        // same value with 1 decimal.
        pullingForceText?.text = toString(MotionData.completeInstant.avgF , 0)

        durationText?.text= hourMinuteSecond(MotionData.sportTime)
        distanceText?.text = MotionData.distance.toDistanceUnit().format( 2)
        unitText?.text = requireContext().getDistanceUnit()
        caloriesText?.text = toString(MotionData.calories,0)
        // km/h values are reformatted; other units are shown as calculated
        speedText?.text =
            if (getPreference().getSpeedUnit() == "km/h") {
                SpeedConversion.calculateRowingSpeed(getPreference().getSpeedUnit() , MotionData.completeInstant.speed)
                    .toDouble().formatNumber().format(1)
            } else SpeedConversion.calculateRowingSpeed(getPreference().getSpeedUnit() , MotionData.completeInstant.speed)
        // The unit label comes from the context only for km/h; any other preference string is used
        // as the label itself.
        speedUnitText?.text = if (getPreference().getSpeedUnit() == "km/h") requireContext().getSpeedUnit() else getPreference().getSpeedUnit()
        spmText?.text =toString(MotionData.completeInstant.spm , 0)

        strokesText?.text = MotionData.strokes.toString()
        // Heart rate shows "-" unless it is above 0, so 0 displays as "-" and 72 as "72".
        heartRateText?.text = if (MotionData.heartRate > 0) MotionData.heartRate.toString() else "-"
        // strokeEnergy is divided by 1000.00 before AppUtils.round, so 12345 becomes 12.345; the
        // grid shows completeInstant.strokeEnergy unscaled in J.
        workText?.text = AppUtils.round(MotionData.strokeEnergy / 1000.00).toString()
        // The list is cleared and refilled in place with eight entries in a fixed order: peak
        // force, average force, drive, recovery, power, stroke length, distance per stroke and
        // energy. Each value has one decimal and its unit, and notifyDataSetChanged then redraws
        // the whole grid.
        dataList.clear()
        dataList.add(ProfessionalDataBean(getString(R.string.peak_force) , toString(MotionData.completeInstant.maxF ,1)  , getString(R.string.unit_n)))
        dataList.add(ProfessionalDataBean(getString(R.string.avg_force) , toString(MotionData.completeInstant.avgF ,1)  , getString(R.string.unit_n)))
        dataList.add(ProfessionalDataBean(getString(R.string.drive), toString(MotionData.completeInstant.pullTime ,1) , getString(R.string.unit_s)))
        dataList.add(ProfessionalDataBean(getString(R.string.recovery) , toString(MotionData.completeInstant.backTime,1)  , getString(R.string.unit_s)))
        dataList.add(ProfessionalDataBean(getString(R.string.power) , toString(MotionData.completeInstant.power,1)  , getString(R.string.unit_w)))
        dataList.add(ProfessionalDataBean(getString(R.string.stroke_length) , toString(MotionData.completeInstant.pullLength,1)  , getString(R.string.unit_cm)))
        dataList.add(ProfessionalDataBean(getString(R.string.distance_stroke) , toString(MotionData.completeInstant.strokeDistance,1)  , getString(R.string.unit_m)))
        dataList.add(ProfessionalDataBean(getString(R.string.watt), toString( MotionData.completeInstant.strokeEnergy,1) , getString(R.string.unit_j)))
        requireView().findViewById<RecyclerView>(R.id.recycle_top).adapter?.notifyDataSetChanged()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
