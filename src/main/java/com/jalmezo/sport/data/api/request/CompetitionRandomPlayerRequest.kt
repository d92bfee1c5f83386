/*
 * Asks for num players, default 4, of a competition type, with exclude.
 */
package com.jalmezo.sport.data.api.request

data class CompetitionRandomPlayerRequest(
    val competition_type: Int,
    val num: Int = 4,
    val exclude: String,
) : DeviceTypeRequest()
