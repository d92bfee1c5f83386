/*
 * Builds a tabbed sport home screen whose tabs depend on the device type stored in preferences.
 * initView copies that type into MotionStateMachine.deviceType, looks up the tab titles in
 * mDeviceTabMap, creates one routed fragment per title in mTabMap, and then wires a ViewPager2
 * adapter and a TabLayoutMediator that both read that title list by position. Every ObjectBus
 * message reruns initView, so the previous tab listener and mediator are removed or detached
 * before new ones are added. updateToolbarExtra shows the dumbbell weight in the toolbar, and
 * setMaskVisible blocks paging and the bottom tabs while the masks are shown.
 */
package com.jalmezo.sport.ui.main

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.bus.ObjectBus
import app.common.UnitFormatter
import app.common.ValueScaler
import app.env.EnvironmentConfig
import app.sport.competition2.DropdownAnchorClickListener
import app.sport.competition2.HiltMainFragmentBase
import app.sport.competition2.MainTabConfigurator
import app.sport.competition2.TabTextStyleRunnable
import app.sport.competition2.TouchConsumeListener
import app.sport.competition2.TouchConsumingListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionStateMachine
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalmezo.base.bus.TabBus
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.getWeightUnitUpper
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.base.ext.valueIf
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.FragmentMainBinding

@Route(path = "/tab/main")
@ContainerOptions(CacheImplementation.NO_CACHE)
class MainFragment : HiltMainFragmentBase<FragmentMainBinding>() {

    /**
     * Keyed by tab title, so the adapter finds a page by turning its position back into a title;
     * it is filled in initView before the adapter is created.
     */
    lateinit var mTabMap: HashMap<String, Fragment>

    @JvmField var popupWindow: PopupWindow? = null

    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private var mTabMediator: TabLayoutMediator? = null

    override fun initObserver() {
        // Each message rebuilds the whole tab setup, which is why initView has to undo listeners
        // and the mediator left from an earlier run.
        ObjectBus.INSTANCE.receive(this) {
            initView()
        }
    }

    override fun initData() {

    }

    // Tab titles shown for each device type; empty entries are hidden tabs
    val mDeviceTabMap: Map<Int, List<String>> = mapOf(
        DeviceType.ROWING_MACHINE.value to listOf(R.string.quick_start.getString(), R.string.workout.getString(), R.string.competition.getString(), R.string.game.getString().valueIf { !EnvironmentConfig.isPowerEnvironment() })
            .filterNotNull()
            .filter { it.isNotEmpty() },
        DeviceType.BIKE.value to listOf(R.string.quick_start.getString(), R.string.workout.getString(), R.string.competition.getString(), R.string.game.getString().valueIf { !EnvironmentConfig.isPowerEnvironment() }, R.string.real_scene.getString().valueIf { EnvironmentConfig.isPowerEnvironment() || EnvironmentConfig.getCurrentUrl() == EnvironmentConfig.getDefaultUrl() })
            .filterNotNull()
            .filter { it.isNotEmpty() },
        DeviceType.ELLIPTICAL_MACHINE.value to listOf(R.string.quick_start.getString(), R.string.workout.getString(), R.string.competition.getString(), R.string.game.getString().valueIf { !EnvironmentConfig.isPowerEnvironment() })
            .filterNotNull()
            .filter { it.isNotEmpty() },
        DeviceType.TREADMILL.value to listOf(R.string.quick_start.getString(), R.string.workout.getString(), R.string.competition.getString())
            .filterNotNull()
            .filter { it.isNotEmpty() },
        DeviceType.DUMBBELL.value to listOf(R.string.quick_start.getString(), R.string.workout.getString())
            .filterNotNull()
            .filter { it.isNotEmpty() },
        DeviceType.SMALL_EQUIPMENT.value to listOf(R.string.game.getString().valueIf { !EnvironmentConfig.isPowerEnvironment() })
            .filterNotNull()
            .filter { it.isNotEmpty() })
    override fun initView() {
        // The device type is set from preferences before mTabMap is built, so the adapter below
        // reads the same value.
        MotionStateMachine.deviceType = getPreference().deviceType
        // Throws if the stored device type is not one of the six keys of mDeviceTabMap.
        val pagerList = mDeviceTabMap[MotionStateMachine.deviceType]!!

        // Every tab fragment is created eagerly here, and each rerun replaces them with new
        // instances.
        mTabMap = hashMapOf<String, Fragment>().apply {
            pagerList.forEach { item ->
                val itemFragment = when (item) {
                    // Titles are matched by their exact text, so they must equal the strings used
                    // in mDeviceTabMap; a title with no match gets an empty Fragment.
                    getString(R.string.quick_start) -> ARouter.getInstance().build("/sport/ease_main").navigation() as Fragment
                    // Rereads the preference rather than MotionStateMachine.deviceType; both hold
                    // the same value because it was assigned just above.
                    getString(R.string.workout) -> if (getPreference().deviceType == DeviceType.DUMBBELL.value) {
                        ARouter.getInstance().build("/sport/fgt/workout_list_dumbbell").navigation() as Fragment
                    } else {
                        ARouter.getInstance().build("/sport/workout_list").navigation() as Fragment
                    }
                    getString(R.string.competition) -> ARouter.getInstance().build("/sport/competition_list").navigation() as Fragment
                    getString(R.string.game) -> ARouter.getInstance().build("/sport/game_list").navigation() as Fragment
                    getString(R.string.real_scene) -> ARouter.getInstance().build("/sport/real_scene_list").navigation() as Fragment
                    else -> Fragment()
                }
                put(item, itemFragment)
            }
        }
        // The toolbar fragment is added only once; commitAllowingStateLoss lets the commit go
        // ahead even after the state has been saved, without throwing.
        if (!mToolbarLayout.isAdded) {
            val childFragmentManager = childFragmentManager
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.ble_toolbar, mToolbarLayout)
            beginTransaction.commitAllowingStateLoss()

        }

