/*
 * Shows a paged list of followed users and lets the current user send them a challenge invitation
 * through the Hyphenate chat SDK. When the view is created, it binds FollowingListAdapter to the
 * RecyclerView and hands this fragment to BuddyListObserver, BuddyRefreshListener and
 * BuddyLoadMoreListener, which receive friend data, pull-to-refresh and load-more events. It then
 * records startTime and triggers the first fetchFriends. Tapping an invite button ends in
 * startChat, which sends the message and marks that row as invited.
 */
package com.jalmezo.sport.ui.competition

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.sport.competition.BuddyFragmentBase
import app.sport.competition.BuddyItemClickListener
import app.sport.competition.BuddyListObserver
import app.sport.competition.BuddyLoadMoreListener
import app.sport.competition.BuddyRefreshListener
import app.sport.competition.FollowingListAdapter
import app.sport.common.chat.ErrorTipClickListener

import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.ui.vm.CompetitionViewModel

import kotlin.random.Random

class BuddyFragment : BuddyFragmentBase(), View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before the observer and load-more module start delivering
        // rows.
        requireView().findViewById<RecyclerView>(R.id.rv_buddy).let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        //注册观察者
        viewModel.friendsLiveData.observe(viewLifecycleOwner, BuddyListObserver(this))

        //设置下拉刷新监听
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(BuddyRefreshListener(this))
        // 设置加载更多监听
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Auto load-more runs when the list is scrolled to its end, but not while the first page
        // is too short to fill the screen.
        adapter.loadMoreModule.let { loadMoreModule ->
            loadMoreModule.setOnLoadMoreListener(BuddyLoadMoreListener(this))
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        //随机匹配对手
        requireView().findViewById<TextView>(R.id.tv_random_join).setOnClickListener(this)
        // Only these two child views are reported to the child click listener registered below.
        adapter.addChildClickViewIds(R.id.tv_invite, R.id.iv_img)
        adapter.avatarClickHandler = { _, _ ->
        }
        adapter.inviteClickHandler = { position, data ->
            startChat(position, data)
        }
        //点击其他数据
        adapter.setOnItemChildClickListener(BuddyItemClickListener.INSTANCE)
        startTime = System.currentTimeMillis()
        Log.e("time", "$startTime")
        fetchFriends()
    }

    @JvmField var startTime: Long = 0L
    private val viewModel by viewModels<CompetitionViewModel>()
    private val list = mutableListOf<FollowingItem>()
    @JvmField val adapter = FollowingListAdapter()
    @JvmField var lastRefreshTime = 0L
    @JvmField var pageIndex = 1
    var groupId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sport_buddy_fragment, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun fetchFriends() {
        // Each call sends a default PageNumRequest, and pageIndex is not passed from here.
        viewModel.fetchFriends(PageNumRequest())
    }

    // Sends a challenge invitation chat message to the given user, unless it is the current user
    private fun startChat(position: Int, bean: FollowingItem) {
        // Comparing against the stored mobiId keeps users from inviting themselves.
        if (getPreference().mobiId == bean.mobi_id) return
        // For example, mobi_id 42 gives the chat username "mobi_id_42".
        val toUsername = "mobi_id_${bean.mobi_id}"
        // One of two fixed texts is chosen with equal chance.
        val content = if (Random.nextBoolean()) {
            "\u4f60\u7684\u6210\u7ee9\u5341\u5206\u4eae\u773c\uff0c\u4f46\u6216\u8bb8\u6211\u80fd\u591f\u7ec8\u7ed3\u4f60\u7684\u8fde\u80dc\uff01"
        } else {
            "\u4e45\u4ef0\u5927\u540d\uff0c\u5e0c\u671b\u80fd\u4e0e\u4f60\u6765\u4e00\u573a\u9163\u7545\u6dcb\u6f13\u7684\u6bd4\u8d5b\uff01"
        }
        val toAvatar = bean.avatar
        val toNickName = bean.nickname
        val toMobiId = bean.mobi_id
        val redirectionText = "\u6311\u6218TA"
        // groupId is inserted into the join link exactly as currently stored.
        val redirectionUrl =
            "mobisport://mobi/race/join?groupId=$groupId&competition_type=0&router=/sport/competition_room"
        val message = EMMessage.createTxtSendMessage(content, toUsername)
        // The custom attributes carry the sender's profile and the button text and link that the
        // receiving side uses.
        message.setAttribute("mobi_id", getPreference().mobiId)
        message.setAttribute("nickname", getPreference().nickname)
        message.setAttribute("avatar", getPreference().avatar)
        message.setAttribute("content_color", "FFD03E")
        message.setAttribute("redirection_text", redirectionText)
        message.setAttribute("redirection_url", redirectionUrl)
        // If the conversation exists, its extension field stores the target's id, nickname and
        // avatar joined by "::", such as "42::nick::avatarUrl". When it is null, this step is
        // skipped.
        EMClient.getInstance().chatManager().getConversation(toUsername)
            ?.setExtField("$toMobiId::$toNickName::$toAvatar")
        message.setMessageStatusCallback(ErrorTipClickListener())
        EMClient.getInstance().chatManager().sendMessage(message)
        // The row is flagged and rebound right after sendMessage, whatever status
        // ErrorTipClickListener later receives.
        bean.is_invite = true
        adapter.notifyItemChanged(position)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
