package com.garvefen.mobi.device.event

//天猫精灵事件
data class TmallCommandsEvent (
    val code:Int
)
