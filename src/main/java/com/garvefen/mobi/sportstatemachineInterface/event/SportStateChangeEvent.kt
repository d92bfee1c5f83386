package com.garvefen.mobi.sportstatemachineInterface.event

import com.garvefen.mobi.sportstatemachineInterface.SportState

/**
 * Description: 通知运动界面状态的变化
 */
data class SportStateChangeEvent(val nowSate: SportState, val oldSate: SportState)
