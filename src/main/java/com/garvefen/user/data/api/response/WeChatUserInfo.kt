/*
 * Holds a WeChat user's profile fields, with sex as a number.
 */
package com.garvefen.user.data.api.response

data class WeChatUserInfo(
    val openid: String,
    val nickname: String,
    val sex: Int,
    val headimgurl: String,
    val unionid: String
)
