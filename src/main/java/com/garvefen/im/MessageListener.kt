package com.garvefen.im

import com.garvefen.im.data.Message
import com.hyphenate.chat.EMMessage

/**
 * What MobiChatManager.add hands the IM client's message events to: the raw messages first
 * (onPlay...), then the same messages as app Messages. Each method does nothing unless overridden.
 */
interface MessageListener {
    fun onPlayMessageReceived(list: List<EMMessage>?) {}
    fun onPlayCmdMessageReceived(list: List<EMMessage>?) {}
    fun onMessageReceived(list: ArrayList<Message>?) {}
    fun onCmdMessageReceived(list: ArrayList<Message>?) {}
    fun onMessageRead(list: ArrayList<Message>?) {}
    fun onMessageDelivered(list: ArrayList<Message>?) {}
    fun onMessageRecalled(list: ArrayList<Message>?) {}
    fun onMessageChanged(message: Message?, change: Any?) {}
}
