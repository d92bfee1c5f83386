/*
 * Friend entry from MessageService.friends. Gson maps the snake_case keys named in SerializedName
 * onto camelCase properties, and nickname keeps its own name.
 */
package com.garvefen.message.data.response

import com.google.gson.annotations.SerializedName

data class FriendResponse(
  @SerializedName("head_img_path")
  val headImgPath: String,
  @SerializedName("info_state")
  val infoState: Int,
  @SerializedName("mobi_id")
  val mobiId: Int,
  val nickname: String,
  @SerializedName("wechat_info")
  val wechatInfo: String
)
