/*
 * Gson model of a dumbbell action, where muscleType is read from the JSON key "mustle_type" as a
 * list of integers.
 */
package com.jalmezo.sport.data.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DumbbellActionResponse(
  @SerializedName("id")
  var id: Int,
  @SerializedName("image_url")
  var imageUrl: String,
  @SerializedName("mustle_type")
  var muscleType: List<Int>,
  @SerializedName("name")
  var name: String
): Serializable
