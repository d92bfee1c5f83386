package com.jalmezo.sport.ui.workout

/**
 * The kinds of workout segment (distance, time, stroke, easy) and of target within one (spm,
 * rpm, resistance %, incline, speed). type is the key of the value in a segment's options.
 */
enum class WorkoutTypeEnum(val type: String, val value: String) {
    DISTANCE("distance", "distance"),
    TIME("time", "time"),
    STROKE("stroke", "stroke"),
    EASY("easy", "easy"),
    SPM("spm", "spm"),
    RPM("rpm", "rpm"),
    RESISTANCE_PERCENTAGE("resistance_percentage", "resistance_percentage"),
    INCLINE("incline", "incline"),
    SPEED("speed", "speed")
}
