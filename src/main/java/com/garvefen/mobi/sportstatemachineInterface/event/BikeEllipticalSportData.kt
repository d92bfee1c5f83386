package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 单车和椭圆机运动相关的数据
 * @param speed 当前速度
 * @param rpm 当前踏频
 * @param resistance 当前阻力
 * @param resistancePercentage 阻力百分比
 */
data class BikeEllipticalSportData(val speed:Double = 0.0,val rpm:Double = 0.0,val resistance:Int = 0,val resistancePercentage:Int = 0)
