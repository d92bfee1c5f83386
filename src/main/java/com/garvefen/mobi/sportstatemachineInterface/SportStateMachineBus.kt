package com.garvefen.mobi.sportstatemachineInterface

import androidx.lifecycle.LifecycleOwner
import com.garvefen.core.bus.BaseBus
import kotlinx.coroutines.CoroutineScope

/**
 * Carries the sport state machine's events (state changes, data refreshes, pings, upload done)
 * to the screens.
 */
object SportStateMachineBus : BaseBus<Any>() {

    /**
     * Receives only the events of type T.
     */
    @JvmName("receiveOfType")
    inline fun <reified T : Any> receive(lifecycleOwner: LifecycleOwner, noinline block: suspend CoroutineScope.(T) -> Unit) =
        receive(lifecycleOwner, T::class.java, block)
}
