/*
 * Runs the waiting room for a multi-user competition. The room's seats live in userList, which the
 * list view draws through userAdapter. Members keep the seats in step by sending group CMD
 * messages through the IM client, each with action "match_sync" and a "cmd" attribute. The
 * creator's device acts as the authority: on "join", "leave" and "ready" it edits its own
 * userList, saves the whole roomBean with viewModel.updateRoom, and sends it back to the group as
 * "synced", which every other member applies in full. initData relies on the sourceType and
 * groupId that initView reads from the launch intent, so it must run after initView.
 */
package com.jalmezo.sport.ui.competition

import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.room.im.GroupLeaveCallback
import app.sport.room.im.GroupOwnerChangeCallback
import app.sport.room.im.ListenerHolder
import app.sport.competition.CompetitionDialog
import app.sport.competition.CompetitionRoomInfoObserver
import app.sport.competition.GameListAdapter
import app.sport.competition.GroupIdObserver
import app.sport.competition.InviteMemberDialog
import app.sport.competition.RoomActivityBase
import app.sport.competition.RoomClosedObserver
import app.sport.competition.RoomFinishObserver
import app.sport.competition.RoomStartObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.im_interface.ImBus
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.toDistanceUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CreateRoomRequest
import com.jalmezo.sport.data.api.request.RoomIdRequest
import com.jalmezo.sport.data.api.request.UpdateRoomRequest
import com.jalmezo.sport.data.api.response.NewRoomBean
import com.jalmezo.sport.databinding.ActivityRoomNewBinding
import com.jalmezo.sport.ui.vm.CompetitionViewModel
import com.jalmezo.sport.util.EMCompetitionManger
import kotlinx.android.synthetic.main.activity_room_new.*

// The Java base already holds the view cache, so the synthetic plugin must not add a second one.
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/sport/competition_room")
class CompetitionRoomActivity : RoomActivityBase<ActivityRoomNewBinding>(), View.OnClickListener, ListenerHolder.RoomExitListener {
    // Comes from the "competition_type" extra, or from competitionItem.id when a room is being
    // created, and is passed on as the invite dialog's mode.
    var competitionType = 0
    // Holds the "from_activity" extra: 0 and 2 open an existing room by groupId, and 1 creates a
    // room from competitionItem. @JvmField exposes it as a plain field with no getter or setter.
    @JvmField var sourceType = DEFAULT_SOURCE

    // Only filled when sourceType is 1, from the "competition_bean" parcelable extra.
    var competitionItem = CompetitionItemResponse()
    // The local copy of the room. "synced", "kick" and "start" messages replace it with a parsed
    // copy, while the creator's handlers change it in place right before each updateRoom and
    // broadcast.
    @JvmField var roomBean = NewRoomBean()

    //群ID
    @JvmField var groupId = ""
    // The seat list handed to the adapter. The code never reassigns it; it only changes it in
    // place with clear, addAll and indexed set. After roomBean.user_list = userList, the room and
    // this field share one list until roomBean is replaced.
    @JvmField var userList: MutableList<NewRoomBean.User> = mutableListOf()
    // Shares userList with the list view, so seat edits show up only once notifyDataSetChanged is
    // called.
    @JvmField var userAdapter = GameListAdapter(userList)
    // Built in initView, so tapping invite before initView has run would throw.
    lateinit var inviteDialog: InviteMemberDialog
    // This user's own seat, picked out of the list by updateUserButtons. The ready button toggles
    // and sends it.
    var myUser = NewRoomBean.User()
    // One dialog serves kick confirmation (dialogType 0), exit (setParams 1), the new-creator
    // notice (2) and the not-everyone-ready warning (3). Each use assigns its own callbacks just
    // before or after showing it.
    val tipDialog = CompetitionDialog()

    val viewModel by viewModels<CompetitionViewModel>()

    // Rebuilt from scratch on every invite tap.
    var inviteList = mutableListOf<Int>()
    // Set to true when the creator starts the match, either straight away or after confirming the
    // warning.
    @JvmField var hasStarted = false

