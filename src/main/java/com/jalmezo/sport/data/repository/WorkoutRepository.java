/*
 * Workout and competition repository that combines a remote and a local data source with direct
 * SportService calls. The workout type list comes from the remote source and is stored in or read
 * from the local source. Details, create, update, delete, collect, complete, competitions and
 * games go straight to the service. Every method is a suspend call in continuation form, returning
 * either its result or the suspension marker, and several of them build their own request objects
 * from defaults, the stored user id or a game id.
 */
package com.jalmezo.sport.data.repository;

import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.api.request.CompetitionCreateRequest;
import com.jalmezo.sport.data.api.request.CompetitionInvitePlayerRequest;
import com.jalmezo.sport.data.api.request.CompetitionRandomPlayerRequest;
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest;
import com.jalmezo.sport.data.api.request.DeviceTypeRequest;
import com.jalmezo.sport.data.api.request.GameListRequest;
import com.jalmezo.sport.data.api.request.GroupIdBean;
import com.jalmezo.sport.data.api.request.TrainingRequest;
import com.jalmezo.sport.data.api.response.CompetitionPlayerResponse;
import com.jalmezo.sport.data.api.response.GameItemResponse;
import com.jalmezo.sport.data.api.response.GameListResponse;
import com.jalmezo.sport.data.api.response.RandomUserIdResponse;
import com.jalmezo.sport.data.api.response.TrainingBean;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.data.api.response.WorkoutListDetailResponse;
import com.jalmezo.sport.data.api.response.WorkoutListResponse;
import com.jalmezo.sport.data.api.service.SportService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WorkoutRepository extends BaseRepositoryBoth<WorkoutRemoteDataSource, WorkoutLocalDataSource> {

    /**
     * Used for every call that does not go through the two data sources.
     */
    private final SportService apiService;

    @Inject
    public WorkoutRepository(SportService apiService, WorkoutRemoteDataSource remoteDataSource,
            WorkoutLocalDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        this.apiService = apiService;
    }

    /**
     * Fetches from the network through the remote source; nothing is written to the local store
     * here, so caching the response takes a separate clearAndInsertNewData call.
     */
    public final Object workoutList(Continuation<? super BaseResult<WorkoutListResponse>> continuation) {
        return getRemoteDataSource().fetchWorkoutList(continuation);
    }

    /**
     * Reads the cached list from the local source without touching the network.
     */
    public final Object queryRepos(Continuation<? super List<TrainingBean>> continuation) {
        return getLocalDataSource().fetchWorkoutList(continuation);
    }

    /**
     * If the local write suspends, the marker is passed up so the caller's coroutine is resumed
     * later through the continuation; if it finishes at once, its return value is dropped and Unit
     * is returned instead.
     */
    public final Object clearAndInsertNewData(List<TrainingBean> list, Continuation<? super Unit> continuation) {
        Object result = getLocalDataSource().clearAndInsertNewData(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Detail and list detail take the same TrainingRequest but call different endpoints,
     * trainingInfo and trainingList.
     */
    public final Object workoutDetail(TrainingRequest request, Continuation<? super BaseResult<WorkoutDetailResponse>> continuation) {
        return apiService.trainingInfo(request, continuation);
    }

    public final Object workoutListDetail(TrainingRequest request, Continuation<? super BaseResult<WorkoutListDetailResponse>> continuation) {
        return apiService.trainingList(request, continuation);
    }

    /**
     * Create and update share CreateWorkoutRequest, and both answer with the generic BaseDataRes.
     */
    public final Object createWorkout(CreateWorkoutRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.createWorkout(request, continuation);
    }

    public final Object updateWorkout(CreateWorkoutRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.updateWorkout(request, continuation);
    }

    public final Object deleteWorkout(TrainingRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.deleteWorkout(request, continuation);
    }

    public final Object collect(TrainingRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.collect(request, continuation);
    }

    public final Object completeWorkout(TrainingRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.completeWorkout(request, continuation);
    }

    /**
     * The DeviceTypeRequest is built with its default values; the caller cannot pass one in.
     */
    public final Object competitionList(Continuation<? super BaseResult<ListBean<CompetitionItemResponse>>> continuation) {
        return apiService.competitionList(new DeviceTypeRequest(), continuation);
    }

    /**
     * Wraps the given type in a new CompetitionCreateRequest; the response carries a GroupIdBean.
     */
    public final Object competitionCreate(int type, Continuation<? super BaseResult<GroupIdBean>> continuation) {
        return apiService.competitionCreate(new CompetitionCreateRequest(type), continuation);
    }

    public final Object competitionInvitePlayer(CompetitionInvitePlayerRequest request,
            Continuation<? super BaseResult<CompetitionPlayerResponse>> continuation) {
        return apiService.competitionInvitePlayer(request, continuation);
    }

    /**
     * Reads the stored user id on every call and sends it together with the fixed values 1 and 4
     * in the request.
     */
    public final Object competitionRandomPlayer(Continuation<? super BaseResult<RandomUserIdResponse>> continuation) {
        String playerKey = ExtKt.getPreference().getUserId();
        // The signed-in user is excluded from the draw. Throws NullPointerException when no user id is
        // stored, before any request is made.
        Intrinsics.checkNotNull(playerKey);
        return apiService.competitionRandomPlayer(new CompetitionRandomPlayerRequest(1, 4, playerKey), continuation);
    }

    /**
     * Sends a GameListRequest that keeps all its default values.
     */
    public final Object gameList(Continuation<? super BaseResult<ListBean<GameListResponse>>> continuation) {
        return apiService.gameList(new GameListRequest(), continuation);
    }

    /**
     * Starts from a default GameListRequest and sets only its game id; for example,
     * gameTypeInfo(7) sends a request whose game_id is 7, with every other field left at its
     * default.
     */
    public final Object gameTypeInfo(int gameId, Continuation<? super BaseResult<ListBean<GameItemResponse>>> continuation) {
        GameListRequest request = new GameListRequest();
        request.setGame_id(gameId);
        return apiService.gameTypeInfo(request, continuation);
    }

}
