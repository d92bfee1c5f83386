/*
 * Describes a training to create. Gson maps each camelCase property to its snake_case JSON key,
 * and Serializable lets the object pass through Java serialization.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainingCreateRequest(
    @SerializedName("name") var name: String,
    @SerializedName("introduction") var introduction: String?,
    @SerializedName("num_of_bars") var numOfBars: Int,
    @SerializedName("duration") var duration: Int,
    @SerializedName("content") var content: List<DumbbellActionContentBean.Content>?,
    @SerializedName("is_official") var isOfficial: Boolean,
    @SerializedName("extras") var extras: Any?,
    @SerializedName("device_type") var deviceType: Int,
    @SerializedName("level") var level: Int
) : Serializable
