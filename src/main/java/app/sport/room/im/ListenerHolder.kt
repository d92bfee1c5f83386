package app.sport.room.im

/**
 * Holds the room screen that is open, so the IM callbacks can close it once the user has left the
 * room's group.
 */
object ListenerHolder {
    var roomExitListener: RoomExitListener? = null

    interface RoomExitListener {
        fun exitRoom()
    }
}
