package com.garvefen.im_interface.event

/**
 * A racer's progress in a competition room (the "update" CMD of match_sync): the racer's mobi id,
 * the distance reached and, once finished, the finishing time (0 before).
 */
data class CUpdateEvent(val mobi_id: Int, val value: Float, val finish: Float)
