package com.jalmezo.sport.data.api.request

import com.jalmezo.base.ext.getPreference

/**
 * A page of num games for the device type in use, or, with game_id set, a page of that game's
 * chapters.
 */
data class GameListRequest(
    var game_id: Int = 0,
    var page: Int = 0,
    var num: Int = 20,
    val device_type: Int = getPreference().deviceType,
)
