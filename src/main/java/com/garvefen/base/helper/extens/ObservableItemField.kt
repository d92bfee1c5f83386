package com.garvefen.base.helper.extens

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData field that can be set from any thread: on the main thread the value is set at once,
 * elsewhere it is posted.
 */
class ObservableItemField<T> : MutableLiveData<T>() {

    fun set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun get(): T? = value
}
