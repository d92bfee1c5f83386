/*
 * Broadcasts events of type E to subscribers tied to Android lifecycle owners. send pushes into
 * one buffered broadcast channel from a global coroutine. Each receive call opens its own
 * subscription and drains it on a coroutine in the given context, storing the pair in a map keyed
 * by owner. Because the bus registers itself as an observer of each owner, the ON_DESTROY handler
 * cancels that owner's subscription and job.
 */
package com.garvefen.base.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Lifecycle-aware event bus: each receiver gets its own subscription,
 * which is cancelled when its owner is destroyed.
 */
abstract class BaseBus<E : Any> : LifecycleObserver {

    /**
     * Buffered, so send can finish before subscribers drain; a subscription only gets events sent
     * after it was opened.
     */
    private val channel = BroadcastChannel<E>(Channel.BUFFERED)

    /**
     * Holds one subscription and job per owner; a second receive for the same owner replaces the
     * entry.
     */
    private val map = ConcurrentHashMap<LifecycleOwner, Pair<ReceiveChannel<E>, Job>>()

    fun receive(
            lifecycleOwner: LifecycleOwner,
            context: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.(E) -> Unit
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        val channel = channel.openSubscription()
        val job = GlobalScope.launch(context) {
            for (i in channel) {
                block(i)
            }
        }
        val previous = map.put(lifecycleOwner, Pair(channel, job))
        job.invokeOnCompletion { previous?.first?.cancel(); previous?.second?.cancel() }
    }

    fun <T : Any> receive(
            lifecycleOwner: LifecycleOwner,
            clazz: Class<T>,
            context: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.(T) -> Unit
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        val channel = channel.openSubscription()
        val job = GlobalScope.launch(context) {
            for (i in channel) {
                @Suppress("UNCHECKED_CAST")
                if (clazz.isInstance(i)) block(i as T)
            }
        }
        val previous = map.put(lifecycleOwner, Pair(channel, job))
        job.invokeOnCompletion { previous?.first?.cancel(); previous?.second?.cancel() }
    }

    fun <T : Any> receive(
            lifecycleOwner: LifecycleOwner,
            clazz: KClass<T>,
            context: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.(T) -> Unit
    ) {
        receive(lifecycleOwner, clazz.java, context, block)
    }

    /**
     * Launching in GlobalScope keeps the caller from suspending; the returned Job lets a caller
     * wait until the event is in the buffer.
     */
    fun send(e: E): Job = GlobalScope.launch { channel.send(e) }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun remove(lifecycleOwner: LifecycleOwner) {
        // Cancelling the channel and the job ends the receive loop; removing the entry then drops
        // the reference to the owner.
        map[lifecycleOwner]?.first?.cancel()
        map[lifecycleOwner]?.second?.cancel()
        map.remove(lifecycleOwner)
    }
}
