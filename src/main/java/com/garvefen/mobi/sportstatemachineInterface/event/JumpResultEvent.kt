package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 通知运动界面跳转到结果页
 */
class JumpResultEvent
