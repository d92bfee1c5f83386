/*
 * Names a competition type and the user id to invite.
 */
package com.jalmezo.sport.data.api.request

data class CompetitionInvitePlayerRequest(
    val competition_type:Int,
    val user_id: String,
) : DeviceTypeRequest()
