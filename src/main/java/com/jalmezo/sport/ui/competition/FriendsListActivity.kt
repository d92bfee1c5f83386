/*
 * Shows a paged list of friends for the competition type passed in the intent, with
 * pull-to-refresh and load-more. onResume and the swipe gesture both go through onRefresh, which
 * resets pageInfo and calls loadFriends, and the load-more listener is built on this activity.
 * Results arrive through followingItemsLiveData in friendsList, which either replaces or appends
 * rows depending on pageInfo and then advances the page. Load-more is switched off during a
 * refresh and switched back on when a result arrives.
 */
package com.jalmezo.sport.ui.competition

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sport.competition.BaseHiltActivity
import app.sport.competition.FollowingAdapter
import app.sport.competition.FriendSelectListener
import app.sport.competition.FriendsRefreshListener
import app.lib.android.support.lifecycle.LiveDataObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.onClick
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.base.ext.bindClickAction
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PAGE_SIZE
import com.jalmezo.sport.data.api.request.PageInfo
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.ui.vm.UserViewModel
import common.util.BikeSportHelper

@Route(path = "/sport/friends_list")
class FriendsListActivity : BaseHiltActivity(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel by viewModels<UserViewModel>()

    val adapter: FollowingAdapter =
        FollowingAdapter()

    private val pageInfo = PageInfo()

    /**
     * Lazy so the intent is read only after the activity exists; without the extra it falls back
     * to DEFAULT_ID, which is 0.
     */
    private val competitionType by lazy {
        intent.getIntExtra("competition_type", DEFAULT_ID)
    }

    override fun getLayoutId(): Int? = R.layout.activity_friends_list

    override fun onRefresh() {
        // Load-more stays off until friendsList turns it back on after the refreshed page arrives.
        adapter.loadMoreModule.isEnableLoadMore = false
        // After the reset, friendsList treats the next response as the first page and replaces the
        // list rather than appending to it.
        pageInfo.reset()
        findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
        loadFriends()
    }

    override fun initView() {
        super.initView()

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener(FriendSelectListener(this))

        findViewById<ImageView>(R.id.ivBack).onClick { finish() }

        findViewById<TextView>(R.id.tvAdd).bindClickAction {
            ARouter.getInstance().build("/user/search").navigation(BikeSportHelper.appContext())
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)

        // Load-more listener requests the next page of friends.
        adapter.loadMoreModule.run {
            setOnLoadMoreListener(FriendsRefreshListener(this@FriendsListActivity))
            isEnableLoadMore = true
        }

        adapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more is not triggered when the first page is too short to fill the
        // screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        LiveDataObserver.observe(this, getUserViewModel().pageState, ::pageState)
        LiveDataObserver.observe(this, getUserViewModel().followingItemsLiveData, ::friendsList)
    }

    fun getUserViewModel() = viewModel

    fun loadFriends() {
        // Requests whichever page pageInfo holds now; the page is advanced only in friendsList
        // once the response arrives.
        viewModel.fetchFriends(PageNumRequest(pageInfo.page), competitionType)
    }

    override fun onResume() {
        super.onResume()

        // Each return to this screen refetches from the first page instead of keeping the earlier
        // results.
        onRefresh()
    }

    private fun friendsList(list: List<FollowingItem>) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true

        // The first page replaces the contents, and shows the empty view when nothing comes back.
        // Later pages are appended.
        if (pageInfo.isFirstPage()) {
            if (list.isEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.item_recycle_empty, null)
                adapter.setEmptyView(emptyView)
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }

        // A short page means there is nothing more to load.
        if (list.size < PAGE_SIZE) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Runs after every response, including empty or short ones, so the next loadFriends asks
        // for the following page.
        pageInfo.nextPage()
    }
}
