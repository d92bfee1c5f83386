/*
 * Lists weight-loss records for one plan, one month at a time, with pull-to-refresh and load-more
 * paging. initView reads plan_id and start_time from the intent, wires up the list and its
 * listeners, and triggers the first refresh. onRefresh resets paging and calls loadRecords, which
 * asks PlanViewModel for one page. Results arrive through lossWeightRecordLive and are handled by
 * WeightRecordObserver. WeightRecordObserver, WeightRecordActionListener,
 * YearMonthPickerClickListener and CalendarDialogCallback all receive the activity itself rather
 * than separate values.
 */
package com.jalmezo.sport.ui.plan

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sport.plan.observer.BaseHiltActivity
import app.sport.plan.observer.LossWeightRecordAdapter
import app.sport.plan.observer.WeightRecordActionListener
import app.sport.plan.observer.WeightRecordObserver
import app.sport.plan.observer.YearMonthPickerClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.base.util.DateUtils
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.LossWeightRecordRequest
import com.jalmezo.sport.databinding.ActivityWeightRecordLayoutBinding
import com.jalmezo.sport.ui.vm.PlanViewModel
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@Route(path = "/plan/weightRecord")
@ContainerOptions(CacheImplementation.NO_CACHE)
class WeightRecordActivity : BaseHiltActivity<ActivityWeightRecordLayoutBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * A plan id of 0 means no plan was given, and loadRecords then sends no request.
         */
        const val DEFAULT_ID = 0
    }
    val viewModel: PlanViewModel by viewModels()
    val recordAdapter = LossWeightRecordAdapter()
    /**
     * The page index lives in a holder object; onRefresh resets it to 0 before each reload.
     */
    val paging = PageState()
    val pageSize = 10
    /**
     * Falls back to an empty string when the intent has no start_time.
     */
    @JvmField var startTime: String = ""
    /**
     * Year and month start at the current date and feed getYearMonth, which is the month sent with
     * each request.
     */
    @JvmField var year = DateUtils.getCurrentYear()
    @JvmField var month = DateUtils.getCurrentMonth()
    /**
     * Read from preferences on first access, not when the activity is created.
     */
    val userId by lazy { getPreference().userId }
    var planId = DEFAULT_ID

    class PageState {
        var page = 0
    }

    fun getYearMonth() = "$year-${month.format(2)}"

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, getString(R.string.my_weight_loss_record))
        // A missing plan_id leaves DEFAULT_ID, so no records are ever requested.
        planId =
            intent.getIntExtra("plan_id", DEFAULT_ID)
        startTime = intent.getStringExtra("start_time") ?: ""
        findViewById<TextView>(R.id.text_select_date).text =
            "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}"
        val empty =
            layoutInflater.inflate(R.layout.course_history_plan_empty_view, null)
        empty.findViewById<TextView>(R.id.text_empty).text =
            getString(R.string.no_weight_loss_record)
        recordAdapter.setEmptyView(empty)
        findViewById<RecyclerView>(R.id.recycler_record)?.run {
            adapter = recordAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Runs the first load, showing the refresh spinner, before the swipe listener is attached.
        this.onRefresh()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        recordAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener(WeightRecordActionListener(this))
        // Load-more triggers automatically at the end of the list, but not when the first page
        // does not fill the screen.
        recordAdapter.loadMoreModule.isEnableLoadMore = true
        recordAdapter.loadMoreModule.isAutoLoadMore = true
        recordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        findViewById<TextView>(R.id.text_select_date)
            .setOnClickListener(YearMonthPickerClickListener(this))
    }

    override fun onRefresh() {
        // Load-more is switched off during a refresh, so a next-page request cannot run alongside
        // the page-0 reload.
        recordAdapter.loadMoreModule.isEnableLoadMore = false
        paging.page = 0
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        loadRecords()
    }

    fun loadRecords() {
        // Without a plan id the spinner set by onRefresh is left as is, because no response will
        // arrive.
        if (planId != DEFAULT_ID) {
            viewModel.lossWeightRecord(
                LossWeightRecordRequest(
                    planId, getYearMonth(), paging.page, pageSize
                )
            )
        }
    }

    override fun initObserver() {
        // The observer is bound to the activity's lifecycle, so results are only delivered while
        // it is active.
        viewModel.lossWeightRecordLive.observe(this, WeightRecordObserver(this@WeightRecordActivity))
    }

    override fun onStart() {
        super.onStart()
    }

}
