package com.garvefen.im_interface.event

import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

/**
 * A racer's progress in a competition room (the "update" CMD of match_sync): the racer's mobi id,
 * the distance reached and, once finished, the finishing time (0 before).
 */
data class CUpdateEvent(val mobi_id: Int, val value: Float, val finish: Float) {
    companion object {
        /** The event an "update" command message carries (sent by a racer, or echoed locally); null for anything else. */
        fun of(message: Any?): CUpdateEvent? {
            if (message !is EMMessage || message.body !is EMCmdMessageBody ||
                message.getStringAttribute("cmd", null) != "update") return null
            return CUpdateEvent(message.getIntAttribute("mobi_id", 0), message.getIntAttribute("value", 0).toFloat(),
                message.getIntAttribute("finish", 0).toFloat())
        }
    }
}
