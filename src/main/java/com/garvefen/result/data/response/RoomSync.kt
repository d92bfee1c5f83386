package com.garvefen.result.data.response

/**
 * A competition room as the IM group carries it (the group's ext JSON): the room settings and
 * its players. distance is the race length in metres.
 */
data class RoomSync(
    var id: String = "",
    var type: Int = 0,
    var status: Int = 0,
    var is_private: Boolean = false,
    var distance: Double = 0.0,
    var limit_num: Int = 0,
    var number_of_joined: Int = 0,
    var creator_id: Int = 0,
    var creator_name: String = "",
    var avatar: String = "",
    var user_list: MutableList<User> = mutableListOf()
) {
    /**
     * One player of the room. real is 1 for a person and 0 for a robot, which covers totalDistance
     * in duration seconds. value and the distances are metres; the race fields (speed, lastValue,
     * nextDistance, endTime) and the drawing fields (startDistance, endDistance, positionX,
     * positionY) change while the race runs.
     */
    data class User(
        var mobi_id: Int = 0,
        var nickname: String = "",
        var head_img_path: String = "",
        var real: Int = 1,
        var is_owner: Int = 0,
        var is_ready: Int = 0,
        var position: Int = 0,
        var section: String? = null,
        var value: Float = 0f,
        var duration: Float = 0f,
        var totalDistance: Float = 0f,
        var speed: Double = 0.0,
        var lastValue: Float = 0f,
        var nextDistance: Float = 0f,
        var endTime: Int = 0,
        var startDistance: Float = 0f,
        var endDistance: Float = 0f,
        var positionX: Int = 0,
        var positionY: Int = 0
    )
}
