package com.garvefen.mobifitnessglobal.spalsh

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.base.ext.launch
import com.garvefen.user.data.repository.AppRepository
import com.jalmezo.base.ext.getPreference

class WelcomeViewModel @ViewModelInject constructor(
    private val repository: AppRepository
) : ViewModel() {
    private val _refreshToken: MutableLiveData<Boolean> = MutableLiveData()
    val refreshToken: LiveData<Boolean> get() = _refreshToken

    fun refreshTokenSync() {
        launch {
            // Tokens are saved only when the response carries data; on null the stored tokens stay
            // unchanged.
            repository.refreshTokenSync().data.let { data ->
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
