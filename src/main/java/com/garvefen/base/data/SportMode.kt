package com.garvefen.base.data

/**
 * 运动模式. The ordinal is the mode number kept in MotionStateMachine.sportMode, sent in uploads
 * and used in the ModeFragmentRegistry keys (EASE is 1, WORKOUT 2, COMPETITION 3, COURSE 5 ...); value,
 * id, mode and exerciseMode all read that number.
 */
enum class SportMode {
    /** 体能测试 */
    PHYSICAL_TEST,
    /** 快速开始 */
    EASE,
    /** 训练 */
    WORKOUT,
    /** 竞赛 */
    COMPETITION,
    /** 冒险 */
    ADVENTURE,
    /** 课程 */
    COURSE,
    /** 智能 */
    SMART,
    /** 游戏 */
    GAME,
    /** 直播 */
    LIVE,
    /** 实景 */
    SCENE;

    val value: Int get() = ordinal

    val id: Int get() = ordinal

    val mode: Int get() = ordinal

    val exerciseMode: Int get() = ordinal
}
