/*
 * Shows a user's sport records as a paged vertical list and a horizontal summary list, and lets
 * the user filter and switch the summary between metrics. Touches on the switch, the date-range
 * popup and the metric buttons set the shared fields type, filter and page. loadSportData then
 * sends them to SportDataViewModel. Two observers react to the results: one appends each page of
 * records into SportDataListAdapter behind a LoadMoreWrapper footer and drives its load state, and
 * the other builds ResultDataListAdapter from the summary. Every filter change resets page to 0
 * and clears the list before a new request, because pages are appended.
 */
package com.garvefen.result.sportdata

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UnitFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.preferences
import com.garvefen.base.util.ScreenUtils
import com.garvefen.result.R
import com.garvefen.result.data.request.SportRecordListRequest
import com.garvefen.result.data.response.SportRecordResponse
import com.garvefen.result.databinding.ActivitySportDataBinding
import com.garvefen.result.utils.LoadMoreWrapper
import com.garvefen.result.customview.EndLessRecycleOnScrollListener
import com.jalmezo.base.R as BaseR
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getPreference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_sport_data.*
import kotlinx.android.synthetic.main.sport_radio_date_layout.*
import kotlinx.android.synthetic.main.sport_record_title_layout.*

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@AndroidEntryPoint
@Route(path = "/result/sportData")
class SportDataActivity : Hilt_SportDataActivity<ActivitySportDataBinding>() {

    // Provides sportListData for the summary list and recordListData for the paged record list,
    // and both are observed in initModeData.
    private val mViewModel: SportDataViewModel by viewModels()

    // Built on the first showPopupWindow call and reused after that, so the option click listeners
    // are bound only once.
    private var popupWindow: PopupWindow? = null
    // Adds a footer with the loading, end or empty state around sportDataListAdapter;
    // showErrorPage swaps in a new instance.
    internal var loadMoreWrapper: LoadMoreWrapper? = null
    private var sportDataListAdapter: SportDataListAdapter? = null
    private var dataListAdapter: ResultDataListAdapter? = null
    // Kept so the previous endless-scroll listener can be removed before a new one is added, which
    // stops several listeners from each requesting the next page.
    private var recordScrollListener: EndLessRecycleOnScrollListener? = null
    // Date-range condition from the popup, where the options pass 0 all, 1 today, 2 yesterday, 3
    // this week and 4 this month; it is sent as type in every request.
    private var type = 0
    // Starts from the stored preference: 1 when the switch is on and 0 when it is off.
    private var filter = preferences.oneMinFilter
    // Zero-based page index, sent with a page size of 20.
    private var page = 0
    // Sent unchanged as mode in every request; nothing in this class assigns it.
    private var mode = 99

    override val menuId: Int?
        get() = R.menu.result_menu_upload

