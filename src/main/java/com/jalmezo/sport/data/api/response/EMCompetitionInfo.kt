package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * A room as the server keeps it: its IM group id and the room JSON (a NewRoomBean) in ext.
 */
data class EMCompetitionInfo(
    val group_id: String = "",
    val ext: String = ""
) : BaseDataRes()
