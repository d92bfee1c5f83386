package com.garvefen.mobi.device.data

/**
 * One skipping-rope report. Live reports carry the running totals; history reports (isHistory) also say how many
 * stored sessions the rope holds.
 */
data class SkippingRopData(
    var duration: Int = 0,// 持续时长
    var calories: Double = 0.0,// 卡路里
    var totalNumber: Int = 0,// 总个数
    var frequency: Double = 0.0,// 频率
    var interrupts: Int = 0,// 中断次数
    var continuousJump: Int = 0,// 连跳个数
    val isHistory: Boolean = false,// true代表当前数据为历史数据
    val historicalDataNumber: Int = 0// 历史数据的总个数
)
