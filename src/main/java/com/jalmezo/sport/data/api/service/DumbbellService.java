/*
 * Retrofit interface for dumbbell training calls under the tartarus training paths, written as
 * Kotlin suspend functions (Continuation parameter, Object return). Three of the four calls return
 * their items wrapped in a ListBean, and createTraining returns a single TrainingCreateResponse.
 */
package com.jalmezo.sport.data.api.service;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.jalmezo.sport.data.api.request.DumbbellActionPlayListRequest;
import com.jalmezo.sport.data.api.request.DumbbellHistoryRequest;
import com.jalmezo.sport.data.api.request.TrainingCreateRequest;
import com.jalmezo.sport.data.api.response.DumbbellActionPlayListResponse;
import com.jalmezo.sport.data.api.response.DumbbellActionResponse;
import com.jalmezo.sport.data.api.response.DumbbellHistoryResponse;
import com.jalmezo.sport.data.api.response.TrainingCreateResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DumbbellService {

    @POST("/tartarus/training/action/play_list/")
    Object getActionPlayList(@Body DumbbellActionPlayListRequest request, Continuation<? super BaseResult<ListBean<DumbbellActionPlayListResponse>>> continuation);

    @POST("/tartarus/training/action/list/")
    Object getAllActionList(Continuation<? super BaseResult<ListBean<DumbbellActionResponse>>> continuation);

    @POST("/tartarus/training/history/list/")
    Object getDumbbellServiceHistory(@Body DumbbellHistoryRequest request,
                                     Continuation<? super BaseResult<ListBean<DumbbellHistoryResponse>>> continuation);

    /**
     * Uses the same path as SportService.createWorkout, but here it sends a TrainingCreateRequest
     * and expects a TrainingCreateResponse instead of bare BaseDataRes.
     */
    @POST("/tartarus/training/training_create/")
    Object createTraining(@Body TrainingCreateRequest request,
                          Continuation<? super BaseResult<TrainingCreateResponse>> continuation);
}
