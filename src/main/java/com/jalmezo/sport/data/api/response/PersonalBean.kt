package com.jalmezo.sport.data.api.response

/**
 * Profile card data: whether the viewer follows the user, days since joining, sport totals and
 * the user's info.
 */
data class PersonalBean(
    val concern_status: Boolean,
    val join_days: Int,
    val sport_record: SportRecord?,
    val user_info: UserInfo
)
