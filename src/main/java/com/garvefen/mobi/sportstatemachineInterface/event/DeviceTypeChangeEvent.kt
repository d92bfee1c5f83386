package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 当前设备类型变化
 * @param deviceType 新的设备类型
 */
data class DeviceTypeChangeEvent(val deviceType: Int)
