/*
 * Shows a paged, pull-to-refresh list of workouts of one type, with the type and the toolbar title
 * taken from the launching intent. fetchWorkoutList asks WorkoutViewModel for pageInfo's current
 * page. The observer set in initObserver then fills the adapter, advances pageInfo and either arms
 * or ends load-more. A refresh resets pageInfo and switches load-more off until the next result or
 * failure turns it back on. When the title equals the my-creation string, a create menu opens the
 * create screen, and an OK result from that screen refreshes the list.
 */
package com.jalmezo.sport.ui.workout

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sport.workout.BaseWorkoutListDetailActivity
import app.sport.workout.WorkoutDetailAdapter
import app.sport.workout.WorkoutListDetailItemClickListener
import app.sport.workout.WorkoutListLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.ActivityWorkoutListDetailBinding
import com.jalmezo.sport.data.api.request.PAGE_SIZE
import com.jalmezo.sport.data.api.request.PageInfo
import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.activity_workout_list_detail.*

@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/workout_list_detail")
class WorkoutListDetailActivity : BaseWorkoutListDetailActivity<ActivityWorkoutListDetailBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Request code used to open the create screen; onActivityResult refreshes only for this
         * code together with RESULT_OK.
         */
        const val REQUEST_CODE = 0
    }

    // Holds the page to request next; it is reset by onRefresh and advanced only after a page of
    // data arrives.
    val pageInfo = PageInfo()

    // Read on first use, once the activity has its intent; a missing extra yields an empty string,
    // which is then sent as the workout type.
    val workoutTypeLazy = lazy {
        intent?.getStringExtra("extra_workout_type") ?: ""
    }

    val titleLazy = lazy {
        intent?.getStringExtra("extra_title") ?: ""
    }

    @JvmField
    val listAdapter = WorkoutDetailAdapter()
    val viewModel by viewModels<WorkoutViewModel>()
    // Only a list whose title exactly equals the localized my-creation string gets the create
    // menu; any other title gets no menu.
    override val menuId: Int?
        get() = if (title() == com.garvefen.base.ext.getString(R.string.my_creation)) R.menu.sport_workout_create_menu else null


    override fun onRefresh() {

        // Load-more is switched off so it cannot fire while the first page is reloaded; both the
        // data and the failure branches of the observer switch it back on.
        listAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        // The scroll starts before the reset page is fetched, so the reloaded first page appears
        // from the top.
        recyclerView.smoothScrollToPosition(0)
        fetchWorkoutList()
    }

    override fun initData() {
        super.initData()
        fetchWorkoutList()
    }

    override fun initObserver() {
        viewModel.workoutListDetailState.observe(this) { resource ->
            // Branches follow the declaration order of the resource status
            when (resource.status.ordinal) {
                // Data result: the first page replaces the adapter contents, showing the empty
                // layout when it has no items, and every later page is appended.
                0 -> {
                    progressBar.gone()
                    recyclerView.visible()
                    resource.data?.training_list?.let {
                        swipeRefreshLayout.isRefreshing = false
                        listAdapter.loadMoreModule.isEnableLoadMore = true
                        if (pageInfo.isFirstPage) {
                            if (it.isEmpty()) {
                                val emptyView: View = layoutInflater.inflate(R.layout.item_recycle_empty, null)
                                listAdapter.setList(it)
                                listAdapter.setEmptyView(emptyView)
                            } else {
                                listAdapter.setList(it)
                            }

                        } else {
                            listAdapter.addData(it)
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one, so loadMoreEnd
                        // stops further requests; a full page leaves load-more ready to fetch the
                        // next page.
                        if (it.size < PAGE_SIZE) {
                            listAdapter.loadMoreModule.loadMoreEnd();
                        } else {
                            listAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // The page advances only when training_list is non-null, so a result
                        // without a list makes the next fetch ask for the same page again.
                        pageInfo.nextPage()
                    }

                }
                // Failure: stops the refresh spinner, turns load-more back on in case onRefresh
                // had switched it off, and marks the load as failed before showing the message.
                1 -> {
                    progressBar.gone()
                    swipeRefreshLayout.isRefreshing = false
                    listAdapter.loadMoreModule.isEnableLoadMore = true
                    listAdapter.loadMoreModule.loadMoreFail()
                    toast(resource.message)
                }
                // This branch changes views only while the progress bar is still visible, so a
                // list that is already showing stays in place during later loads.
                2 -> {
                    if (progressBar.isVisible) {
                        progressBar.visible()
                        recyclerView.gone()
                    }
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, title())
        LOG.I("123", "title=${title()}    CreateTitle=${WorkoutType.CREATED.value}")
        recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener(WorkoutListDetailItemClickListener(this))
        swipeRefreshLayout.setOnRefreshListener(this)

        listAdapter.loadMoreModule.setOnLoadMoreListener(WorkoutListLoadMoreListener(this))
        listAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more fires on its own when the list reaches its end, but not when the loaded items
        // do not fill the screen.
        listAdapter.loadMoreModule.isAutoLoadMore = true
        listAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    // Builds the request from the intent's workout type and pageInfo's current page, so pageInfo
    // must already be reset or advanced before this call.
    fun fetchWorkoutList() {
        val trainRequest = TrainingRequest(
            trainingSectionsType = workoutTypeLazy.value,
            currentPage = pageInfo.page
        )
        viewModel.fetchWorkoutListDetail(trainRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> onRefresh()
                else -> {}
            }
        }
    }

    fun title() = titleLazy.value

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_create) {
            ARouter.getInstance().build("/sport/create_workout")
                .withTransition(0, 0)
                .navigation(this, REQUEST_CODE)
        }
        // The parent's result is returned even after the create screen is opened, so the item is
        // also passed on to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

}
