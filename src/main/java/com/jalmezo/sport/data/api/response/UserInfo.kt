/*
 * User account fields in which only the avatar path and nickname can be reassigned.
 */
package com.jalmezo.sport.data.api.response

data class UserInfo (
    var head_img_path: String,
    val info_state: Int,
    var nickname: String,
    val register_time_str: String,
    val mobi_id: String,
    val wechat_info: Any
)
