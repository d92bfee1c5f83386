/*
 * Request body for creating a room, where omitted fields take their defaults and device_type is
 * read from preference on each construction.
 */
package com.jalmezo.sport.data.api.request

import com.jalmezo.base.ext.getPreference

data class CreateRoomRequest(
    val device_type: Int = getPreference().deviceType,
    val limit_num: Int = 5,
    val desc: String = "match",
    val competition_type: Int = 1
)
