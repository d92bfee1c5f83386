/*
 * Maps a JSON reply onto properties through Gson SerializedName keys, so for example id fills
 * trainingId and num_of_bars fills numOfBars. It extends BaseDataRes.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes
import com.google.gson.annotations.SerializedName

data class TrainingCreateResponse(
    @SerializedName("id")
    var trainingId: Int,
    @SerializedName("name")
    var name:String,
    @SerializedName("nickname")
    var nickname:String,
    @SerializedName("num_of_bars")
    var numOfBars:Int,
    @SerializedName("duration")
    var duration:Int,
    @SerializedName("avatar")
    var avatar:String,
    @SerializedName("device_type")
    var deviceType:Int,
    @SerializedName("level")
    var level:Int,

): BaseDataRes()
