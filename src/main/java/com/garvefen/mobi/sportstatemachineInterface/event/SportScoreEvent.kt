package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * Description: 划船评分缺少基础评级数据，需要查询
 */
class SportScoreEvent
