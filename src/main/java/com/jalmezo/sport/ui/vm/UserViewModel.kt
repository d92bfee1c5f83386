/*
 * Exposes user, sport-statistics and social-graph data to the UI through LiveData fields, each
 * filled by one method that runs a UserRepository call inside launch. Most methods post
 * Resource.loading first and then Resource.success with the response data only when isSuccess()
 * holds; otherwise no further value is posted, so observers keep seeing loading. getSportOfMonth
 * posts success without a check, and getUserInfo skips the loading step. fetchFriends chains two
 * repository calls, following list then scores, and merges them before posting plain items rather
 * than a Resource.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import com.garvefen.base.data.UserInfo
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.AutoDisposeViewModel
import com.jalmezo.base.data.request.PageNumRequest
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.SettingResponse
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.data.api.request.AddFollowingRequest
import com.jalmezo.sport.data.api.request.SportMonthRequest
import com.jalmezo.sport.data.api.request.UserProfileRequest
import com.jalmezo.sport.data.api.request.UserScoreRequest
import com.jalmezo.sport.data.api.request.SearchUserRequest
import com.jalmezo.sport.data.api.request.SportCalorieRequest
import com.jalmezo.sport.data.api.request.TotalMileageRequest
import com.jalmezo.sport.data.api.response.FolloweingsResponse
import com.jalmezo.sport.data.api.response.FollowerResponse
import com.jalmezo.sport.data.api.response.FollowingItem
import com.jalmezo.sport.data.api.response.SearchUserResponse
import com.jalmezo.sport.data.api.response.SportCalorieResponse
import com.jalmezo.sport.data.api.response.SportDateDayBean
import com.jalmezo.sport.data.api.response.TotalMileageResponse
import com.jalmezo.sport.data.api.response.UserProfile
import com.jalmezo.sport.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Injected by Hilt with a UserRepository, which every method uses for its request.
 */
@HiltViewModel
class UserViewModel @Inject constructor(val userRepository: UserRepository) : AutoDisposeViewModel() {
    /**
     * Each Resource field is written only with postValue, so the launch blocks can update it
     * whichever thread they run on.
     */
    val profileLiveData = MutableLiveData<Resource<UserProfile>>()
    val mileageLiveData = MutableLiveData<Resource<TotalMileageResponse>>()
    val calorieLiveData = MutableLiveData<Resource<SportCalorieResponse>>()
    val sportMonthLiveData = MutableLiveData<Resource<List<SportDateDayBean>>>()
    /**
     * Holds bare UserInfo instead of a Resource, so observers get no loading state and see an
     * update only after a successful call.
     */
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val settingLiveData = MutableLiveData<Resource<SettingResponse>>()
    val followingsLiveData = MutableLiveData<Resource<FolloweingsResponse>>()
    val followerLiveData = MutableLiveData<Resource<FollowerResponse>>()
    val searchUserLiveData = MutableLiveData<Resource<SearchUserResponse>>()
    /**
     * Success carries response.data?.success, so the Boolean inside can be null when the response
     * has no data.
     */
    val addFollowingLiveData = MutableLiveData<Resource<Boolean>>()
    val removeFollowingLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * Fed only by fetchFriends; each posted item has its duration already taken from the score
     * lookup.
     */
    val followingItemsLiveData = MutableLiveData<List<FollowingItem>>()

    /**
     * The year and month lists the calendar dialog's wheels show.
     */
    @JvmField
    val dateData = userRepository

    /**
     * Builds the request with year and month as strings, so 2024 and 3 become "2024" and "3" with
     * no zero padding.
     */
    fun getSportOfMonth(year: Int, mouth: Int, userId: String) {
        launch {
            sportMonthLiveData.postValue(Resource.loading(null))
            val response = userRepository.getSportOfMouth(
                SportMonthRequest(
                    year = year.toString(),
                    month = mouth.toString(),
                    user_id = userId
                )
            )
            // Posts success with whatever the repository returned, since this path checks no
            // success flag.
            sportMonthLiveData.postValue(Resource.success(response))
        }
    }

