package com.garvefen.mobi.sportstatemachineInterface

/**
 * 运动状态, held by MotionStateMachine.sportStatus and sent with SportStateChangeEvent.
 */
enum class SportState {
    /** 停止 */
    STOP,
    /** 准备开始(倒计时) */
    PRE_START,
    /** 运动中 */
    START,
    /** 自动暂停 */
    AUTO_PAUSE,
    /** 手动暂停 */
    MANUAL_PAUSE,
    /** 语音暂停 */
    VOICE_PAUSE,
    /** 仅跑步机暂停 */
    ONLY_TREADMILL_PAUSE
}
