package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 运动数据有更新，通知界面从 MotionData 刷新
 */
class MotionDataRefresh
