/*
 * Retrofit interface for course calls under the achilles episode paths. Each method POSTs its
 * request object as the body. Each takes a Kotlin Continuation and returns Object, which is how a
 * Kotlin suspend function looks from Java, so callers invoke them from coroutines and receive a
 * BaseResult wrapper. A leading slash makes Retrofit resolve each path from the root of the base
 * URL's host.
 */
package com.jalmezo.sport.data.api.service;

import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.sport.data.api.request.CourseInfoRequest;
import com.jalmezo.sport.data.api.request.CourseJoinRequest;
import com.jalmezo.sport.data.api.request.CourseLeaveRequest;
import com.jalmezo.sport.data.api.request.CourseListRequest;
import com.jalmezo.sport.data.api.response.CourseInfoResponse;
import com.jalmezo.sport.data.api.response.CourseJoinResponse;
import com.jalmezo.sport.data.api.response.CourseListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CourseService {

    @POST("/achilles/episode/episode_list/")
    Object courseList(@Body CourseListRequest request, Continuation<? super BaseResult<CourseListResponse>> continuation);

    @POST("/achilles/episode/episode_info/")
    Object courseInfo(@Body CourseInfoRequest request, Continuation<? super BaseResult<CourseInfoResponse>> continuation);

    @POST("/achilles/episode/episode_join/")
    Object courseJoin(@Body CourseJoinRequest request, Continuation<? super BaseResult<CourseJoinResponse>> continuation);

    /**
     * courseLeave posts to the episode_record path and gets back only base response data, with no
     * course-specific payload.
     */
    @POST("/achilles/episode/episode_record/")
    Object courseLeave(@Body CourseLeaveRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation);
}
