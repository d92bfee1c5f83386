/*
 * Exposes course list, course details, joining a course and leaving a course to the UI as LiveData
 * of Resource values, and fetches each one through the injected CourseRepository. Each fetch
 * method starts a coroutine, posts to its own field, waits for the repository call, and posts
 * again from the result. Observers of one field therefore see only that operation. The calls don't
 * depend on each other and may come in any order; a repeated call just posts over the earlier
 * values.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.AutoDisposeViewModel
import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.BaseResult
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.data.api.request.CourseInfoRequest
import com.jalmezo.sport.data.api.request.CourseJoinRequest
import com.jalmezo.sport.data.api.request.CourseLeaveRequest
import com.jalmezo.sport.data.api.request.CourseListRequest
import com.jalmezo.sport.data.api.response.CourseInfoResponse
import com.jalmezo.sport.data.api.response.CourseJoinResponse
import com.jalmezo.sport.data.api.response.CourseListResponse
import com.jalmezo.sport.data.repository.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each of the four calls posts a loading value, then posts success only when the repository
 * reports success. A failed course list or course info posts an error with the server's message;
 * join and leave post nothing more on failure, so loading stays their latest value.
 */
@HiltViewModel
class CourseViewModel @Inject constructor(private val repository: CourseRepository) : AutoDisposeViewModel() {

    /**
     * Each field is written only by its matching fetch method. postValue lets the coroutine write
     * from any thread, but if loading and the result are both posted before the main thread runs,
     * observers may receive only the last value.
     */
    val courseListData = MutableLiveData<Resource<CourseListResponse>>()
    val courseInfoData = MutableLiveData<Resource<CourseInfoResponse>>()
    val courseJoinData = MutableLiveData<Resource<CourseJoinResponse>>()
    val courseLeaveData = MutableLiveData<Resource<Boolean>>()

    fun fetchCourses(request: CourseListRequest) {
        launch {
            courseListData.postValue(Resource.loading(null))
            // The repository's suspend function is called in its continuation form. It either
            // returns the result at once, or suspends and later resumes this coroutine with the
            // result, so response holds the result in both cases.
            val response = suspendCoroutineUninterceptedOrReturn<BaseResult<CourseListResponse>> { repository.courseList(request, it) }
            if (response.isSuccess()) {
                courseListData.postValue(Resource.success(response.data))
            } else {
                // A null server message becomes an empty string, so the error Resource always
                // carries a non-null String.
                courseListData.postValue(Resource.error(response.message.orEmpty(), null))
            }
        }
    }

    fun fetchCoursesInfo(request: CourseInfoRequest) {
        launch {
            courseInfoData.postValue(Resource.loading(null))
            val response = suspendCoroutineUninterceptedOrReturn<BaseResult<CourseInfoResponse>> { repository.courseInfo(request, it) }
            if (response.isSuccess()) {
                courseInfoData.postValue(Resource.success(response.data))
            } else {
                courseInfoData.postValue(Resource.error(response.message.orEmpty(), null))
            }
        }
    }

    fun fetchCoursesJoin(request: CourseJoinRequest) {
        launch {
            courseJoinData.postValue(Resource.loading(null))
            val response = suspendCoroutineUninterceptedOrReturn<BaseResult<CourseJoinResponse>> { repository.courseJoin(request, it) }
            if (response.isSuccess()) {
                courseJoinData.postValue(Resource.success(response.data))
            }
        }
    }

    fun fetchCoursesLeave(request: CourseLeaveRequest) {
        // sent from the screen's onDestroy, when viewModelScope is already cancelled: a scope of its own
        com.garvefen.mobi.device.tools.launch {
            courseLeaveData.postValue(Resource.loading(null))
            // Even though the response carries a BaseDataRes, a successful leave is posted only as
            // success(true).
            val response = suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { repository.courseLeave(request, it) }
            if (response.isSuccess()) {
                courseLeaveData.postValue(Resource.success(true))
            }
        }
    }
}
