package com.common.android.lifecycle.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the live data for as long as this owner lives, handing each value to the block.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(this) { block(it) }
}
