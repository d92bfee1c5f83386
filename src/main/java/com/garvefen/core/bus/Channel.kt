/*
 * Global bus for events of any type: sendEvent wraps an event with an optional tag, and
 * receiveEvent filters by the reified type and the tag list.
 */
package com.garvefen.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

var _channel = BroadcastChannel<EventBus<Any>>(102400)

inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(T) -> Unit
) {
    ChannelScope(this, lifeEvent).launch {
        _channel.openSubscription().consumeEach { eventBus ->
            val event = eventBus.event
            // An empty tag list accepts events with any tag
            if (event is T && (tags.isEmpty() || tags.contains(eventBus.tag))) {
                // An event sent with a null tag reaches only receivers with no tags, since tags
                // holds non-null strings and never contains null.
                block(event)
            }
        }
    }
}

fun sendEvent(event: Any, tag: String? = null) = ChannelScope().launch {
    _channel.send(EventBus(event, tag))
}
