/*
 * Holds one group_id string, which callers may omit when constructing it.
 */
package com.jalmezo.sport.data.api.request

data class RoomIdRequest(
    val group_id: String = ""
)
