package com.garvefen.im.data

/**
 * One chat message as the app shows and stores it: sender id, receiver id (as a string), text,
 * time text, the sender's avatar and nickname, the text colour, and an optional link button.
 */
data class Message(
    val fromId: Int,
    val toId: String,
    val message: String,
    val time: String,
    val avatar: String,
    val contentColor: String,
    val redirectionText: String?,
    val redirectionUrl: String?,
    val nickname: String = ""
)
