package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 设备数据源就绪，通知 MotionData 注册设备数据回调 (RxBus)
 */
class InitMotionData
