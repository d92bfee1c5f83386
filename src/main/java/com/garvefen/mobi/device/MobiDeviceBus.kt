package com.garvefen.mobi.device

import androidx.lifecycle.LifecycleOwner
import com.garvefen.core.bus.BaseBus
import kotlinx.coroutines.CoroutineScope

/**
 * Carries the device layer's events (connect states, raw data, device commands) to the screens.
 */
object MobiDeviceBus : BaseBus<Any>() {

    /**
     * Receives only the events of type T.
     */
    @JvmName("receiveOfType")
    inline fun <reified T : Any> receive(lifecycleOwner: LifecycleOwner, noinline block: suspend CoroutineScope.(T) -> Unit) =
        receive(lifecycleOwner, T::class.java, block)
}
