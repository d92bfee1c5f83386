package com.garvefen.result.data.response

import com.garvefen.net.bean.BaseDataRes

/**
 * Chart data of the sport history: the per-period totals for days, weeks, months and years,
 * oldest first. A list the server leaves out stays null.
 */
data class SportRecordResponse(
    val day: List<SportRecordItem>? = null,
    val week: List<SportRecordItem>? = null,
    val month: List<SportRecordItem>? = null,
    val year: List<SportRecordItem>? = null
) : BaseDataRes()
