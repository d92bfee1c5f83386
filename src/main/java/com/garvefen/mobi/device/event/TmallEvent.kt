package com.garvefen.mobi.device.event

//天猫精灵事件
data class TmallEvent(
    val type: Int = 0,
    val content: String?,
)
