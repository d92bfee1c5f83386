/*
 * Paged weight-loss record query for one plan and year_month.
 */
package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.Request

data class LossWeightRecordRequest(
    val plan_id: Int,
    var year_month: String,
    val page: Int,
    val num: Int
) : Request()
