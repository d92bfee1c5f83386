/*
 * JvmOverloads lets Java callers pass only competition_type, or add desc, then limit_num.
 */
package com.jalmezo.sport.data.api.request

data class CompetitionCreateRequest @JvmOverloads constructor(
    val competition_type: Int,
    val desc: String = "match",
    val limit_num: Int = 5
) : DeviceTypeRequest()
