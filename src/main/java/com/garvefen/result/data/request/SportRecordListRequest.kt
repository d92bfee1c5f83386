/*
 * Holds six integer fields, including page and num, for a sport record list request.
 */
package com.garvefen.result.data.request

data class SportRecordListRequest(
    val device_type: Int,
    val page: Int,
    val num: Int,
    val mode: Int,
    val date_type: Int,
    val duration_type: Int
)
