/*
 * Requires competition_type, takes device_type from preferences, and defaults num to 20 and page
 * to 0.
 */
package com.jalmezo.sport.data.api.request

import com.jalmezo.base.ext.getPreference

data class RoomListRequest(
    val competition_type: Int,
    val device_type: Int = getPreference().deviceType,
    val num: Int = 20,
    val page: Int = 0
)
