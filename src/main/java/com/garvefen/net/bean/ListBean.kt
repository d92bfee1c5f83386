/*
 * Gson fills these two item lists from the JSON keys list and video_object_list.
 */
package com.garvefen.net.bean

import com.google.gson.annotations.SerializedName

data class ListBean<T>(
        @field:SerializedName("list")
        var list: List<T>,
        @field:SerializedName("video_object_list")
        var list2: List<T>? = null
) : BaseDataRes()
