/*
 * One user entry with profile fields, an online flag and an integer best value.
 */
package com.jalmezo.sport.data.api.response

data class ChooseRoomUserResponse(
    val nickname: String,
    val head_img_path: String,
    val info_state: Int,
    val mobi_id: Int,
    val online: Boolean,
    val best: Int
)
