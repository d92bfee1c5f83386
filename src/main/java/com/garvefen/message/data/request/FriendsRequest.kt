/*
 * Body for MessageService.friends, extending Request with one action_type field.
 */
package com.garvefen.message.data.request

import com.garvefen.net.bean.Request

data class FriendsRequest(
  val action_type: Int
) : Request()