    // The upload item opens the upload route, and the call still goes on to super so the base
    // class can handle other items.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_upload -> {
                ARouter.getInstance().build("/result/sportDataUpload").navigation()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // initTitle must run before initModeData, because the observers use the adapters and wrapper
    // that initTitle creates, and initModeData sends the first requests.
    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, getString(R.string.result_sport_records))
        tv_hide.text = getString(R.string.one_minutes)
        initTitle()
        initModeData()
    }

    private fun initModeData() {
        // When the summary arrives, an adapter is built with the distance colour and installed,
        // then toggleDateColor(color_9B) rebuilds it for the checked date button and binds the
        // date listener.
        mViewModel.sportListData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dataListAdapter = it.data!!.let { it1 -> ResultDataListAdapter(this, it1, R.color.color_time, 1) }
                    toggleDateColor(R.color.color_9B)

                    recycle_view.adapter = dataListAdapter
                    // With more than three items the list scrolls to its end so the latest entries
                    // show; for example, itemCount 5 calls smoothScrollToPosition(5).
                    if (dataListAdapter?.itemCount ?: 0 > 3) {
                        recycle_view.smoothScrollToPosition(dataListAdapter?.itemCount ?: 0)
                    }
                }
                else -> {}
            }
        }
        mViewModel.recordListData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Each response is appended rather than replacing the list, so a request for
                    // page 0 must come after clearData.
                    sportDataListAdapter?.loadMoreData(it.data!!)
                    loadMoreWrapper?.notifyDataSetChanged()
                    if (it.data!!.isEmpty()) {
                        showEmpty()
                    }
                    // A full page of 20 means more may exist, so a new endless-scroll listener
                    // replaces the old one. onLoadMore checks isLoadMore before it increments
                    // page; for example, after page 0 returns 20 items, scrolling to the end asks
                    // for page 1.
                    if (it.data!!.size == 20) {
                        recordScrollListener?.let { l -> recycler_item.removeOnScrollListener(l) }
                        recycler_item.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                            override fun onLoadMore() {
                                if (mViewModel.isLoadMore) {
                                    page++
                                    loadMoreWrapper?.apply { setLoadState(LOADING) }
                                    loadSportData()
                                } else {
                                    loadMoreWrapper?.apply { setLoadState(LOAD_END) }
                                }
                            }
                        }.also { l -> recordScrollListener = l })
                    } else if (page > 0 || it.data!!.isNotEmpty()) {
                        // Reached when fewer than 20 items arrive, and the footer then shows
                        // LOAD_END. The one exception is an empty first page, which keeps the
                        // LOAD_EMPTY state that showEmpty set just above.
                        loadMoreWrapper?.apply { setLoadState(LOAD_END) }
                    }
                }
                Status.ERROR -> {
                    // Rebuilds the wrapper with an error image and message in place of the list
                    // footer.
                    showErrorPage()
                }
                else -> {}
            }
        }
        // Both requests are sent once here, after the observers are attached, so neither result is
        // missed.
        mViewModel.getSportRecord()
        loadSportData()
    }

    private fun initTitle() {
        // 1 is the value of LinearLayoutManager.VERTICAL.
        recycler_item.layoutManager = LinearLayoutManager(this, 1, false)
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Restores the switch from the stored filter before the listener is attached, so restoring
        // it does not reload the list.
        switcher.isChecked = filter == 1
        switcher.setOnCheckedChangeListener { _, isChecked ->
            filter = if (isChecked) {
                1
            } else {
                0
            }
            // Toggling the switch restarts paging from an empty list, requests page 0, and only
            // then saves the new filter.
            page = 0
            sportDataListAdapter?.clearData()
            loadMoreWrapper?.notifyDataSetChanged()
            loadSportData()
            preferences.oneMinFilter = filter
        }
        text_condition.setOnClickListener {
            showPopupWindow(text_condition)
        }
        // Starts empty; records are added only by the recordListData observer.
        sportDataListAdapter = SportDataListAdapter(ArrayList(), this)
        loadMoreWrapper = LoadMoreWrapper(sportDataListAdapter)
        recycler_item.adapter = loadMoreWrapper
        // The unit setting is read from preferences once and cached afterwards
        val cachedUnit = UnitFormatter.cachedUnit
        // Uses the cached unit if one is set. Otherwise it reads "locale_unit" from the
        // "locale_language" preferences, falling back to the metric value, and caches the result
        // in UnitFormatter so later reads skip preferences.
        val unit = if (!cachedUnit.isNullOrEmpty()) {
            cachedUnit
        } else {
            if (UnitFormatter.sharedPreferences == null) {
                UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", 0)
            }
            val prefsUnit = UnitFormatter.sharedPreferences!!
                .getString("locale_unit", com.garvefen.base.ext.getString(BaseR.string.metric_value))
            UnitFormatter.cachedUnit = prefsUnit
            prefsUnit
        }
        // Imperial units give "(mi.)", and any other value shows the km unit string in
        // parentheses.
        radio_old_course.text = getString(R.string.distance) +
            if (unit == getString(BaseR.string.imperial_value)) "(mi.)" else "(" + "${getString(R.string.unit_km)})"

        // Each metric choice recolours the summary through toggleDateColor. It puts the unit
        // suffix on the selected button's label and resets the other two labels to plain text.
        radio_group_title.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_old_course -> {
                    toggleDateColor(R.color.color_9B)
                    // Same cache-then-preferences lookup as in initTitle, run again each time
                    // distance is selected.
                    val cachedUnitInGroup = UnitFormatter.cachedUnit
                    val unitInGroup = if (!cachedUnitInGroup.isNullOrEmpty()) {
                        cachedUnitInGroup
                    } else {
                        if (UnitFormatter.sharedPreferences == null) {
                            UnitFormatter.sharedPreferences = getSharedPreferences("locale_language", 0)
                        }
                        val prefsUnit = UnitFormatter.sharedPreferences!!
                            .getString("locale_unit", com.garvefen.base.ext.getString(BaseR.string.metric_value))
                        UnitFormatter.cachedUnit = prefsUnit
                        prefsUnit
                    }
                    findViewById<RadioButton>(R.id.radio_old_course).text = getString(R.string.distance) +
                        if (unitInGroup == getString(BaseR.string.imperial_value)) "(mi.)" else "(" + "${getString(R.string.unit_km)})"
                    findViewById<RadioButton>(R.id.radio_collected_course).text = getString(R.string.duration)
                    findViewById<RadioButton>(R.id.radio_joined_course).text = getString(R.string.calorie)
                }
                R.id.radio_collected_course -> {
                    toggleDateColor(R.color.color_time)
                    findViewById<RadioButton>(R.id.radio_old_course).text = getString(R.string.distance)
                    findViewById<RadioButton>(R.id.radio_collected_course).text = getString(R.string.duration_min)
                    findViewById<RadioButton>(R.id.radio_joined_course).text = getString(R.string.calorie)
                }
                R.id.radio_joined_course -> {
                    toggleDateColor(R.color.color_rliang)
                    findViewById<RadioButton>(R.id.radio_old_course).text = getString(R.string.distance)
                    findViewById<RadioButton>(R.id.radio_collected_course).text = getString(R.string.duration)
                    findViewById<RadioButton>(R.id.radio_joined_course).text = getString(R.string.calorie_kcal)
                }
            }
        }
    }

    private fun showEmpty() {
        // LOAD_EMPTY makes the footer show the empty state instead of a loading row.
        loadMoreWrapper?.apply { setLoadState(LOAD_EMPTY) }
    }

    private fun loadSportData() {
        // The page size is fixed at 20, matching the full-page check in the recordListData
        // observer; the device type comes from stored preferences.
        mViewModel.getSportRecordList(SportRecordListRequest(getPreference().deviceType, page, 20, mode, type, filter))
    }

    private fun showErrorPage() {
        // New wrapper around the same adapter with an error icon and message; the observer and
        // listeners keep using it through the field.
        loadMoreWrapper = LoadMoreWrapper(
            sportDataListAdapter,
            R.drawable.course_ic_icon_cirlce_zhuangtai_01,
            "Failed to load!!",
            1
        )
        this.recycler_item.adapter = loadMoreWrapper
        // Guard so that repeated errors do not stack divider decorations.
        if (this.recycler_item.itemDecorationCount == 0) {
            this.recycler_item.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        }

        loadMoreWrapper?.apply { setLoadState(LOAD_EMPTY) }
    }

    private fun showPopupWindow(view: TextView?) {
        // The first call builds the popup, shows it and binds its five options, while later calls
        // only show it again.
        if (popupWindow == null) {
            val conditionView: View = this.layoutInflater.inflate(R.layout.result_sport_record_condition_layout, null)
            // Width is 145dp converted to pixels and height wraps the content. Being focusable and
            // outside-touchable lets a tap outside dismiss it.
            popupWindow = PopupWindow(conditionView, ScreenUtils.dip2px(145f), ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@SportDataActivity,
                    R.drawable.result_condition_bg
                )
            )
            // Drops below the anchor, shifted 22dp to the left.
            popupWindow?.showAsDropDown(view, -getDp(22), 0)
            conditionView.findViewById<TextView>(R.id.text_all).setOnClickListener {
                handleCondition(view, conditionView, conditionView.findViewById<TextView>(R.id.text_all), 0)
            }
            conditionView.findViewById<TextView>(R.id.text_today).setOnClickListener {
                handleCondition(
                    view,
                    conditionView,
                    conditionView.findViewById<TextView>(R.id.text_today),
                    1
                )
            }
            conditionView.findViewById<TextView>(R.id.text_yesterday).setOnClickListener {
                handleCondition(
                    view,
                    conditionView,
                    conditionView.findViewById<TextView>(R.id.text_yesterday),
                    2
                )
            }
            conditionView.findViewById<TextView>(R.id.text_this_week).setOnClickListener {
                handleCondition(
                    view,
                    conditionView,
                    conditionView.findViewById<TextView>(R.id.text_this_week),
                    3
                )
            }
            conditionView.findViewById<TextView>(R.id.text_this_month).setOnClickListener {
                handleCondition(
                    view,
                    conditionView,
                    conditionView.findViewById<TextView>(R.id.text_this_month),
                    4
                )
            }
        } else {
            popupWindow?.showAsDropDown(view, -getDp(22), 0)
        }
        // The anchor text turns black each time the popup opens.
        view?.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun handleCondition(view: TextView?, conditionView: View, it: TextView, type: Int) {
        // Stores the chosen range and restarts paging with an empty list. It copies the option's
        // label onto the anchor, highlights only the chosen option, closes the popup and requests
        // page 0.
        this.type = type
        page = 0
        sportDataListAdapter?.clearData()
        loadMoreWrapper?.notifyDataSetChanged()
        view?.text = it.text
        conditionView.findViewById<TextView>(R.id.text_all)
            .setTextColor(ContextCompat.getColor(this, R.color.black_03))
        conditionView.findViewById<TextView>(R.id.text_today)
            .setTextColor(ContextCompat.getColor(this, R.color.black_03))
        conditionView.findViewById<TextView>(R.id.text_yesterday)
            .setTextColor(ContextCompat.getColor(this, R.color.black_03))
        conditionView.findViewById<TextView>(R.id.text_this_week)
            .setTextColor(ContextCompat.getColor(this, R.color.black_03))
        conditionView.findViewById<TextView>(R.id.text_this_month)
            .setTextColor(ContextCompat.getColor(this, R.color.black_03))
        it.setTextColor(ContextCompat.getColor(this, R.color.black))
        popupWindow?.dismiss()
        loadSportData()
    }

    private fun detailsDataList(item: SportRecordResponse, checkedId: Int) {
        // Date granularity comes from the checked date button: 1 day, 2 week, 3 month, and any
        // other case 4 year.
        val num: Int? = when {
            radioBtn1_date.isChecked -> {
                item.day?.isEmpty()
                1
            }
            radioBtn2_date.isChecked -> {
                item.week?.isEmpty()
                2
            }
            radioBtn3_date.isChecked -> {
                item.month?.isEmpty()
                3
            }
            else -> {
                item.year?.isEmpty()
                4
            }
        }
        // The summary adapter is rebuilt from the same response and differs only in metric colour
        // and granularity.
        dataListAdapter = ResultDataListAdapter(this, item, checkedId, num ?: 0)
        recycle_view.adapter = dataListAdapter
        // Same scroll-to-end rule as the summary observer.
        if (dataListAdapter?.itemCount ?: 0 > 3) {
            recycle_view.smoothScrollToPosition(dataListAdapter?.itemCount ?: 0)
        }
    }

    private fun detailsOneData(checkedId: Int) {
        // Works on the last summary held by the view model and does nothing until one has arrived.
        // The colour resources act as metric keys: color_9B is distance, color_time is duration,
        // and any other value falls to color_rliang.
        mViewModel.sportListData.value?.data?.let { item ->
            when (checkedId) {
                R.color.color_9B -> {
                    this.detailsDataList(item, R.color.color_9B)
                }
                R.color.color_time -> {
                    detailsDataList(item, R.color.color_time)
                }
                else -> {
                    detailsDataList(item, R.color.color_rliang)
                }
            }
        }
    }

    // Rebuilds the summary for the current date button, then replaces the date-group listener.
    // Later date changes therefore reuse this checkedId, and each call overwrites the previous
    // listener.
    private fun toggleDateColor(checkedId: Int) {
        when {
            radioBtn1_date.isChecked -> {
                detailsOneData(checkedId)
            }
            radioBtn2_date.isChecked -> {
                detailsOneData(checkedId)
            }
            radioBtn3_date.isChecked -> {
                detailsOneData(checkedId)
            }
            else -> {
                detailsOneData(checkedId)
            }
        }
        radio_group_date.setOnCheckedChangeListener { _, dateId ->
            when (dateId) {
                R.id.radioBtn1_date -> detailsOneData(checkedId)
                R.id.radioBtn2_date -> detailsOneData(checkedId)
                R.id.radioBtn3_date -> detailsOneData(checkedId)
                R.id.radioBtn4_date -> detailsOneData(checkedId)
            }
        }
    }
}
