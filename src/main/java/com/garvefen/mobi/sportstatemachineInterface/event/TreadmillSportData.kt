package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 跑步机运动相关的数据
 * @param speed 当前速度
 * @param frequency 当前频率
 * @param incline 当前坡度
 * @param duration 总时长
 * @param stepDistance 步幅
 * @param stepCount 步数
 */
data class TreadmillSportData(val speed:Double = 0.0,val frequency:Double = 0.0, val incline:Int = 0, val duration:Int = 0,
                              val stepDistance: Double = 0.0, val stepCount:Int = 0)
