package com.garvefen.mobi.sportstatemachineInterface

/**
 * The sport state machine as other modules see it, found through getAuto (META-INF/services).
 */
interface ISportStateMachine {

    /** 当前设备类型 */
    fun deviceType(): Int

    /** 当前阻力 */
    fun resistance(): Int

    /** 当前运动状态 */
    fun status(): SportState

    fun setStatus(sportState: SportState)
}
