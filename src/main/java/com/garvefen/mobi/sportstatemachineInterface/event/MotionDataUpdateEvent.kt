package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 每秒计时后的运动数据
 * @param startTime 运动开始时间
 * @param sportTime 运动时长（秒）
 * @param heartRate 心率
 * @param calories 卡路里
 * @param distance 总距离
 */
data class MotionDataUpdateEvent(val startTime: String, val sportTime: Int, val heartRate: Int, val calories: Double, val distance: Double,
                                 val rowingSportData: RowingSportData, val bikeEllipticalSportData: BikeEllipticalSportData,
                                 val treadmillSportData: TreadmillSportData)
