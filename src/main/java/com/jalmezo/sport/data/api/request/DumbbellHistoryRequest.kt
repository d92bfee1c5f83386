/*
 * Paged history query, where num and page serialize under keys of the same names.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName
import com.garvefen.net.bean.Request

data class DumbbellHistoryRequest(
    @SerializedName("num") var num: Int,
    @SerializedName("page") var page: Int
) : Request()
