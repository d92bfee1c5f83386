package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 划船机运动相关的数据
 * @param speed 当前速度
 * @param spm 当前桨频
 * @param strokeEnergy 当前划幅做功数
 */
data class RowingSportData(val speed:Double = 0.0,val spm:Double = 0.0,val oars:Int = 0,val strokeEnergy:Double = 0.0)
