package com.garvefen.mobi.sportstatemachine.data

/**
 * 运动记录，国内版的上传格式. Field names are the JSON keys, as Gson writes and reads them.
 */
class Upload(
    var max_speed: Double = 0.0,
    var average_speed: Double = 0.0,
    var start_time: String = "",
    var end_time: String = "",
    var max_heart_beat: Double = 0.0,
    var mean_heart_beat: Double = 0.0,
    var distance: Double = 0.0,
    var device_token: String = "",
    var sport_mode: Int = 0,
    var calorie: Double = 0.0,
    var device_name: String = "",
    var device_type: Int = 0,
    var device_sub_type: Byte = -1,
    var duration: Int = 0,
    var tp_id: Int = 0,
    var oars: Int = 0,
    var max_frequency: Double = 0.0,
    var mean_frequency: Double = 0.0,
    var max_resistance: Int = 0,
    var mean_resistance: Double = 0.0,
    var max_resistance_normalization: Int = 0,
    var mean_resistance_normalization: Int = 0,
    var max_incline: Int = 0,
    var mean_incline: Double = 0.0,
    var num_of_steps: Int = 0,
    var heartrate_csv: String = "",
    var frequency_csv: String = "",
    var speed_csv: String = "",
    var resistance_csv: String = "",
    var submode: Int = 0
)
