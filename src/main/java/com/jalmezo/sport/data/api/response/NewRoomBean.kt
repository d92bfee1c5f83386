package com.jalmezo.sport.data.api.response

/**
 * A competition room as the lobby keeps it and as the server stores it in the room's ext JSON (the
 * race and the room list read the same JSON as RoomSync). status is 2 while the room waits for
 * players and 1 once the race started; start_time is in seconds. user_list holds the room's fixed
 * slots, an empty slot being a User with mobi_id 0.
 */
data class NewRoomBean(
    var creator_name: String = "",
    var creator_id: Int = 0,
    var id: String = "",
    var limit_num: Int = 5,
    var create_time: Long = 0,
    var status: Int = 0,
    var type: Int = 0,
    var user_list: MutableList<User> = mutableListOf(),
    var number_of_joined: Int = 0,
    var is_private: Boolean = false,
    var distance: Double = 0.0,
    var avatar: String = "",
    var start_time: Long = 0
) {
    /**
     * One slot of the room. real is 1 for a person and 0 for a robot (whose value and duration are
     * its best result); is_ready and is_owner are 0 or 1.
     */
    data class User(
        var nickname: String = "",
        var head_img_path: String = "",
        var mobi_id: Int = 0,
        var position: Int = 0,
        var real: Int = 0,
        var section: String? = null,
        var value: Float = 0f,
        var duration: Float = 0f,
        var is_ready: Int = 0,
        var is_owner: Int = 0
    )
}
