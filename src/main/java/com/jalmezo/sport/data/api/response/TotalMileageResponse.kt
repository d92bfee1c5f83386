package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * 总里程
 *  @param distance 总里程数
 *  @param duration 总时长
 *  @param record_times 训练次数
 *  @param standard_times 达到标准训练次数
 */
data class TotalMileageResponse(
    val distance: Double,
    val duration: Int,
    val record_times: Int,
    val standard_times: Double,
    val sport_days: Int
): BaseDataRes()
