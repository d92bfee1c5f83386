package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 游戏模式的数据推送事件 (单车/椭圆机有新的踏频数据)
 */
class GameEvent
