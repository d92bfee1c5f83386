/*
 * Loads the scene list from SportService in a coroutine and posts it to sceneList as a Resource. A
 * successful result carries its data; an unsuccessful one becomes an error with the no-internet
 * message.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.util.BikeSportHelper
import com.garvefen.base.ui.BaseViewModel
import com.garvefen.net.bean.BaseResult
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.GalneNiaReq
import com.jalmezo.sport.data.api.response.GalneNiaRes
import com.jalmezo.sport.data.api.service.SportService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

@HiltViewModel
class GalneNiaViewModel @Inject constructor(private val apiService: SportService) : BaseViewModel() {
    val sceneList = MutableLiveData<Resource<GalneNiaRes>>()

    fun getSceneList() {
        viewModelScope.launch {
            // The continuation is passed to the service call. Its return value is used directly
            // unless it signals suspension, in which case the coroutine waits for the service to
            // resume it.
            val response = suspendCoroutineUninterceptedOrReturn<BaseResult<GalneNiaRes>?> { apiService.getRealSceneryList(GalneNiaReq(), it) }

            // A null response posts nothing, so observers keep their previous value.
            response?.let {
                if (it.isSuccess()) {
                    sceneList.postValue(Resource.success(it.data))
                } else {
                    sceneList.postValue(
                        Resource.error(BikeSportHelper.getApp().getString(R.string.no_internet_connection), null)
                    )
                }
            }
        }
    }
}
