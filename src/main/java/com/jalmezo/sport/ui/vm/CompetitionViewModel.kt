/*
 * A Hilt-injected ViewModel for the competition screens: each public method runs its work inside
 * the launch extension, calls CompetitionService and posts the response into one of the LiveData
 * fields below for the UI to observe. createRoom chains several calls: it creates the group,
 * remembers its id in currentGroupId, seeds the room with a five-seat user list through update,
 * then loads the room info. leaveRoom combines the server with the EMClient group and chat APIs.
 * It either finishes and destroys a room that has no members left, or hands ownership to a
 * remaining member, then broadcasts "synced" and "leave" commands. upload reads the current
 * distanceLiveData value, so that value has to be posted before upload runs to be included.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.Mobi
import com.garvefen.base.ext.launch
import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.base.util.LOG
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.ui.main.competition.service.CompetitionService
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.data.api.request.CreateRoomRequest
import com.jalmezo.sport.data.api.request.DeviceTypeRequest
import com.jalmezo.sport.data.api.request.NewCompetitionUploadRequest
import com.jalmezo.sport.data.api.request.RobotRequest
import com.jalmezo.sport.data.api.request.RoomIdRequest
import com.jalmezo.sport.data.api.request.RoomListRequest
import com.jalmezo.sport.data.api.request.UpdateRoomRequest
import com.jalmezo.sport.data.api.request.UserScoreRequest
import com.jalmezo.sport.data.api.response.EMCompetitionInfo
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.data.api.response.GroupIdResponse
import com.jalmezo.sport.data.api.response.NewRoom
import com.jalmezo.sport.data.api.response.NewRoomBean
import com.jalmezo.sport.data.api.response.RobotResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompetitionViewModel @Inject constructor(
    val competitionService: CompetitionService
) : ViewModel() {

    val competitionListLiveData = StateLiveData<List<CompetitionItemResponse>>()
    val roomListLiveData = StateLiveData<List<NewRoom>>()
    val friendsLiveData = MutableLiveData<List<FollowingItem>>()
    val robotsLiveData = MutableLiveData<List<RobotResponse.User>>()
    val groupIdLiveData = MutableLiveData<GroupIdResponse>()
    /**
     * Read only by upload; nothing in this class posts to it, so the screen must set it.
     */
    val distanceLiveData = MutableLiveData<Double>()
    val competitionInfoLiveData = MutableLiveData<EMCompetitionInfo>()
    /**
     * Only createRoom routes its failure message here; the other methods pass no error handler to
     * launch.
     */
    val errorLiveData = MutableLiveData<String>()
    val finishRoomLiveData = MutableLiveData<Boolean>()
    val uploadLiveData = MutableLiveData<Boolean>()
    /**
     * Written by createRoom once the group exists and read by its nested update step to load the
     * room info for that same group.
     */
    var currentGroupId: String = ""
    val updateRoomLiveData = MutableLiveData<Boolean>()

    /**获取比赛列表
     * @param request DeviceTypeRequest
     */
    fun fetchCompetitionList(request: DeviceTypeRequest) {
        launch {
            val competitionResponse = competitionService.competitionList(request)
            competitionListLiveData.postValueAndSuccess(competitionResponse.data.list)
        }
    }

    /**
     * 创建房间
     * @param request CreateRoomRequest
     * @param bean CompetitionItemResponse
     */
    fun createRoom(bean: CompetitionItemResponse, request: CreateRoomRequest) {
        launch(error = { errorLiveData.postValue(it.message) }) {
            val createResponse = competitionService.createRoom(request)
            // The whole create response is published before currentGroupId is set, so observers
            // see the group before the seats are written.
            groupIdLiveData.postValue(createResponse.data!!)
            currentGroupId = createResponse.data.group_id
            val userList = mutableListOf<NewRoomBean.User>()
            // Builds five seats, positions 0 to 4: seat 0 is the local user from preferences,
            // marked ready, real and owner; seats 1 to 4 carry only their position.
            repeat(5) {
                if (it == 0) {
                    val user =
                        NewRoomBean.User(
                            getPreference().nickname,
                            getPreference().avatar,
                            getPreference().mobiId,
                            position = it,
                            is_ready = 1,
                            real = 1,
                            is_owner = 1,
                        )
                    userList.add(user)
                } else {
                    val user = NewRoomBean.User(position = it)
                    userList.add(user)
                }
            }
            // The room JSON combines preference data, the new group id, the current time in whole
            // seconds, request.competition_type, the seat list, bean.is_private and bean.distance
            // as a Double.
            val updateRoomRequest = UpdateRoomRequest(
                createResponse.data.group_id,
                NewRoomBean(
                    getPreference().nickname,
                    getPreference().mobiId,
                    createResponse.data.group_id,
                    5,
                    System.currentTimeMillis() / 1000,
                    2,
                    request.competition_type,
                    userList,
                    1,
                    bean.is_private,
                    bean.distance.toDouble(),
                    getPreference().avatar.toString(),
                ).toJson()
            )
            // The info fetch comes after update returns, so the room info loaded into
            // competitionInfoLiveData already includes the seeded seats.
            launch {
                val updateResponse = competitionService.update(updateRoomRequest)
                fetchCompetitionInfo(currentGroupId)
            }
        }
    }

    /**
     * 获取房间信息
     * @param groupId String
     */
    fun fetchCompetitionInfo(groupId: String) {
        launch {
            val responseInfo = competitionService.competitionInfo(request = RoomIdRequest(groupId))
            competitionInfoLiveData.postValue(responseInfo.data!!)
        }
    }

    /**
     * 离开房间
     * @param room RoomSync
     */
    fun leaveRoom(room: RoomSync) {
        launch {
            // Fetches the first page of the group's member names, with no cursor and a page size
            // of five.
            val result = EMClient.getInstance().groupManager().fetchGroupMembers(room.id, null, 5)
            LOG.I("123", "result=${result.data}")
            // With no members returned, the server room is finished and the group destroyed, and
            // the return skips the "leave" broadcast and leaveGroup below.
            if (result.data.isNullOrEmpty()) {
                // Nobody is left in the group: close the room and destroy the group
                competitionService.finishRoom(RoomIdRequest(room.id))
                try {
                    EMClient.getInstance().groupManager().destroyGroup(room.id)
                } catch (e: Exception) {
                    // A failed destroy is only logged, with the room id and the id/name pairs of
                    // every group the client knows, and does not stop the method.
                    LOG.E("123", "roomId=${room.id} " +
                            " allGroup=${EMClient.getInstance().groupManager().allGroups.map {
                                Pair(it.groupId, it.groupName)
                            }
                            }")
                    e.printStackTrace()
                }
                return@launch
            } else {
                // Member names use the "mobi_id_" prefix, so the local user's name is built the
                // same way to test membership.
                val mobiId = "mobi_id_${Mobi.id}"
                // Ownership is reassigned only when the local user is missing from the returned
                // names; otherwise flow goes straight to the leave broadcast.
                if (!result.data.contains(mobiId)) {
                    // The first remaining member becomes the new owner; member names carry a "mobi_id_" prefix
                    var changeId: String
                    result.data.first().apply {
                        changeId = if (startsWith("mobi_id_")) {
                            // Drops the eight-character "mobi_id_" prefix, for example
                            // "mobi_id_42" becomes "42", to compare with seat ids as strings.
                            substring(8)
                        } else {
                            this
                        }
                    }
                    // In one pass this empties the local user's seat with a fresh RoomSync.User
                    // and copies the new owner's avatar, name and id onto the room.
                    room.user_list.forEachIndexed { index, user ->
                        if (user.mobi_id == Mobi.id) {
                            room.user_list[index] = RoomSync.User()
                        }
                        if (user.mobi_id.toString() == changeId) {
                            user.is_owner = 1
                            room.avatar = user.head_img_path
                            room.creator_name = user.nickname
                            room.creator_id = user.mobi_id
                        }
                    }
                    // Counts only seats with a positive mobi_id, for example ids 12, 0, 7, 0, 0
                    // give 2.
                    room.number_of_joined = room.user_list.count { it.mobi_id > 0 }
                    // The edited room is saved to the server first, then the same JSON goes to the
                    // group as a "synced" command so other members can refresh.
                    val updateRoomRequest = UpdateRoomRequest(room.id, room.toJson())
                    competitionService.update(updateRoomRequest)
                    val roomJson = room.toJson()
                    val groupId = room.id
                    val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    msg.chatType = EMMessage.ChatType.GroupChat
                    val body = EMCmdMessageBody("match_sync")
                    msg.setAttribute("cmd", "synced")
                    msg.setAttribute("groupID", groupId)
                    msg.setAttribute("info", roomJson)
                    msg.to = groupId
                    msg.addBody(body)
                    EMClient.getInstance().chatManager().sendMessage(msg)
                }
            }
            // Both remaining paths reach this point: the broadcast tells the group which mobi_id
            // left before the client leaves the group.
            val mobiId = Mobi.id
            val groupId = room.id
            val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
            msg.chatType = EMMessage.ChatType.GroupChat
            val body = EMCmdMessageBody("match_sync")
            msg.setAttribute("cmd", "leave")
            msg.setAttribute("groupID", groupId)
            msg.setAttribute("mobi_id", mobiId)
            msg.to = groupId
            msg.addBody(body)
            EMClient.getInstance().chatManager().sendMessage(msg)
            // A failing leaveGroup is only printed; the server room and the broadcast have already
            // been handled.
            try {
                EMClient.getInstance().groupManager().leaveGroup(room.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 完成房间
     * @param request RoomIdRequest
     */
    fun finishRoom(request: RoomIdRequest) {
        launch {
            val response = competitionService.finishRoom(request)
            // Publishes the server's success flag; unlike leaveRoom, this does not touch the chat
            // group.
            finishRoomLiveData.postValue(response.data.success)
        }
    }

    /**
     * 更新房间
     * @param request UpdateRoomRequest
     */
    fun updateRoom(request: UpdateRoomRequest) {
        launch {
            val response = competitionService.update(request = request)
            updateRoomLiveData.postValue(response.data.success)
        }
    }

    /**
     * 上传比赛数据
     * @param section List<String>
     * @param type Int
     */
    fun upload(section: List<String>, type: Int) {
        launch {
            // The sport time comes from MotionData, and the distance is whatever distanceLiveData
            // last held, null if nothing was ever set.
            val time: Int = MotionData.sportTime
            val request =
                NewCompetitionUploadRequest(section, type, time, distanceLiveData.value)
            val response = competitionService.upload(request)
            uploadLiveData.postValue(response.data.success)
        }
    }

    /**
     * Robots are requested for the stored device type and the given competition type.
     */
    fun fetchRobotList(competitionType: Int) {
        launch {
            val response = competitionService.competitionRobotList(
                RobotRequest(
                    getPreference().deviceType,
                    competitionType
                )
            )
            robotsLiveData.postValue(response.data.user_list)
        }
    }

    fun fetchRoomList(roomListRequest: RoomListRequest) {
        launch {
            val response = competitionService.roomList(request = roomListRequest)
            roomListLiveData.postValueAndSuccess(response.data.list)
        }
    }

    /**
     * competitionType defaults to 0 when the caller omits it.
     */
    fun fetchFriends(
        pageNumRequest: PageNumRequest, competitionType: Int = 0
    ) {
        launch {
            val friends =
                competitionService.getFollowingsList(request = pageNumRequest)
            val list = friends.data.followings
            // Collects the followings' ids so a single userScore call returns scores for the whole
            // page.
            val ids = mutableListOf<String>()
            friends.data.followings.forEach { ids.add(it.id) }
            val scoreRequest = UserScoreRequest(competitionType, user_ids = ids)
            val score = competitionService.userScore(request = scoreRequest)
            // Copies each score's duration onto the following with the same id: with followings a
            // and b and a score only for b, only b changes.
            score.data.list.forEach { score ->
                list.find { it.id == score.user_id }?.let {
                    it.duration = score.duration
                }
            }
            // The same list objects are posted, now carrying the merged durations.
            friendsLiveData.postValue(list)
        }
    }
}
