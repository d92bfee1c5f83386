/*
 * Shows a paged list of either followed accounts or followers, chosen by the "Follower_type"
 * intent extra, which defaults to "type_followings". initView wires the RecyclerView, the adapter,
 * load-more and swipe-refresh. initData then observes two UserViewModel LiveData streams and
 * issues the first request through requestData. Every successful page passes through
 * updateFollowList, which replaces or appends rows depending on whether pageInfo is on its first
 * page, then advances pageInfo. Only followings mode shows the add menu, which opens the search
 * screen, and only that mode hides the adapter's follow button.
 */
package com.jalmezo.sport.ui.user

import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.inject.screens.ComponentBaseActivity
import app.inject.screens.FollowerAdapter
import app.inject.screens.FollowerItemClickListener
import app.inject.screens.FollowerListRefreshListener
import app.inject.screens.FollowerRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.base.data.response.Status
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PAGE_SIZE
import com.jalmezo.sport.data.api.request.PageInfo
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.databinding.SportActivityFollowerBinding
import com.jalmezo.sport.ui.vm.UserViewModel
import javax.inject.Inject

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/follower")
class FollowerListActivity : ComponentBaseActivity<SportActivityFollowerBinding>() {
    companion object{
        /**
         * The list position a pull-to-refresh scrolls back to.
         */
        const val defaultPosition = 0

        /**
         * This method takes the activity as a parameter, so code that holds only the activity
         * reference can apply a page of results. It stops the refresh spinner and re-enables
         * load-more before it touches any rows.
         */
        fun updateFollowList(activity: FollowerListActivity, message: List<FollowingItem>) {
            val swipeRefreshLayout = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            swipeRefreshLayout.isRefreshing = false
            val adapter = activity.mAdapter
            adapter.loadMoreModule.isEnableLoadMore = true
            // The first page replaces all rows through setList, which drops rows left over from
            // earlier pages, and later pages are appended with addData.
            if(activity.pageInfo.isFirstPage()){
                // An empty first page sets the empty view and clears the previous rows.
                if(message.isEmpty()){
                    val contentView = activity.layoutInflater.inflate(R.layout.item_recycle_empty, null)
                    adapter.setEmptyView(contentView)
                }
                adapter.setList(message)
            }else{
                adapter.addData(message)
            }
            // Any page with fewer than PAGE_SIZE items, including an empty page, ends load-more.
            // Only a full page allows another load.
            if (message.size < PAGE_SIZE) {
                adapter.loadMoreModule.loadMoreEnd()
            }else{
                adapter.loadMoreModule.loadMoreComplete()
            }
            // pageInfo advances after every applied page, even a short or empty one, so going back
            // to the first page requires resetting pageInfo before calling requestData.
            activity.pageInfo.nextPage()
        }
    }
    /**
     * This is a lateinit field and is first read in initView, so it must be injected by then or
     * the access throws.
     */
    @Inject
    lateinit var mAdapter: FollowerAdapter
    /**
     * The value is read once, on first use. Any value other than "type_followings" selects
     * followers mode.
     */
    private val mType: String by lazy {
        intent?.getStringExtra("Follower_type") ?: "type_followings"
    }

    private val viewModel: UserViewModel by viewModels()
    /**
     * requestData and updateFollowList share this page cursor: requestData sends pageInfo.page,
     * and updateFollowList checks and advances it.
     */
    @JvmField
    val pageInfo = PageInfo()
    /**
     * Followers mode returns null here, so it gets no add menu.
     */
    override val menuId: Int? get() = if(mType  == "type_followings") R.menu.sport_menu_add else null

    fun getAdapter() = mAdapter

    fun getFollowType() = mType
    override fun initData() {
        super.initData()
        // Followings results use data.followings, and the follower observer below uses
        // data.followers. Both then go through the same updateFollowList.
        viewModel.followingsLiveData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar.visibility == View.VISIBLE) {
                        findViewById<ProgressBar>(R.id.progressBar).visible()
                        findViewById<RecyclerView>(R.id.rv_follower).gone()
                    }
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    findViewById<RecyclerView>(R.id.rv_follower).visible()
                    // When data is null, no rows change, although the progress bar has already
                    // been hidden and the list shown.
                    it.data?.let { data ->
                        updateFollowList(this, data.followings)
                    }
                }
                // On an error the progress bar is hidden and the error message is shown as a
                // toast.
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    toast(it.message)
                }
            }
        }
        viewModel.followerLiveData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    if (progressBar.visibility == View.VISIBLE) {
                        findViewById<ProgressBar>(R.id.progressBar).visible()
                        findViewById<RecyclerView>(R.id.rv_follower).gone()
                    }
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    findViewById<RecyclerView>(R.id.rv_follower).visible()
                    it.data?.let { data ->
                        updateFollowList(this, data.followers)
                    }
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progressBar).gone()
                    toast(it.message)
                }
            }
        }
        // The first request is sent only after both observers are registered, while pageInfo is
        // still on its initial page.
        requestData()
    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl, if(mType  == "type_followings") getString(R.string.follow) else getString(R.string.follower))
        findViewById<RecyclerView>(R.id.rv_follower).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // In followers mode the follow button stays visible, and onFollow passes the tapped id to
        // viewModel.addFollowing.
        mAdapter.hideFollowButton = mType == "type_followings"
        mAdapter.setOnItemClickListener(FollowerItemClickListener(this))
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener(FollowerRefreshListener(this))
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.followListener = object : FollowerAdapter.FollowListener{
            override fun onFollow(id: String) {
                viewModel.addFollowing(id)
            }
        }
        // Auto load-more fires as the list nears its end. Setting isEnableLoadMoreIfNotFullPage to
        // false keeps load-more off while the rows don't fill the list.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // The adapter is attached only after its load-more module and listeners are configured.
        findViewById<RecyclerView>(R.id.rv_follower).adapter = mAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(FollowerListRefreshListener(this))
    }
    /**
     * Sends the current pageInfo.page to the endpoint that matches the mode, and the result comes
     * back through the observers set up in initData.
     */
    fun requestData() {
        if(mType == "type_followings")
            viewModel.getFollowingsList(PageNumRequest(pageInfo.page))
        else
            viewModel.getFollowerList(PageNumRequest(pageInfo.page))
    }
    /**
     * menu_add opens "/user/search" through ARouter. Every item, including menu_add, is still
     * passed to super, and super's return value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                ARouter.getInstance().build("/user/search").navigation()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
    }
}
