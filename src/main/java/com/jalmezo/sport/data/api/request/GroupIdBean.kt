package com.jalmezo.sport.data.api.request

import com.garvefen.net.bean.BaseDataRes

/**
 * A competition room's IM group id: returned when a room is created, sent to finish it.
 */
data class GroupIdBean(val group_id: String = "") : BaseDataRes()
