package com.garvefen.mobi.sportstatemachine.data

/**
 * 结算时一项统计数据
 * @param name 名称 (速度, 步频, 心率 ...)
 * @param averageValue 平均值
 * @param maxValue 最大值
 * @param curveValue 缩减到 50 个点的曲线
 */
data class SettleAccountsData(val name: String, val averageValue: Double, val maxValue: Double, val curveValue: List<Double>)
