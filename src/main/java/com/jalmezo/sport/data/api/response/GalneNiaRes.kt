/*
 * Gson maps the JSON array "sceneries" into a list of Sceneries, each with an id, title, device
 * type, timestamps, media URLs and description.
 */
package com.jalmezo.sport.data.api.response

import com.google.gson.annotations.SerializedName

import com.garvefen.net.bean.BaseDataRes

data class GalneNiaRes(
    @SerializedName("sceneries")
    var list: List<Sceneries>
):BaseDataRes() {
    /**
     * Gson sets these fields reflectively, so a missing JSON key can leave a non-null String field
     * null at runtime.
     */
    data class Sceneries(
        @SerializedName("id")
        var id: Int,
        @SerializedName("title")
        var title: String,
        @SerializedName("device_type")
        var deviceType: Int,
        @SerializedName("create_time")
        var createTime: String,
        @SerializedName("update_time")
        var updateTime: String,
        @SerializedName("image_url")
        var imageUrl: String,
        @SerializedName("video_url")
        var videoUrl: String,
        @SerializedName("description")
        var description: String

    )
}
