/*
 * Immutable dumbbell workout summary of duration and total count, both defaulting to zero.
 */
package com.garvefen.mobi.device.data

data class DumbbellSportData (
    val duration: Int = 0,// 持续时长
    val totalNumber: Int = 0// 总个数
)
