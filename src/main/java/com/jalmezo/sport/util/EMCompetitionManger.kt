package com.jalmezo.sport.util

import com.garvefen.base.util.LOG
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

/**
 * IM group actions of a competition room's owner.
 */
object EMCompetitionManger {
    /** Removes the IM user (mobi_id_<id>) from the room's group. */
    fun kickOutRoom(groupId: String, username: String) {
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, username, object : EMCallBack {
            override fun onSuccess() {}

            override fun onError(code: Int, error: String?) {
                LOG.E("EMCompetitionManger", "kick $username out of $groupId failed $code $error")
            }
        })
    }
}
