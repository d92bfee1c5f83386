/*
 * Body for MessageService.messageList: a page number, with num defaulting to 100.
 */
package com.garvefen.message.data.request

import com.garvefen.net.bean.Request

data class MessageListRequest(
  val page: Int,
  val num: Int = 100
) : Request()
