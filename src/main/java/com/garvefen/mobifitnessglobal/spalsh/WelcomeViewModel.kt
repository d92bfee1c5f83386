package com.garvefen.mobifitnessglobal.spalsh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.base.ext.launch
import com.garvefen.user.data.repository.AppRepository
import com.jalmezo.base.ext.getPreference

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val repository: AppRepository
) : ViewModel() {
    private val _refreshToken: MutableLiveData<Boolean> = MutableLiveData()
    val refreshToken: LiveData<Boolean> get() = _refreshToken

    fun refreshTokenSync() {
        launch {
            // refreshTokenSync is the Java form of a suspend function: called with this coroutine's
            // continuation, it suspends until the response arrives. Tokens are saved only when the
            // response carries data; on null the stored tokens stay unchanged.
            suspendCoroutineUninterceptedOrReturn { repository.refreshTokenSync(it) }.data.let { data ->
                if (data != null) {
                    getPreference().token = data.access_token
                    getPreference().refreshToken = data.refresh_token
                }
            }
            // Posted in every case, so the splash moves on even when no new tokens arrived.
            _refreshToken.postValue(true)
        }
    }
}
