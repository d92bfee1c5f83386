/*
 * Gson model for a play list: an id plus video entries, each with an action count, angle type and
 * URL.
 */
package com.jalmezo.sport.data.api.response

import com.google.gson.annotations.SerializedName

data class DumbbellActionPlayListResponse(
  @SerializedName("id")
  var id: Int,
  @SerializedName("video_object_list")
  var videoObjectList: List<VideoObject>
) {
  data class VideoObject(
    @SerializedName("action_nums")
    var actionNums: Int,
    @SerializedName("angle_type")
    var angleType: String,
    @SerializedName("video_url")
    var videoUrl: String
  ) {
    /**
     * Kept out of the data-class equals, hashCode and copy; it starts at 0.
     */
    var actionId: Int = 0
  }
}
