/*
 * Declares three Retrofit POST endpoints, each sending its request object as the body. The
 * trailing Continuation parameter makes each call a Kotlin suspend function that resumes with a
 * BaseResult wrapping the decoded payload.
 */
package com.garvefen.result.data.service;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.net.bean.Request;
import com.garvefen.result.data.request.SportRecordListRequest;
import com.garvefen.result.data.request.SportRecordRequest;
import com.garvefen.result.data.response.PlanDailyResponse;
import com.garvefen.result.data.response.SportRecordListResponse;
import com.garvefen.result.data.response.SportRecordResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SportDataService {
   /**
    * Without a leading slash, this path resolves relative to the base URL's path, whereas the two
    * paths below resolve from the host root.
    */
   @POST("ares/sport_record_list/")
   Object getSportRecordList(@Body SportRecordListRequest request, Continuation<? super BaseResult<ListBean<SportRecordListResponse>>> continuation);

   @POST("/tartarus/plan/plan_daily/")
   Object getPlanDaily(@Body Request request, Continuation<? super BaseResult<PlanDailyResponse>> continuation);

   @POST("/ares/sport_record/")
   Object getSportRecord(@Body SportRecordRequest request, Continuation<? super BaseResult<SportRecordResponse>> continuation);
}