        // Stops once mTabMap is rebuilt if the view does not exist yet or no longer exists,
        // because everything below needs requireView().
        if (view?.findViewById<ViewPager2>(R.id.viewPager2) == null) return
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager2)
        viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // createFragment returns the instance already stored in mTabMap rather than a new one, and
        // both overrides reread the title list through MotionStateMachine.deviceType on every
        // call.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // For a treadmill, position 2 gives the competition title and so the
                // competition_list fragment; an unknown device type falls back to the key "",
                // which is not in the map, so the !! throws.
                return mTabMap[mDeviceTabMap[MotionStateMachine.deviceType]?.get(position) ?: ""]!!
            }

            override fun getItemCount(): Int {
                // Null and empty titles were filtered out of each list, so the count is only the
                // titles that remain.
                return mDeviceTabMap[MotionStateMachine.deviceType]?.size ?: 0
            }
        }

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Without this removal every rerun would add another listener and style each tab several
        // times.
        mTabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                LOG.I("123","onTabReselected")
                // A reselected tab keeps the selected style.
                updateTabTextStyle(tab, true)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LOG.I("123","onTabUnselected  ${tab?.customView?.findViewById<TextView>(R.id.tabText)?.text}")
                updateTabTextStyle(tab, false)
            }

        }.also { mTabSelectedListener = it })
        // Keeps one page on each side of the current one alive.
        viewPager2.offscreenPageLimit = 1
        // The old mediator is detached before a new one is attached; attach() needs the adapter,
        // which was set above.
        mTabMediator?.detach()
        mTabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabLayout), viewPager2, MainTabConfigurator(this)).apply { attach() }
        updateToolbarExtra()
    }

    fun updateToolbarExtra() {
        val toolbarEx = requireView().findViewById<TextView>(R.id.toolbar_ex)
        // The extra toolbar text appears only for dumbbells; for other devices the method stops
        // after hiding it.
        toolbarEx.visibility = if (getPreference().deviceType == DeviceType.DUMBBELL.value) View.VISIBLE else View.GONE
        if (toolbarEx.visibility == View.VISIBLE) {
            // dumbbellSpecification is used as an index into ValueScaler.levels, so a stored value
            // out of range throws.
            val bigLevel = ValueScaler.levels[getPreference().dumbbellSpecification].toWeightUnit()
            val myPrefsFile = "locale_language"
            val context = requireContext()
            var isFeet: String? = null
            // Unit setting is cached; preferences are opened only on first use
            UnitFormatter.cachedUnit?.takeIf { it.isNotEmpty() }?.let { isFeet = it } ?: run {
                if (UnitFormatter.sharedPreferences == null) {
                    UnitFormatter.sharedPreferences = context.getSharedPreferences(myPrefsFile, Context.MODE_PRIVATE)
                }
                val sharedPreferences: SharedPreferences = UnitFormatter.sharedPreferences!!
                val defaultUnit = com.jalmezo.base.R.string.metric_value.getString()
                // The metric value string is the fallback when no unit has been stored.
                isFeet = sharedPreferences.getString("locale_unit", defaultUnit)
                UnitFormatter.cachedUnit = isFeet
            }

            // Imperial units are formatted with argument 1 and anything else with 0, followed by
            // the upper-case weight unit.
            toolbarEx.text = "${if (isFeet == context.getString(com.jalmezo.base.R.string.imperial_value)) bigLevel.format(1) else bigLevel.format(0)}${requireContext().getWeightUnitUpper()}"
            toolbarEx.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.sport_icon_drop_down), null)
            toolbarEx.compoundDrawablePadding = R.dimen._5sdp.getSdp()
            toolbarEx.setOnClickListener(DropdownAnchorClickListener(this, toolbarEx))
        }
    }

    /**
     * Created on first use and then reused, so the isAdded check in initView sees the same
     * instance every time.
     */
    val mToolbarLayout by lazy {
        ARouter.getInstance().build("/device/bleToolbar").navigation(context) as Fragment
    }

    override fun initClickListener() {

    }

    /**
     * The four bottom tabs are always sent with the opposite of isVisible as their second flag.
     */
    fun setMaskVisible(isVisible: Boolean) {
        // All four bottom tabs are disabled while the mask is shown and enabled again when it is
        // hidden.
        TabBus.INSTANCE.send(
            listOf(
                TabBus.TabItem(
                    R.string.main_home.getString(),
                    !isVisible,
                    true
                ),
                TabBus.TabItem(
                    R.string.plan_tab.getString(),
                    !isVisible,
                    true
                ),
                TabBus.TabItem(
                    R.string.main_class.getString(),
                    !isVisible,
                    true
                ),
                TabBus.TabItem(
                    R.string.main_profile.getString(),
                    !isVisible,
                    true
                )
            )
        )
        // requireView() throws if this is called while the fragment has no view.
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager2)
        val toolbarMask = requireView().findViewById<View>(R.id.toolbar_mask)
        val tabLayoutMask = requireView().findViewById<View>(R.id.tabLayout_mask)
        if (isVisible) {
            viewPager2.isUserInputEnabled = false
            toolbarMask.visible()
            tabLayoutMask.visible()
            // Touch listeners are set only when the masks are shown; hiding the masks with gone()
            // is enough to take them out of touch handling.
            toolbarMask.setOnTouchListener(TouchConsumeListener.INSTANCE)
            tabLayoutMask.setOnTouchListener(TouchConsumingListener.INSTANCE)
            // While the mask is shown the status bar takes the black_06 color, and it goes back to
            // white when the mask is hidden.
            common.util.BikeSportHelper.setStatusBarColor(requireActivity(), requireContext().getColor(R.color.black_06))
        } else {
            toolbarMask.gone()
            tabLayoutMask.gone()
            viewPager2.isUserInputEnabled = true
            common.util.BikeSportHelper.setStatusBarColor(requireActivity(), Color.WHITE)
        }
    }

    /**
     * Refreshes the toolbar weight text each time the fragment becomes visible again, because the
     * device type, specification or unit may have changed in the meantime.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden) {
            updateToolbarExtra()
        }
    }

    /**
     * Tabs without a custom view or a tabText view are skipped; the style change is posted, so it
     * runs later on the UI thread and not inside the callback.
     */
    fun updateTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.findViewById<TextView>(R.id.tabText)?.let { textView ->
            textView.post(TabTextStyleRunnable(isSelected, textView, this))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
