/*
 * Delivers E events from one broadcast channel to subscribers: send pushes each event from a new
 * coroutine, and each receive opens its own subscription, so a subscriber sees only events sent
 * after it subscribed.
 */
package com.garvefen.core.bus

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class BaseBus<E> {

    /**
     * This buffer is shared by all subscriptions, and send suspends once the slowest open
     * subscription lags this many events behind.
     */
    private val channel = BroadcastChannel<E>(102400)

    fun receive(
        lifecycleOwner: LifecycleOwner,
        block: suspend CoroutineScope.(E) -> Unit
    ) {
        ChannelScope(lifecycleOwner).launch {
            channel.openSubscription().consumeEach { e ->
                block(e)
            }
        }
    }

    fun send(e: E) = ChannelScope().launch {
        channel.send(e)
    }

    fun <T : Any> receive(
        lifecycleOwner: LifecycleOwner,
        clazz: KClass<T>,
        block: suspend CoroutineScope.(T) -> Unit
    ) {
        receive(lifecycleOwner, clazz.java, block = block)
    }

    fun <T> receive(lifecycleOwner: LifecycleOwner, clazz: Class<T>, block: suspend CoroutineScope.(T) -> Unit) {
        ChannelScope(lifecycleOwner).launch {
            channel.openSubscription().consumeEach { e ->
                if (clazz.isInstance(e)) {
                    @Suppress("UNCHECKED_CAST")
                    block(e as T)
                }
            }
        }
    }
}
