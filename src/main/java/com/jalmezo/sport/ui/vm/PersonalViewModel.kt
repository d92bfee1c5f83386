/*
 * Loads a user's personal-center data and sends follow and unfollow requests through the injected
 * UserRelationApi. Each request runs in a viewModelScope coroutine, so it is cancelled when the
 * ViewModel is cleared. Each LiveData receives only the payload: there is no loading state and no
 * separate error value.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.network.UserRelationApi
import com.jalmezo.sport.data.api.request.FollowRequest
import com.jalmezo.sport.data.api.request.PersonCenterRequest
import com.jalmezo.sport.data.api.request.UnFollowRequest
import com.jalmezo.sport.data.api.response.PersonalBean
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalViewModel @Inject constructor(private val personalService: UserRelationApi) : ViewModel() {

    val personalInfoData = MutableLiveData<PersonalBean>()
    val followData = MutableLiveData<Boolean>()
    val unFollowData = MutableLiveData<Boolean>()

    fun fetchPersonalInfo(request: PersonCenterRequest) {
        viewModelScope.launch {
            val result = suspendCoroutineUninterceptedOrReturn<Response<PersonalBean>> { personalService.getPersonCenterData(request, it) }
            // result.data is posted without a success check, so observers receive whatever data
            // the response holds.
            personalInfoData.postValue(result.data)
        }
    }

    fun fetchFollow(request: FollowRequest) {
        viewModelScope.launch {
            val result = suspendCoroutineUninterceptedOrReturn<Response<BooleanBean>> { personalService.follow(request, it) }
            // Observers receive only the success flag of the BooleanBean, true or false as the API
            // reports it; unFollowData gets its value the same way.
            followData.postValue(result.data.success)
        }
    }

    fun fetchUnFollow(request: UnFollowRequest) {
        viewModelScope.launch {
            val result = suspendCoroutineUninterceptedOrReturn<Response<BooleanBean>> { personalService.unfollow(request, it) }
            unFollowData.postValue(result.data.success)
        }
    }
}