    // Registers this activity as ListenerHolder's room exit listener, so code that holds
    // ListenerHolder can close the room through exitRoom.
    override fun initClickListener() {
        ListenerHolder.roomExitListener = this

        tv_invite.setOnClickListener(this)
        im_exit.setOnClickListener(this)
        tv_start_competition.setOnClickListener(this)

        // On kick confirm, the seat is emptied, the room is saved and sent as "kick" with the full
        // room plus the removed id, the list is redrawn, and the member is removed from the IM
        // group under the "mobi_id_" prefix.
        userAdapter.onKickOutClick = { _, bean ->
            tipDialog.nickname = bean.nickname
            tipDialog.dialogType = 0
            tipDialog.showNow(supportFragmentManager, "javaClass")
            tipDialog.onConfirmAction = {
                //当前移除人的mobId
                val tempId = bean.mobi_id
                //当前用户列表
                for ((index, value) in userList.withIndex()) {
                    // Only the first seat with that id is cleared; the loop stops right after it.
                    if (value.mobi_id == tempId) {
                        // Swapping in a User built with only its index keeps every other seat at
                        // its place. Elsewhere a mobi_id of 0 marks a seat as empty.
                        userList[index] =
                            NewRoomBean.User(position = index)
                        break
                    }
                }
                //更新房间信息
                viewModel.updateRoom(
                    UpdateRoomRequest(
                        groupId, roomBean.also { roomBean ->
                            roomBean.user_list = userList
                            // Counts only seats with a non-zero mobi_id. For example, seats with
                            // ids 7, 0, 12, 0, 0 give 2.
                            roomBean.number_of_joined = countJoinedUsers(userList)
                        }.toJson()
                    )
                )

                val user = roomBean

                val kickMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                val kickCmdBody: EMCmdMessageBody =
                    attachCmdBody(kickMsg, EMMessage.ChatType.GroupChat, "match_sync", "cmd", "kick")
                kickMsg.setAttribute("groupID", groupId)
                kickMsg.setAttribute("info", user.toJson())
                //当前踢出人的id
                kickMsg.setAttribute("mobi_id", tempId)
                kickMsg.to = groupId
                kickMsg.addBody(kickCmdBody)
                EMClient.getInstance().chatManager().sendMessage(kickMsg)

                //更新房主id
                userAdapter.currentUserId = roomBean.creator_id
                userAdapter.notifyDataSetChanged()

                EMCompetitionManger.kickOutRoom(groupId, "mobi_id_${bean.mobi_id}")
            }

        }
        // Tapping a seat does nothing.
        userAdapter.onItemClick = { _, bean -> }

    }

    // Branches on the sourceType that initView stored.
    override fun initData() {
        when (sourceType) {
            DEFAULT_SOURCE -> {
                // Opening an existing room loads it from the server by groupId.
                viewModel.fetchCompetitionInfo(groupId)
            }
            2 -> {
                // Source 2 follows the same path as source 0.
                viewModel.fetchCompetitionInfo(groupId)
            }
            // Source 1 asks the server to create a new room for the chosen competition item. The
            // group id then arrives through groupIdLiveData.
            1 -> {
                //创建这个比赛的房间
                viewModel.createRoom(
                    competitionItem,
                    CreateRoomRequest(
                        preference.deviceType,
                        5,
                        "match",
                        competitionItem.id
                    )
                )
            }
        }

    }

