/*
 * Gson maps these camelCase properties to start_time, end_time and user_id, and userId may be left
 * null.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName

data class SportMonthListReq(
  @SerializedName(value = "start_time") var startTime: String,
  @SerializedName(value = "end_time") var endTime: String,
  @SerializedName(value = "user_id") var userId: String? = null,
)
