package com.garvefen.base.ui.base

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for the result of a request; observers receive the data itself.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    /**
     * Posts the data of a successful request, from any thread.
     */
    fun postValueAndSuccess(value: T) {
        postValue(value)
    }
}