    // Each result stream from the view model goes to its own observer, and each observer is given
    // this activity.
    override fun initObserver() {
        viewModel.errorLiveData.observe(this, RoomFinishObserver(this))
        viewModel.groupIdLiveData.observe(this, GroupIdObserver(this))
        viewModel.competitionInfoLiveData.observe(this, CompetitionRoomInfoObserver(this))
        viewModel.finishRoomLiveData.observe(this, RoomClosedObserver(this))
        viewModel.updateRoomLiveData.observe(this, RoomStartObserver(this))
    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.public_background))
        // The let stores the extra in sourceType and also returns it as the value the when
        // switches on; a missing extra falls back to 0.
        when (intent.getIntExtra("from_activity", 0).let {
            sourceType = it
            sourceType
        }) {
            DEFAULT_SOURCE, 2 -> {
                competitionType = intent.getIntExtra("competition_type", 0)
                // A missing groupId becomes an empty string. The back key and the exit dialog then
                // just finish instead of leaving the room.
                groupId = intent.getStringExtra("groupId") ?: ""
            }
            1 -> {
                // The !! throws if from_activity is 1 but no competition_bean was passed.
                competitionItem =
                    intent.getParcelableExtra("competition_bean")!!
                val targetType1 = competitionItem.id
                competitionType = targetType1

                // A new room is titled with this user's own nickname, since this user is creating
                // it.
                tv_room_title.text =
                    getString(R.string.sport_whose_competition).format(preference.nickname)
                tv_competition_type.text =
                    getString(
                        R.string.sport_competition_type,
                        competitionItem.distance.toDistanceUnit().format(2),
                        getDistanceUnit()
                    ).format()
            }
        }

        //邀请弹窗 数据准备
        inviteDialog = InviteMemberDialog().also { it.mode = competitionType }

        // Seats are shown in a vertical, non-reversed list.
        mBinding.rvCompetitionList.apply {
            adapter = userAdapter
            layoutManager = LinearLayoutManager(this@CompetitionRoomActivity, RecyclerView.VERTICAL, false)
        }

        //IM监听
        ImBus.receive(this, EMMessage::class.java) {
            //只接收cmd
            if (it.body is EMCmdMessageBody) {
                //是否群内消息
                if (groupId != it.getStringAttribute("groupID", null)) {
                    // Messages for another group, or with no "groupID" attribute, are dropped.
                    // With an empty groupId, a missing attribute (null) still fails the match, so
                    // nothing gets through.
                    return@receive
                }
                // Dispatches on the "cmd" attribute; values not listed here are ignored.
                when (it.getStringAttribute("cmd", null)) {
                    "synced" -> {
                        // "synced" carries the creator's whole room, and this device adopts it
                        // wholesale.
                        roomBean =
                            Gson().fromJson(it.getStringAttribute("info"), NewRoomBean::class.java)

                        // Clearing first is safe because roomBean was just parsed, so its list is
                        // not the same object as userList.
                        userList.clear()
                        userList.addAll(roomBean.user_list)
                        // If the synced room names this user as creator, for example after
                        // leaveRoom hands ownership over, the new-creator notice is shown.
                        if (roomBean.creator_id == preference.mobiId) {
                            tipDialog.setParams(2)
                            tipDialog.showNow(supportFragmentManager, "javaClass")
                            tipDialog.onKnowAction = {}
                        }
                        // Refreshes myUser and the start or ready button from the new seats before
                        // the list is redrawn.
                        updateUserButtons(userList)
                        //设置房主id
                        userAdapter.currentUserId = roomBean.creator_id
                        userAdapter.notifyDataSetChanged()
                    }
                    "kick" -> {
                        val gameRoom = it.getStringAttribute("info")
                        // The id of the kicked member, defaulting to 0 when the attribute is
                        // missing.
                        val mobiId = it.getIntAttribute("mobi_id", 0)
                        //自己被踢出直接退出
                        if (mobiId == preference.mobiId) {
                            // The kicked user leaves the IM group and closes the screen. The
                            // return skips the room update below.
                            EMClient.getInstance().groupManager().asyncLeaveGroup(
                                groupId,
                                GroupLeaveCallback()
                            )
                            finish()
                            return@receive
                        }

                        // Everyone else adopts the room sent with the kick, in which that seat is
                        // already emptied.
                        roomBean =
                            Gson().fromJson(gameRoom, NewRoomBean::class.java)

                        userList.clear()
                        userList.addAll(roomBean.user_list)

                        //设置房主id
                        userAdapter.currentUserId = roomBean.creator_id
                        userAdapter.notifyDataSetChanged()
                    }
                    "update" -> {
                        // "update" carries no room. Each member reloads it from the server
                        // instead.
                        viewModel.fetchCompetitionInfo(groupId)
                    }
                    "ready" -> {
                        // Only the creator's device acts on "ready", and only the sender's
                        // is_ready value is copied into its seat.
                        if (preference.mobiId == roomBean.creator_id) {
                            val user =
                                Gson().fromJson(
                                    it.getStringAttribute("info"),
                                    RoomSync.User::class.java
                                )
                            for ((index, value) in userList.withIndex()) {
                                if (value.mobi_id == user.mobi_id) {
                                    // The rest of the seat is kept as is; only is_ready changes.
                                    userList[index].is_ready =
                                        user.is_ready
                                    break
                                }
                            }
                            //更新房间信息
                            viewModel.updateRoom(
                                UpdateRoomRequest(
                                    groupId, roomBean.also { roomBean ->
                                        roomBean.user_list = userList
                                        roomBean.number_of_joined =
                                            countJoinedUsers(userList)
                                    }.toJson()
                                )
                            )

                            // Points at the same object as roomBean, so the broadcast includes the
                            // seat change just made.
                            val user2 = roomBean

                            val syncedMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            val syncedCmdBody: EMCmdMessageBody =
                                attachCmdBody(
                                    syncedMsg,
                                    EMMessage.ChatType.GroupChat,
                                    "match_sync",
                                    "cmd",
                                    "synced"
                                )
                            syncedMsg.setAttribute("groupID", groupId)
                            syncedMsg.setAttribute("info", user2.toJson())
                            syncedMsg.to = groupId
                            syncedMsg.addBody(syncedCmdBody)
                            EMClient.getInstance().chatManager().sendMessage(syncedMsg)

                            //更新房主id
                            userAdapter.currentUserId = roomBean.creator_id
                            userAdapter.notifyDataSetChanged()
                        }
                    }
                    "leave" -> {
                        // The creator empties the leaver's seat, saves the room and sends
                        // "synced". On the other devices this happens through the "synced"
                        // handler, not here.
                        if (preference.mobiId == roomBean.creator_id) {
                            val id = it.getIntAttribute("mobi_id")
                            for ((index, value) in userList.withIndex()) {
                                // Matches the integer id that leaveRoom puts in "mobi_id".
                                if (value.mobi_id == id) {
                                    userList[index] =
                                        NewRoomBean.User(position = index)
                                    break
                                }
                            }
                            //更新房间信息
                            viewModel.updateRoom(
                                UpdateRoomRequest(
                                    groupId, roomBean.also { roomBean ->
                                        roomBean.user_list = userList
                                        roomBean.number_of_joined =
                                            countJoinedUsers(userList)
                                    }.toJson()
                                )
                            )

                            val user2 = roomBean

                            val syncedMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            val syncedCmdBody: EMCmdMessageBody =
                                attachCmdBody(
                                    syncedMsg,
                                    EMMessage.ChatType.GroupChat,
                                    "match_sync",
                                    "cmd",
                                    "synced"
                                )
                            syncedMsg.setAttribute("groupID", groupId)
                            syncedMsg.setAttribute("info", user2.toJson())
                            syncedMsg.to = groupId
                            syncedMsg.addBody(syncedCmdBody)
                            EMClient.getInstance().chatManager().sendMessage(syncedMsg)

                            //更新房主id
                            userAdapter.currentUserId = roomBean.creator_id
                            userAdapter.notifyDataSetChanged()
                        }
                    }
                    "join" -> {
                        //只有房主响应
                        if (preference.mobiId == roomBean.creator_id) {
                            //读取加入者数据
                            val user =
                                Gson().fromJson(
                                    it.getStringAttribute("info"),
                                    RoomSync.User::class.java
                                )

                            // A joiner who is already seated, for example someone rejoining, keeps
                            // their seat and has its data refreshed. Anyone else takes the first
                            // empty seat.
                            val oldUser = userList.find { it.mobi_id == user.mobi_id }

                            if (oldUser == null) {
                                // For example, with seats 4, 0, 9, 0, 0 and joiner 15 not yet
                                // seated, the joiner is placed at index 1. If no seat is empty,
                                // nobody is placed, but the room is still saved and sent out.
                                for ((index, value) in userList.withIndex()) {
                                    if (value.mobi_id == 0) {
                                        userList[index] =
                                            NewRoomBean.User(
                                                nickname = user.nickname,
                                                head_img_path = user.head_img_path,
                                                mobi_id = user.mobi_id,
                                                position = index,
                                                real = user.real,
                                                section = user.section,
                                                value = user.value,
                                                duration = user.duration,
                                                is_ready = user.is_ready,
                                                is_owner = 0
                                            )
                                        break
                                    }
                                }
                            } else {
                                // Uses the stored position as the list index, which relies on each
                                // seat's position matching its index.
                                userList[oldUser.position] =
                                    NewRoomBean.User(
                                        nickname = user.nickname,
                                        head_img_path = user.head_img_path,
                                        mobi_id = user.mobi_id,
                                        position = oldUser.position,
                                        real = user.real,
                                        section = user.section,
                                        value = user.value,
                                        duration = user.duration,
                                        is_ready = user.is_ready,
                                        is_owner = 0
                                    )
                            }

                            //更新房间信息
                            viewModel.updateRoom(
                                UpdateRoomRequest(
                                    groupId, roomBean.also { roomBean ->
                                        roomBean.user_list = userList
                                        roomBean.number_of_joined =
                                            countJoinedUsers(userList)
                                    }.toJson()
                                )
                            )

                            val user2 = roomBean

                            val syncedMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                            val syncedCmdBody: EMCmdMessageBody =
                                attachCmdBody(
                                    syncedMsg,
                                    EMMessage.ChatType.GroupChat,
                                    "match_sync",
                                    "cmd",
                                    "synced"
                                )
                            syncedMsg.setAttribute("groupID", groupId)
                            syncedMsg.setAttribute("info", user2.toJson())
                            syncedMsg.to = groupId
                            syncedMsg.addBody(syncedCmdBody)
                            EMClient.getInstance().chatManager().sendMessage(syncedMsg)

                            //更新房主id
                            userAdapter.currentUserId = roomBean.creator_id
                            userAdapter.notifyDataSetChanged()
                        }
                    }
                    "start" -> {
                        // "start" moves every member into the match screen with the room in the
                        // message.
                        val room1 =
                            Gson().fromJson(it.getStringAttribute("info"), NewRoomBean::class.java)

                        // For example, seats at indexes 0, 1, 2 with ids 5, 0, 8 become a two-item
                        // list with positions 1 and 3. Every position is first raised by one, and
                        // empty seats are then dropped.
                        val newUserList = mutableListOf<NewRoomBean.User>()
                        room1.user_list.forEach { user ->
                            user.position = user.position + 1
                        }

                        val validUsers = mutableListOf<NewRoomBean.User>()
                        room1.user_list.forEach { user ->
                            if (user.mobi_id != 0) {
                                validUsers.add(user)
                            }
                        }
                        newUserList.addAll(validUsers)

                        // The match screen receives only the occupied seats, not the empty ones.
                        room1.user_list = newUserList
                        val bean = room1

                        // Opens the main sport screen in mode 3 and passes the room as JSON, then
                        // closes this room.
                        ARouter.getInstance().build("/sport/main")
                            .withString("extra_title", bean.creator_name)
                            .withBoolean("is_rowing_skill_mode", false)
                            .withString("extra_competition_room_str", bean.toJson())
                            //比赛模式
                            .withInt("extra_sport_mode", 3)
                            .navigation()
                        finish()
                    }
                }
            }
        }
    }

    //计算加入人数 排除没人的情况
    fun countJoinedUsers(users: List<NewRoomBean.User>): Int {
        // Seats with mobi_id 0 are treated as empty and are not counted.
        return users.count { it.mobi_id != 0 }
    }

    //更新用户状态按钮显示
    fun updateUserButtons(userList: List<NewRoomBean.User>) {
        //更新自己以及按钮状态
        for (user in userList) {
            // Empty seats are skipped. Only this user's own seat changes state.
            if (user.mobi_id == 0) continue
            //自己的状态
            if (user.mobi_id == preference.mobiId) {
                myUser = user
                // Writes the seat back at its position, so position must be a valid index into
                // this.userList.
                this.userList[user.position] = user
                //更新按钮状态
                if (user.is_owner == 1) {
                    // The creator always gets an enabled, white "start match" button.
                    tv_start_competition.apply {
                        isEnabled = true
                        text = getString(R.string.start_match)
                        setTextColor(ContextCompat.getColor(this@CompetitionRoomActivity, R.color.white))
                    }
                } else {
                    // Other members see "already" in dark text once ready, and "ready" in white
                    // with selected set while not ready. These branches leave isEnabled unchanged.
                    if (user.is_ready == 1) {
                        //已就绪
                        tv_start_competition.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    this@CompetitionRoomActivity,
                                    R.color.black_03
                                )
                            )
                            text = getString(R.string.already)
                            isSelected = false
                        }
                    } else {
                        tv_start_competition.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    this@CompetitionRoomActivity,
                                    R.color.white
                                )
                            )
                            isSelected = true
                            text = getString(R.string.ready)
                        }
                    }
                }
            }
        }
    }


    // Back leaves the room properly when there is a group and seats. Otherwise it just finishes.
    // The key event is passed to super in every case.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //调用退出房间方法
            if (groupId.isNotEmpty() && userList.isNotEmpty()) {
                leaveRoom()
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Called through ListenerHolder.RoomExitListener and only closes the screen.
    override fun exitRoom() {
        finish()
    }

    //设置群聊类型和cmd属性 并创建cmd消息体
    private fun attachCmdBody(
        message: EMMessage,
        chatType: EMMessage.ChatType,
        action: String,
        key: String,
        value: String
    ): EMCmdMessageBody {
        // Sets the chat type and one key/value attribute on the message and returns a body for the
        // action. Callers still set "groupID", the recipient and the body themselves. Every call
        // here passes "match_sync" and "cmd".
        message.chatType = chatType
        message.setAttribute(key, value)
        return EMCmdMessageBody(action)
    }

    fun leaveRoom() {
        NewRoomBean.User()
        //自己已经不存在列表中
        if (userList.count { it.mobi_id == preference.mobiId } == 0) {
            // A user who is no longer seated, for example after a kick, just closes.
            finish()
            return
        }
        //只有自己的时候直接结束房间
        if (userList.count { it.real == 1 } < 2) {
            // Counts seats with real equal to 1. With fewer than two, a creator ends the room on
            // the server, while anyone else sends "leave" and leaves the IM group. This branch
            // does not call finish itself.
            val myOwnerUser = userList.firstOrNull { it.is_owner == 1 }

            // With no owner seat, the left side is null and never equals the id, so the leave
            // branch runs.
            if (myOwnerUser?.mobi_id == preference.mobiId) {
                viewModel.finishRoom(RoomIdRequest(groupId))
            } else {
                val leaveMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                val leaveCmdBody: EMCmdMessageBody =
                    attachCmdBody(
                        leaveMsg,
                        EMMessage.ChatType.GroupChat,
                        "match_sync",
                        "cmd",
                        "leave"
                    )
                leaveMsg.setAttribute("groupID", groupId)
                leaveMsg.setAttribute("mobi_id", preference.mobiId)
                leaveMsg.to = groupId
                leaveMsg.addBody(leaveCmdBody)
                EMClient.getInstance().chatManager().sendMessage(leaveMsg)
                //调用离开
                EMClient.getInstance().groupManager()
                    .asyncLeaveGroup(groupId, GroupLeaveCallback())
            }

        }
        //有其他人在过程中
        else {
            // Picks the first real seat that is not the owner as the successor. first throws if no
            // such seat exists.
            val user = userList.first { it.real == 1 && it.is_owner == 0 }
            //是房主
            if (myUser.mobi_id == roomBean.creator_id) {
                // In one pass, empties the leaving creator's seat and marks the successor as
                // owner. For example, creator 3 and members 7 and 9 hand the room to 7.
                userList.forEachIndexed { index, value ->
                    if (roomBean.creator_id == value.mobi_id) {
                        userList[index] = NewRoomBean.User(position = index)
                    }
                    if (user.mobi_id == value.mobi_id) {
                        userList[index].is_owner = 1
                    }
                }
                //更新状态
                roomBean.also {
                    // The room's creator fields move to the successor, so the successor's device
                    // shows the new-creator notice when the "synced" message arrives.
                    it.creator_id = user.mobi_id
                    it.creator_name = user.nickname
                    it.avatar = user.head_img_path
                    it.user_list = userList
                    it.number_of_joined = countJoinedUsers(userList)
                }
                //更新房间状态
                viewModel.updateRoom(
                    UpdateRoomRequest(groupId, roomBean.toJson())
                )

                val msgStatus = roomBean

                val syncedMsg2 = EMMessage.createSendMessage(EMMessage.Type.CMD)
                val syncedCmdBody2: EMCmdMessageBody = attachCmdBody(
                    syncedMsg2,
                    EMMessage.ChatType.GroupChat,
                    "match_sync",
                    "cmd",
                    "synced"
                )
                syncedMsg2.setAttribute("groupID", groupId)
                syncedMsg2.setAttribute("info", msgStatus.toJson())
                syncedMsg2.to = groupId
                syncedMsg2.addBody(syncedCmdBody2)
                EMClient.getInstance().chatManager().sendMessage(syncedMsg2)

                //IM消息设置群主
                EMClient.getInstance().groupManager().asyncChangeOwner(
                    groupId,
                    "mobi_id_${user.mobi_id}",
                    GroupOwnerChangeCallback(groupId)
                )

                //更新房主id
                userAdapter.currentUserId = roomBean.creator_id
                userAdapter.notifyDataSetChanged()

            }
            //不是房主
            else {
                // A non-creator announces it is leaving and then leaves the IM group. The
                // creator's "leave" handler frees the seat.
                val leaveMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                val leaveCmdBody: EMCmdMessageBody =
                    attachCmdBody(
                        leaveMsg,
                        EMMessage.ChatType.GroupChat,
                        "match_sync",
                        "cmd",
                        "leave"
                    )
                leaveMsg.setAttribute("groupID", groupId)
                leaveMsg.setAttribute("mobi_id", preference.mobiId)
                leaveMsg.to = groupId
                leaveMsg.addBody(leaveCmdBody)
                EMClient.getInstance().chatManager().sendMessage(leaveMsg)
                //调用离开
                EMClient.getInstance().groupManager()
                    .asyncLeaveGroup(groupId, GroupLeaveCallback())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_invite -> {
                //最大人数五
                if (roomBean.number_of_joined < 5) {
                    inviteList.clear()
                    // Passes the ids of everyone already seated to the dialog.
                    userList.forEach {
                        if (it.mobi_id != 0) {
                            inviteList.add(it.mobi_id)
                        }
                    }

                    inviteDialog.also {
                        it.groupId = groupId
                        it.userIdList = inviteList
                        // The dialog's position field is given the creator's id.
                        it.position = roomBean.creator_id
                    }.showNow(supportFragmentManager, "javaClass")

                }
            }
            R.id.tv_start_competition -> {
                // For the creator this button starts the match. For others it toggles ready.
                if (roomBean.creator_id == preference.mobiId) {
                    //如果是房主
                    //没人
                    userList.filter { roomBean.creator_id != it.mobi_id && it.mobi_id != 0 && it.is_ready == 0 }
                        .let {

                            // The filter lists seated members other than the creator who are not
                            // ready. For example, creator 3 with ready 7 and unready 9 gives [9],
                            // so the warning is shown. Confirming it starts the match anyway.
                            if (it.isEmpty()) {
                                //已经点击了开始
                                hasStarted = true
                                // Marks the room as started with status 1 and saves it. The
                                // outcome arrives through updateRoomLiveData.
                                roomBean.status = 1

                                viewModel.updateRoom(
                                    UpdateRoomRequest(groupId, roomBean.toJson())
                                )

                            }
                            //人未全准备就
                            else {
                                tipDialog.setParams(3)
                                tipDialog.showNow(
                                    supportFragmentManager,
                                    "javaClass"
                                )

                                tipDialog.onConfirmAction = {
                                    //已经点击了开始
                                    hasStarted = true
                                    roomBean.status = 1
                                    viewModel.updateRoom(
                                        UpdateRoomRequest(groupId, roomBean.toJson())
                                    )
                                }
                            }
                        }
                }
                //其他人
                else {
                    // Flips is_ready between 0 and 1 and sends the seat to the creator as "ready".
                    // The button here only changes once the creator's "synced" message arrives.
                    myUser.also { it.is_ready = if (it.is_ready == 0) 1 else 0 }

                    val userMsg = myUser

                    val exitMsg2 = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    val exitCmdBody2: EMCmdMessageBody = attachCmdBody(
                        exitMsg2,
                        EMMessage.ChatType.GroupChat,
                        "match_sync",
                        "cmd",
                        "ready"
                    )
                    exitMsg2.setAttribute("groupID", groupId)
                    exitMsg2.setAttribute("info", userMsg.toJson())
                    exitMsg2.to = groupId
                    exitMsg2.addBody(exitCmdBody2)
                    EMClient.getInstance().chatManager().sendMessage(exitMsg2)
                }
            }
            R.id.im_exit -> {
                // Shows the exit confirmation. It uses the inverse of the back key's test to
                // choose between just finishing and leaveRoom.
                tipDialog.setParams(1)
                tipDialog.showNow(supportFragmentManager, "javaClass")

                tipDialog.onConfirmAction = {
                    LOG.I("123", "groupId=${groupId}  mUserListSize=${userList.size}")
                    //调用退出房间方法
                    if (groupId.isEmpty() || userList.isEmpty()) {
                        finish()
                    } else {
                        leaveRoom()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matches the value getIntExtra falls back to when "from_activity" is missing.
         */
        const val DEFAULT_SOURCE: Int = 0
    }
}
