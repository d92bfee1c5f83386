/*
 * Retrofit interface for workouts, games, scenery and competitions. Most calls are Kotlin suspend
 * functions seen from Java, taking a Continuation and returning Object. Two use RxJava instead:
 * commonSettings returns a Single and getGameTypeInfo returns an Observable. TrainingRequest is
 * the body for info, store, complete, list and delete, and CreateWorkoutRequest serves both create
 * and update. In the competition calls, the GroupIdBean that competitionCreate returns is the same
 * type that competitionFinish sends as its body.
 */
package com.jalmezo.sport.data.api.service;

import com.garvefen.net.bean.BaseBean;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseList;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.jalmezo.sport.data.api.request.AdventureTypeRequest;
import com.jalmezo.sport.data.api.request.CompetitionCreateRequest;
import com.jalmezo.sport.data.api.request.CompetitionInvitePlayerRequest;
import com.jalmezo.sport.data.api.request.CompetitionRandomPlayerRequest;
import com.jalmezo.sport.data.api.request.CompetitionUploadRequest;
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest;
import com.jalmezo.sport.data.api.request.DeviceTypeRequest;
import com.jalmezo.sport.data.api.request.GameListRequest;
import com.jalmezo.sport.data.api.request.GamePlayUpload;
import com.jalmezo.sport.data.api.request.GroupIdBean;
import com.jalmezo.sport.data.api.request.GalneNiaReq;
import com.jalmezo.sport.data.api.request.TrainingRequest;
import com.jalmezo.sport.data.api.request.TrainingTypeRequest;
import com.jalmezo.sport.data.api.response.CompetitionPlayerResponse;
import com.jalmezo.sport.data.api.response.GameItemResponse;
import com.jalmezo.sport.data.api.response.GameListResponse;
import com.jalmezo.sport.data.api.response.RandomUserIdResponse;
import com.jalmezo.sport.data.api.response.GalneNiaRes;
import com.jalmezo.sport.data.api.response.ScenesListBean;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.data.api.response.WorkoutListDetailResponse;
import com.jalmezo.sport.data.api.response.WorkoutListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SportService {
    /**
     * The annotation holds a full URL, so Retrofit sends this call to that host instead of the
     * configured base URL; its result arrives through an RxJava Single.
     */
    @POST("https://api.training.example/api/3.2/user/common_settings/")
    Single<BaseResult<ScenesListBean>> commonSettings(@Body DeviceTypeRequest deviceTypeRequest);

    /**
     * Returns a BaseBean wrapper with an Object payload, unlike the BaseResult used by the other
     * suspend calls here.
     */
    @POST("/nyx/game/game_upload/")
    Object gameUpload(@Body GamePlayUpload gamePlayUpload, Continuation<? super BaseBean<Object>> continuation);

    @POST("/tartarus/training/training_type_list/")
    Object trainingTypeList(@Body TrainingTypeRequest trainingTypeRequest, Continuation<? super BaseResult<WorkoutListResponse>> continuation);

    /**
     * updateWorkout and createWorkout send the same CreateWorkoutRequest and differ only by path.
     */
    @POST("/tartarus/training/training_update/")
    Object updateWorkout(@Body CreateWorkoutRequest createWorkoutRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * Returns a WorkoutDetailResponse, the Parcelable workout detail type.
     */
    @POST("/tartarus/training/training_info/")
    Object trainingInfo(@Body TrainingRequest trainingRequest, Continuation<? super BaseResult<WorkoutDetailResponse>> continuation);

    @POST("/tartarus/training/training_store/")
    Object collect(@Body TrainingRequest trainingRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/training/training_create/")
    Object createWorkout(@Body CreateWorkoutRequest createWorkoutRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/training/training_complete/")
    Object completeWorkout(@Body TrainingRequest trainingRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * Returns a WorkoutListDetailResponse, whose training_list holds WorkoutListDetailBean
     * entries.
     */
    @POST("/tartarus/training/training_list/")
    Object trainingList(@Body TrainingRequest trainingRequest, Continuation<? super BaseResult<WorkoutListDetailResponse>> continuation);

    @POST("/tartarus/training/training_delete/")
    Object deleteWorkout(@Body TrainingRequest trainingRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/nyx/game/game_type_list/")
    Object gameList(@Body GameListRequest gameListRequest, Continuation<? super BaseResult<ListBean<GameListResponse>>> continuation);

    /**
     * Shares its path with getGameTypeInfo, but this version sends a GameListRequest and receives
     * the items in a ListBean.
     */
    @POST("/nyx/game/game_type_info/")
    Object gameTypeInfo(@Body GameListRequest gameListRequest, Continuation<? super BaseResult<ListBean<GameItemResponse>>> continuation);

    @POST("/achilles/scenery/scenery_list/")
    Object getRealSceneryList(@Body GalneNiaReq galneNiaReq, Continuation<? super BaseResult<GalneNiaRes>> continuation);

    /**
     * The GroupIdBean returned here has the same type as the body competitionFinish sends.
     */
    @POST("/nyx/competition/competition_create/")
    Object competitionCreate(@Body CompetitionCreateRequest competitionCreateRequest, Continuation<? super BaseResult<GroupIdBean>> continuation);

    @POST("/nyx/competition/competition_upload/")
    Object competitionUpload(@Body CompetitionUploadRequest competitionUploadRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * Sends the same DeviceTypeRequest body type as commonSettings.
     */
    @POST("/nyx/competition/competition_info_list/")
    Object competitionList(@Body DeviceTypeRequest deviceTypeRequest, Continuation<? super BaseResult<ListBean<CompetitionItemResponse>>> continuation);

    @POST("/nyx/competition/competition_finish/")
    Object competitionFinish(@Body GroupIdBean groupIdBean, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * competitionRandomPlayer returns a RandomUserIdResponse, while competitionInvitePlayer
     * returns a CompetitionPlayerResponse.
     */
    @POST("/nyx/competition/competition_random_player/")
    Object competitionRandomPlayer(@Body CompetitionRandomPlayerRequest competitionRandomPlayerRequest, Continuation<? super BaseResult<RandomUserIdResponse>> continuation);

    @POST("/nyx/competition/competition_invite_player/")
    Object competitionInvitePlayer(@Body CompetitionInvitePlayerRequest competitionInvitePlayerRequest, Continuation<? super BaseResult<CompetitionPlayerResponse>> continuation);

    /**
     * Posts to the same game type info path as gameTypeInfo, but with an AdventureTypeRequest
     * body, an RxJava Observable return and a BaseBean wrapping a BaseList of item lists.
     */
    @POST("/nyx/game/game_type_info/")
    Observable<BaseBean<BaseList<List<GameItemResponse>>>> getGameTypeInfo(@Body AdventureTypeRequest request);
}
