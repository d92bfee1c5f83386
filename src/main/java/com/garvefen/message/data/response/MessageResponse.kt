package com.garvefen.message.data.response

/**
 * One entry of easemodim/message_list/ (MessageModel keeps the page); no screen reads its fields.
 */
class MessageResponse
