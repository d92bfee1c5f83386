package com.garvefen.mobi.device.data

/**
 * Each instance gets its own default list. Only duration and totalNumber can be reassigned.
 */
data class DumbbellData(
    var duration: Int = 0,// 持续时长
    var totalNumber: Int = 0,// 总个数
    val fewActions: Int = 0,// 纪录那一项哑铃动作的数据
    val actionNumber: Int = 0,// 这个动作的总个数
    val timeStamp: Int = 0,// 历史数据的时间点
    val isHistory: Boolean = false,// true代表当前数据为历史数据
    val historicalDataNumber: Int = 0,// 历史数据的总个数
    val numberOfFewAction: ArrayList<Int> = ArrayList()// 不同运动数据的个数
)
