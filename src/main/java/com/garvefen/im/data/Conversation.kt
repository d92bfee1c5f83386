package com.garvefen.im.data

/**
 * One chat with another user: that user's id, nickname and avatar, the newest message and its
 * time, and the unread count.
 */
data class Conversation(
    val conversationId: Int,
    val lastMessageTime: Long,
    val nickname: String,
    val lastMessage: Message,
    val avatar: String,
    val unReadCount: String
)