    /**
     * Loads one page of followings and attaches each one's duration from a userScore call for the
     * given competitionType.
     */
    fun fetchFriends(pageNumRequest: PageNumRequest, competitionType: Int) {
        launch {
            // Sets pageState to -3 unless it already holds 1; the comparison is on
            // (pageState.get() ?: 0), so a null state also leads to -3.
            if (pageState.get() ?: 0 != 1) {
                pageState.set(-3)
            }

            val response = userRepository.getFollowingsList(pageNumRequest)
            // A null response from either call ends the block early, so pageState is not set to 1
            // and nothing is posted.
            response ?: return@launch
            val items = response.data?.followings
            // The following ids are gathered in list order and sent together in one
            // UserScoreRequest.
            val user_ids = mutableListOf<String>()
            response.data?.followings?.forEach {
                user_ids.add(it.id)
            }
            val answerResult = userRepository.userScore(UserScoreRequest(competitionType, user_ids))
            answerResult ?: return@launch
            //将分数和用户数据拼装
            answerResult.data?.list?.forEach {
                // Matches by id, and only the first match is updated. With followings "a" and "b"
                // and one score for user_id "b" with duration 30, only "b" gets 30, "a" keeps its
                // value, and scores with no match are ignored.
                items?.firstOrNull { item -> item.id == it.user_id }?.run {
                    this.duration = it.duration
                }
            }
            // pageState becomes 1 only after both calls have returned and the durations are
            // merged.
            pageState.set(1)
            followingItemsLiveData.postValue(items!!)
        }
    }

    fun getFollowerList(request: PageNumRequest) {
        launch {
            followerLiveData.postValue(Resource.loading(null))
            val response = userRepository.getFollowerList(request)
            if (response.isSuccess()) {
                followerLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getFollowingsList(request: PageNumRequest) {
        launch {
            followingsLiveData.postValue(Resource.loading(null))
            val response = userRepository.getFollowingsList(request)
            if (response.isSuccess()) {
                followingsLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getProfile(userId: String) {
        launch {
            profileLiveData.postValue(Resource.loading(null))
            val response = userRepository.getProfile(UserProfileRequest(id = userId))
            if (response.isSuccess()) {
                profileLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getSetting() {
        launch {
            settingLiveData.postValue(Resource.loading(null))
            val response = userRepository.getSetting()
            if (response.isSuccess()) {
                settingLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getSportCalorie(userId : String) {
        launch {
            calorieLiveData.postValue(Resource.loading(null))
            val response =
                userRepository.getSportCalorie(SportCalorieRequest(getPreference().deviceType, 10, userId))
            if (response.isSuccess()) {
                calorieLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getTotalMileage(userId: String) {
        launch {
            mileageLiveData.postValue(Resource.loading(null))
            // Uses the same getPreference().deviceType lookup as getSportCalorie, together with
            // the given userId.
            val response = userRepository.getTotalMileage(TotalMileageRequest(getPreference().deviceType, userId))
            if (response.isSuccess()) {
                mileageLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun getUserInfo() {
        launch {
            val result = userRepository.getUserInfo()
            if (result.isSuccess()) {
                userInfoLiveData.postValue(result.data)
            }
        }
    }

    fun searchUser(mobiId : Int) {
        launch {
            searchUserLiveData.postValue(Resource.loading(null))
            // The search is keyed by the numeric mobiId, not by a user id string.
            val response = userRepository.searchUser(SearchUserRequest(mobi_id = mobiId))
            if (response.isSuccess()) {
                searchUserLiveData.postValue(Resource.success(response.data))
            }
        }
    }

    fun addFollowing(id : String) {
        launch {
            addFollowingLiveData.postValue(Resource.loading(null))
            val response = userRepository.addFollowing(AddFollowingRequest(id = id))
            if (response.isSuccess()) {
                addFollowingLiveData.postValue(Resource.success(response.data?.success))
            }
        }
    }

    fun removeFollowing(id: String) {
        launch {
            removeFollowingLiveData.postValue(Resource.loading(null))
            // Removing reuses AddFollowingRequest with the same id field as addFollowing.
            val response = userRepository.removeFollowing(AddFollowingRequest(id = id))
            if (response.isSuccess()) {
                removeFollowingLiveData.postValue(Resource.success(response.data?.success))
            }
        }
    }
}
