/*
 * Loads sport data from SportDataRepository and exposes each request as LiveData of Resource:
 * loading first, then success with the data or error with "request failed". getSportRecord fetches
 * data for the preference's device type; getSportRecordList fetches one page and updates
 * isLoadMore for paging.
 */
package com.garvefen.result.sportdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.lifecycle.LifecycleScopes
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.AutoDisposeViewModel
import com.garvefen.result.data.request.SportRecordListRequest
import com.garvefen.result.data.request.SportRecordRequest
import com.garvefen.result.data.response.SportRecordListResponse
import com.garvefen.result.data.response.SportRecordResponse
import com.garvefen.result.repository.SportDataRepository
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.ext.getPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.CompletableSource
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class SportDataViewModel @Inject constructor(private val sportDataRepository: SportDataRepository) : AutoDisposeViewModel(){

   private val _sportListData = MutableLiveData<Resource<SportRecordResponse>>()
   val sportListData: LiveData<Resource<SportRecordResponse>> get() = _sportListData

   private val _recordListData = MutableLiveData<Resource<List<SportRecordListResponse>>>()
   val recordListData:LiveData<Resource<List<SportRecordListResponse>>> get() = _recordListData

   /**
    * Starts true and changes only after a successful getSportRecordList.
    */
   var isLoadMore = true

    fun getSportRecord(){
        launch {
            // postValue coalesces values posted before the main thread runs, so a fast result can
            // replace loading before observers see it.
            _sportListData.postValue(Resource.loading(null))
            // The repository receives the continuation; its return value is used directly unless
            // it is the suspended marker, in which case the coroutine waits until the repository
            // resumes it.
            val result = suspendCoroutineUninterceptedOrReturn { sportDataRepository.getSportRecord(SportRecordRequest(getPreference().deviceType), it) }
            if (result.isSuccess()){
                _sportListData.postValue(Resource.success(result.data))
            }else{
                _sportListData.postValue(Resource.error("request failed", null))
            }
        }
    }

    fun getSportRecordList(request: SportRecordListRequest){
        launch {
            _recordListData.postValue(Resource.loading(null))
            val result = suspendCoroutineUninterceptedOrReturn { sportDataRepository.getSportRecordList(request, it) }
            if (result.isSuccess()){
                _recordListData.postValue(Resource.success(result.data!!.list))
                // Page 1 only clears the flag when empty and otherwise leaves it as it was; later
                // pages set it from the count, so 20 records keep it true and 12 set it false.
                if (request.page == 1){
                    if (result.data!!.list.isEmpty()) isLoadMore = false
                }else{
                    // a full page of 20 means more records may follow
                    isLoadMore = result.data!!.list.size == 20
                }
            }else{
                _recordListData.postValue(Resource.error("request failed", null))
            }
        }


    }

    /**
     * Binds AutoDispose subscriptions to this ViewModel's own lifecycle.
     */
    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }

}
