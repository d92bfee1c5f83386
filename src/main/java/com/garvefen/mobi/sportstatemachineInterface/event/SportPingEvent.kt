package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 设备推送了有效的运动数据，上报连接状态
 */
class SportPingEvent
