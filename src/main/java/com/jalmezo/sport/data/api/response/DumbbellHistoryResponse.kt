/*
 * Gson model of a training record with an overall score and end time, whose content list reuses
 * the request bean's Content type.
 */
package com.jalmezo.sport.data.api.response

import com.google.gson.annotations.SerializedName
import com.jalmezo.sport.data.api.request.DumbbellActionContentBean

data class DumbbellHistoryResponse(
  @SerializedName("content")
  var content: List<DumbbellActionContentBean.Content>,
  @SerializedName("detail")
  var detail: List<Detail>,
  @SerializedName("device_type")
  var deviceType: Int,
  @SerializedName("end_time")
  var endTime: String,
  @SerializedName("score")
  var score: Int,
  @SerializedName("training_id")
  var trainingId: Int
) {
  /**
   * Each entry pairs finished and training stroke counts with its own score.
   */
  data class Detail(
    @SerializedName("finish_strokes")
    var finishStrokes: Int,
    @SerializedName("score")
    var score: Int,
    @SerializedName("training_strokes")
    var trainingStrokes: Int
  )
}
