package com.garvefen.sport.ui.main.competition.service

import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.sport.data.api.request.CreateRoomRequest
import com.jalmezo.sport.data.api.request.DeviceTypeRequest
import com.jalmezo.sport.data.api.request.NewCompetitionUploadRequest
import com.jalmezo.sport.data.api.request.RobotRequest
import com.jalmezo.sport.data.api.request.RoomIdRequest
import com.jalmezo.sport.data.api.request.RoomListRequest
import com.jalmezo.sport.data.api.request.UpdateRoomRequest
import com.jalmezo.sport.data.api.request.UserScoreRequest
import com.jalmezo.sport.data.api.response.EMCompetitionInfo
import com.jalmezo.sport.data.api.response.FolloweingsResponse
import com.jalmezo.sport.data.api.response.GroupIdResponse
import com.jalmezo.sport.data.api.response.NewRoom
import com.jalmezo.sport.data.api.response.RobotResponse
import com.jalmezo.sport.data.api.response.UserScoreResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The competition rooms' REST calls: race types, rooms (create, list, info, update with the room
 * JSON, finish), shadow players, results and the friends to invite with their best times.
 */
interface CompetitionService {
    @POST("/nyx/competition/competition_info_list/")
    suspend fun competitionList(@Body request: DeviceTypeRequest): BaseResult<ListBean<CompetitionItemResponse>>

    @POST("/nyx/competition/competition_create/")
    suspend fun createRoom(@Body request: CreateRoomRequest): BaseResult<GroupIdResponse>

    @POST("/nyx/competition/competition_update/")
    suspend fun update(@Body request: UpdateRoomRequest): BaseResult<BaseDataRes>

    @POST("/nyx/competition/competition_room_info/")
    suspend fun competitionInfo(@Body request: RoomIdRequest): BaseResult<EMCompetitionInfo>

    @POST("/nyx/competition/competition_finish/")
    suspend fun finishRoom(@Body request: RoomIdRequest): BaseResult<BaseDataRes>

    @POST("/nyx/competition/competition_upload/")
    suspend fun upload(@Body request: NewCompetitionUploadRequest): BaseResult<BaseDataRes>

    @POST("/nyx/competition/competition_robot_list/")
    suspend fun competitionRobotList(@Body request: RobotRequest): BaseResult<RobotResponse>

    @POST("/nyx/competition/competition_room_list/")
    suspend fun roomList(@Body request: RoomListRequest): BaseResult<ListBean<NewRoom>>

    @POST("/themis/user/followings_list/")
    suspend fun getFollowingsList(@Body request: PageNumRequest): BaseResult<FolloweingsResponse>

    @POST("/nyx/competition/user_score/")
    suspend fun userScore(@Body request: UserScoreRequest): BaseResult<ListBean<UserScoreResponse>>
}
