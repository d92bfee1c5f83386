package com.garvefen.mobi.device.data

data class GeneralSportData(
    var deviceType: Int = -1,
    var frequency: Double = 0.0,// 频率
    var speed: Double = 0.0,// 速度
    var calories: Double = 0.0,// 卡路里
    var distance: Double = 0.0,// 里程
    var duration: Int = 0,// 持续时长
    var power: Int = 0,// 功率
    var incline: Int = 0,// 坡度
    var resistance: Int = 0,// 阻力
    var strokes: Int = 0// 划桨的桨数
) {
    /**
     * Declared in the body, so heartRate is left out of equals, hashCode, copy and toString. It is
     * -1 until set.
     */
    var heartRate = -1// 心率
}
