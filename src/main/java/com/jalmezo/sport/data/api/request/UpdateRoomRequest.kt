/*
 * Extends the networking Request base; group_id and ext both default to empty strings.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class UpdateRoomRequest(
    val group_id: String = "",
    val ext: String = ""
) : Request()
