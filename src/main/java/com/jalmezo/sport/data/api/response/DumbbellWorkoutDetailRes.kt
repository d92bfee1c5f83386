/*
 * Gson model of a workout detail, holding a title, two avatars, a video URL and titled sections of
 * description lines.
 */
package com.jalmezo.sport.data.api.response

import com.google.gson.annotations.SerializedName

data class DumbbellWorkoutDetailRes(
  @SerializedName("id")
  var id: String,
  @SerializedName("title")
  var title: String,
  @SerializedName("countNum")
  var countNum: Int = 0,
  @SerializedName("avatar1")
  var avatar1: String,
  @SerializedName("avatar2")
  var avatar2: String,
  @SerializedName("videoUrl")
  var videoUrl: String,
  @SerializedName("content")
  var content: List<DetailContent>
) {
  /**
   * One section holds a heading plus its description lines, kept in list order.
   */
  data class DetailContent(
    @SerializedName("title")
    var title: String,
    @SerializedName("desc")
    var desc: List<String>
  )
}
