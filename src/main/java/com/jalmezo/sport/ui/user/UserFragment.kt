/*
 * Profile screen for either the signed-in user or another user, chosen by comparing the "user_id"
 * argument with the stored preference userId. onViewCreated sets up the toolbar, section
 * visibility and a calendar grid, and binds UserViewModel LiveData to observers and clicks to
 * listeners from app.inject.screens. onFragmentResume calls refreshData, which sends the ViewModel
 * requests; the results come back through those observers. currentYear and currentMonth are shared
 * state, read by refreshData and written or read by CalendarDialogConfirm. mBinding must be set in
 * onCreateView before any of these run.
 */
package com.jalmezo.sport.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.inject.screens.BackClickListener
import app.inject.screens.CalendarDayAdapter
import app.inject.screens.CalendarDialogClickListener
import app.inject.screens.CalendarObserver
import app.inject.screens.CalorieObserver
import app.inject.screens.FitnessDeviceClickListener
import app.inject.screens.FollowClickListener
import app.inject.screens.FollowerClickListener
import app.inject.screens.FollowingClickListener
import app.inject.screens.SettingsClickListener
import app.inject.screens.SettingsLoadObserver
import app.inject.screens.SportDataClickListener
import app.inject.screens.UserFragmentClickListener
import app.inject.screens.UserFragmentEmptyClickListener
import app.inject.screens.UserFragmentFinishClickListener
import app.inject.screens.UserFragmentLoadObserver
import app.inject.screens.UserFragmentRefreshListener
import app.inject.screens.UserFragmentStatusObserver
import app.inject.screens.UserInfoObserver
import app.inject.screens.PhysiologicalDataObserver
import app.inject.screens.UserMenuItemClickListener
import app.inject.screens.UserMileageObserver
import app.inject.screens.WeightSelectFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.FragmentUserBinding
import com.jalmezo.sport.ui.vm.UserViewModel
import java.util.Calendar
import javax.inject.Inject

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/profile_detail")
class UserFragment : WeightSelectFragment() {

    /**
     * Read once, on first access, from the "user_id" argument, falling back to the stored userId.
     * Later calls use userId!!, so a null here throws there.
     */
    val userId by lazy {
        arguments?.getString("user_id") ?: getPreference().userId
    }

    /**
     * Defaults to "type_mine"; only that value enables pull-to-refresh and the getUserInfo
     * request.
     */
    val type by lazy {
        arguments?.getString("type_user") ?: "type_mine"
    }
    var isFollower = false
    @JvmField
    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    @JvmField
    var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    @Inject
    lateinit var mCalendarDayAdapter: CalendarDayAdapter
    val viewModel: UserViewModel by viewModels()
    lateinit var mBinding: FragmentUserBinding
    /**
     * Emptied in onDestroyView together with the view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = FragmentUserBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onFragmentResume() {
        // Checked on every resume, so pull-to-refresh stays off when viewing another user's
        // profile.
        mBinding.swipeRefreshLayout.isEnabled = type == "type_mine"
        refreshData()
    }

    /**
     * Each request's result arrives through the observer registered for that LiveData in
     * onViewCreated, not through a return value.
     */
    fun refreshData() {
        if (type == "type_mine") {
            viewModel.getUserInfo()
        }
        viewModel.getProfile(userId!!)
        viewModel.getTotalMileage(userId!!)
        viewModel.getSportCalorie(userId!!)
        // Loads the month picked in the dialog (currentYear/currentMonth).
        viewModel.getSportOfMonth(currentYear, currentMonth,userId!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.userTbLl.toolbar.apply {
            background = context?.getDrawable(R.color.transparent)
            // On your own profile the toolbar gets the settings menu; on another user's profile it
            // gets a back arrow that finishes the screen.
            if (userId==getPreference().userId){
                inflateMenu(R.menu.sport_menu_setting)
                setOnMenuItemClickListener(UserMenuItemClickListener.instance)
            }else{
                setNavigationIcon(R.drawable.sport_user_ic_back)
                setNavigationOnClickListener(UserFragmentFinishClickListener(this@UserFragment))
            }
        }
        viewModel.getSetting()
        // Stays false when arguments are null or lack "follower".
        isFollower = arguments?.getBoolean("follower", false) ?: false

        // The follow button shows only for other users and sport history only for yourself, so
        // exactly one of the two is visible.
        if (userId==getPreference().userId){
            gone(mBinding.clFollower)
            visible(mBinding.clSportHistory)
        }else{
            visible(mBinding.clFollower)
            gone(mBinding.clSportHistory)
        }

        // Uses today's date, which matches currentYear and currentMonth when first created; months
        // are not zero-padded, so March shows as "-3".
        mBinding.tvYM.text = "${Calendar.getInstance().get(Calendar.YEAR)}-${Calendar.getInstance().get(Calendar.MONTH) + 1}"

        mBinding.sportUserItemMonth.rvCalendar.apply {
            // Seven columns, so each row of the grid holds one week.
            layoutManager = GridLayoutManager(this@UserFragment.context, 7)
            adapter = mCalendarDayAdapter
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(UserFragmentRefreshListener(this))

        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // not duplicated when onViewCreated runs again.
        viewModel.settingLiveData.observe(viewLifecycleOwner, SettingsLoadObserver())
        viewModel.profileLiveData.observe(viewLifecycleOwner, UserInfoObserver(this))
        viewModel.mileageLiveData.observe(viewLifecycleOwner, UserMileageObserver(this))
        viewModel.calorieLiveData.observe(viewLifecycleOwner, CalorieObserver(this))
        viewModel.sportMonthLiveData.observe(viewLifecycleOwner, CalendarObserver(this))
        viewModel.addFollowingLiveData.observe(viewLifecycleOwner, UserFragmentLoadObserver(this))
        viewModel.removeFollowingLiveData.observe(viewLifecycleOwner, UserFragmentStatusObserver(this))
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, PhysiologicalDataObserver(this))

        mBinding.ivAvatar.setOnClickListener(UserFragmentClickListener(this))
        mBinding.ivBack.setOnClickListener(BackClickListener(this))
        mBinding.clCalorie.setOnClickListener(UserFragmentEmptyClickListener.instance)
        mBinding.ivSetting.setOnClickListener(SettingsClickListener.instance)
        mBinding.clSportHistory.setOnClickListener(SportDataClickListener.instance)

        // The fitness device entry needs both the third areaList entry as the stored area and your
        // own profile; otherwise it is hidden and has no click listener.
        if (getPreference().area==areaList[2] && userId==getPreference().userId) {
            visible(mBinding.clFitnessDevice)
            mBinding.clFitnessDevice.setOnClickListener(FitnessDeviceClickListener.instance)
        }else{
            gone(mBinding.clFitnessDevice)
        }

        mBinding.llFollowing.setOnClickListener(FollowingClickListener(this))
        mBinding.llFollower.setOnClickListener(FollowerClickListener(this))
        mBinding.tvYM.setOnClickListener(CalendarDialogClickListener(this))
        mBinding.clFollower.setOnClickListener(FollowClickListener(this))
    }

    fun getBinding() = mBinding

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun updateFollowState(fragment: UserFragment, isFollower: Boolean) {
            fragment.isFollower = isFollower
            fragment.mBinding.clFollower.text = if (isFollower) getString(R.string.followed) else getString(R.string.follow)
            fragment.mBinding.clFollower.isSelected = isFollower
        }
    }
}
