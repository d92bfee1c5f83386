package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * The dates ("yyyy-MM-dd") with sport records in the asked range.
 */
data class SportMonthListRes(
    val records: List<String>
) : BaseDataRes()
