/*
 * Shows a list of robot shadow players and lets the user invite one into a group match, either by
 * tapping an item or by a random pick. The view model's fetchRobotList feeds robotsLiveData, which
 * a ShadowPlayerListObserver watches for this fragment. updateList marks robots that were already
 * invited, rebuilds uninvitedUsers and hands the list to the adapter. Every invite goes through
 * sendJoinMessage, which builds a "join" CMD message for groupId and flags the robot as invited.
 * groupId, currentUserId and roomType are public fields read when inviting or fetching.
 */
package com.jalmezo.sport.ui.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.competition.HiltBaseFragment
import app.sport.competition.ShadowPlayerAdapter
import app.sport.competition.ShadowPlayerListObserver
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.im_interface.ImBus
import com.google.android.material.button.MaterialButton
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.NewRoomBean
import com.jalmezo.sport.data.api.response.RobotResponse
import com.jalmezo.sport.ui.vm.CompetitionViewModel
import java.util.Random

class ShadowPlayerFragment : HiltBaseFragment(), View.OnClickListener {
    private val viewModel by viewModels<CompetitionViewModel>()
    @JvmField var adapter = ShadowPlayerAdapter()
    @JvmField var roomType = 0
    private val random: Random = Random()

    private var selectedIndex = 0


    //已发送邀请的人的 id
    @JvmField var invitedIds: MutableList<Int> = ArrayList()
    //未被邀请的人
    val uninvitedUsers: MutableList<RobotResponse.User> = ArrayList()
    //当前所有人
    @JvmField val users: MutableList<RobotResponse.User> = ArrayList()


    /**
     * Invited state lives in invitedIds so it carries over to a fresh robot list: robots with
     * mobi_id 5 and 7 and invitedIds [7] leave robot 7 flagged is_invite and uninvitedUsers
     * holding only robot 5. The passed User objects themselves are changed.
     */
    fun updateList(robots:List<RobotResponse.User>) {
        robots.forEach{
            invitedIds.forEach{ invitedId->
                if (it.mobi_id == invitedId){
                    it.is_invite = true
                }
            }
        }
        uninvitedUsers.clear()
        uninvitedUsers.addAll(robots.filter { it.is_invite == false })
        adapter.setList(robots)
    }
    @JvmField var currentUserId = 0
    @JvmField var groupId = ""
    /**
     * Copies the robot into a NewRoomBean.User, passing duration twice plus fixed 0, 0 and 1
     * values. Serialises it as the "info" attribute and addresses the CMD message to groupId as a
     * group chat.
     */
    fun sendJoinMessage( user: RobotResponse.User) {
        val userInfo = NewRoomBean.User(
            user.nickname,
            user.head_img_path,
            user.mobi_id,
            0,
            0,
            user.section,
            user.duration,
            user.duration,
            1
        )
        val relationId = groupId
        val currentUserId = currentUserId
        val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
        msg.chatType = EMMessage.ChatType.GroupChat
        val body = EMCmdMessageBody("match_sync")
        msg.setAttribute("cmd", "join")
        msg.setAttribute("groupID", relationId)
        msg.setAttribute("info", userInfo.toJson())
        msg.to = relationId
        msg.addBody(body)
        if (getPreference().mobiId != currentUserId) {
            //当前用户 ID 与 currentUserId 不同时才通过环信发送
            EMClient.getInstance().chatManager().sendMessage(msg)
        }

        // ImBus gets the message every time, even when the EMClient send above is skipped.
        ImBus.send(msg!!)
        // Flags the robot as invited, then re-runs updateList over users so that uninvitedUsers is
        // rebuilt without it.
        user.is_invite = true;
        updateList(users)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_random_join -> {
                //发送邀请补位
                if (uninvitedUsers.size > 0) {
                    //选取随机index号
                    selectedIndex = random!!.nextInt(uninvitedUsers.size)
                    //取出对应的data对象并发送加入消息
                    val user: RobotResponse.User = uninvitedUsers[selectedIndex]
                    sendJoinMessage(user)
                    // Recording the id lets later updateList calls keep this robot flagged after a
                    // refresh. The contains check keeps the ids unique.
                    if (!invitedIds.contains(user.mobi_id)) invitedIds.add(user.mobi_id)
                    adapter.notifyItemChanged(selectedIndex)
                } else {
                    toast(getString(R.string.no_people_invite))
                }
            }
            R.id.tv_refresh -> {
                // Reloads robots for roomType. invitedIds is not cleared, so updateList can flag
                // earlier invitees again.
                viewModel.fetchRobotList(roomType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sport_shadow_player_fragment, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created and replaces the field's instance.
        // This way the click handler below and the RecyclerView use the same object.
        adapter = ShadowPlayerAdapter()
        val rvBuddy = requireView().findViewById<RecyclerView>(R.id.rv_buddy)
        rvBuddy.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        rvBuddy.layoutManager = linearLayoutManager
        adapter.setOnItemClick { position,item->
            if (!item.is_invite) {
                sendJoinMessage(item)
                    //记录已邀请的 id，刷新列表时据此设置 is_invite
                    if (!invitedIds.contains(item.mobi_id)) {
                        invitedIds.add(item.mobi_id)
                    }
                    adapter.notifyItemChanged(position)
            }
        }
        requireView().findViewById<MaterialButton>(R.id.tv_random_join).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_refresh).setOnClickListener(this)
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.robotsLiveData.observe(viewLifecycleOwner,ShadowPlayerListObserver(this))
        // Starts the first load for the current roomType.
        viewModel.fetchRobotList(roomType)
    }

}
