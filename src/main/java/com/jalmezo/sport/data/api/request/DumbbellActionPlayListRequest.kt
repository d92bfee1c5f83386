/*
 * Sends the action id list under the key action_id_list.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName

data class  DumbbellActionPlayListRequest(
    @SerializedName("action_id_list") var actionIdList: List<Int>
)
