package com.garvefen.im

import com.garvefen.im_interface.ImBus
import com.hyphenate.chat.EMMessage

/**
 * Hands every CMD message the IM client receives (the competition rooms' match_sync commands) on
 * to ImBus, where the room and race screens listen. Registered with the chat manager once per
 * process, on the first successful login.
 */
object ImBusForwarder : MessageListener {
    private var registered = false

    fun register() {
        if (!registered) {
            registered = true
            MobiChatManager.add(this)
        }
    }

    override fun onPlayCmdMessageReceived(list: List<EMMessage>?) {
        list?.forEach { ImBus.send(it) }
    }
}
