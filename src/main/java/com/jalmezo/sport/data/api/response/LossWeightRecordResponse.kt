/*
 * Response holding a calorie total plus records, each with type, date, duration, distance and
 * calorie; extends BaseDataRes.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class LossWeightRecordResponse(
    val total_calorie: Double,
    val record_list: List<RecordData>
): BaseDataRes() {
    data class RecordData(
        val type: Int,
        val date: String,
        val duration: Int,
        val distance: Int,
        val calorie: Double,
    )
}
