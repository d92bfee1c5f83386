/*
 * Thin pass-through from callers to CourseService for course info, join, leave and list calls.
 * Each method hands its request and continuation straight on, so it returns exactly what the
 * suspend service call returns, either the result or the suspension marker, with no mapping,
 * caching or error handling.
 */
package com.jalmezo.sport.data.repository;

import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.sport.data.api.request.CourseInfoRequest;
import com.jalmezo.sport.data.api.request.CourseJoinRequest;
import com.jalmezo.sport.data.api.request.CourseLeaveRequest;
import com.jalmezo.sport.data.api.request.CourseListRequest;
import com.jalmezo.sport.data.api.response.CourseInfoResponse;
import com.jalmezo.sport.data.api.response.CourseJoinResponse;
import com.jalmezo.sport.data.api.response.CourseListResponse;
import com.jalmezo.sport.data.api.service.CourseService;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class CourseRepository {

    private final CourseService apiService;

    /**
     * Receives the service by injection; CourseRepository_Factory calls this constructor when it
     * builds an instance.
     */
    @Inject
    public CourseRepository(CourseService apiService) {
        this.apiService = apiService;
    }

    public final Object courseInfo(CourseInfoRequest request, Continuation<? super BaseResult<CourseInfoResponse>> continuation) {
        return apiService.courseInfo(request, continuation);
    }

    public final Object courseJoin(CourseJoinRequest request, Continuation<? super BaseResult<CourseJoinResponse>> continuation) {
        return apiService.courseJoin(request, continuation);
    }

    /**
     * Leave answers with the generic BaseDataRes, unlike join, which has its own response type.
     */
    public final Object courseLeave(CourseLeaveRequest request, Continuation<? super BaseResult<BaseDataRes>> continuation) {
        return apiService.courseLeave(request, continuation);
    }

    public final Object courseList(CourseListRequest request, Continuation<? super BaseResult<CourseListResponse>> continuation) {
        return apiService.courseList(request, continuation);
    }


}
