package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The shadow players of a competition type: other users' best results, which race again as robots.
 */
data class RobotResponse(
    val user_list: List<User> = listOf()
) : BaseDataRes() {
    /**
     * One shadow player: duration is the best time in seconds, section its split times; is_invite
     * is set on the client once the player was sent to the room.
     */
    data class User(
        val mobi_id: Int = 0,
        val nickname: String = "",
        val head_img_path: String = "",
        val section: String? = null,
        val duration: Float = 0f,
        var is_invite: Boolean = false
    )
}
