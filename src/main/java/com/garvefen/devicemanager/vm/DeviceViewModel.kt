/*
 * Runs device requests through the repository on coroutines and publishes their outcomes as
 * LiveData that the UI observes. Each public method launches its own coroutine, suspends on one
 * repository call and posts the result to a private MutableLiveData, which a getter exposes
 * read-only. postValue lets the result be published from whatever thread the coroutine resumes on.
 * The class keeps no other state, so the three requests can be made in any order.
 */
package com.garvefen.devicemanager.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.lifecycle.LifecycleScopes
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.AutoDisposeViewModel
import com.garvefen.devicemanager.data.repository.DeviceNetRepository
import com.garvefen.devicemanager.data.request.DeleteDeviceRequest
import com.garvefen.devicemanager.data.request.DeviceSerialRequest
import com.garvefen.devicemanager.data.response.DeviceModel
import com.garvefen.devicemanager.data.response.DeviceSerialResponse
import com.jalmezo.base.data.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.CompletableSource
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class DeviceViewModel @Inject constructor(private val repository: DeviceNetRepository) : AutoDisposeViewModel() {

    private val _deviceSerial = MutableLiveData<Resource<DeviceSerialResponse>>()
    val deviceSerial : LiveData<Resource<DeviceSerialResponse>>
        get() = _deviceSerial
    /**
     * 检查序列号合法性
     */
    fun checkSerialNumber(request: DeviceSerialRequest) {
        launch {
            // Observers see the loading state before the request is sent. Afterwards only a
            // successful response is posted, and only its data is rewrapped.
            _deviceSerial.postValue(Resource.loading(null))
            // The repository methods are the Java form of suspend functions: called with this
            // coroutine's continuation, they suspend until the response arrives.
            val resource = suspendCoroutineUninterceptedOrReturn { repository.getSerialNumber(request, it) }
            if(resource.isSuccess){
                _deviceSerial.postValue(Resource.success(resource.data))
            }
        }
    }

    private val _deviceList = MutableLiveData<List<DeviceModel>>()
    val deviceList : LiveData<List<DeviceModel>>
        get() = _deviceList

    /**
     * 获取设备列表
     */
    fun getDeviceList() {
        launch {
            val deviceList = suspendCoroutineUninterceptedOrReturn { repository.deviceList(it) }
            // Posts only when both the response data and its list are non-null, so otherwise
            // observers keep the list they last received.
            deviceList.data?.list?.let { _deviceList.postValue(it) }
        }
    }

    private val _deleteDevice = MutableLiveData<Boolean>()
    val deleteDevice : LiveData<Boolean>
        get() = _deleteDevice
    /**
     * 删除设备
     */
    fun deleteDevice(id:Int) {
        launch {
            // Posts false when the response has no data or no success flag, so observers get a
            // Boolean for every completed call.
            _deleteDevice.postValue(suspendCoroutineUninterceptedOrReturn { repository.deleteDevice(DeleteDeviceRequest(id), it) }.data?.success ?:false)
        }
    }

    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }
}
