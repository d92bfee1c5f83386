/*
 * Converts between the app's Message and the chat SDK's EMMessage, so messages can be handed to
 * the SDK and read back from it. Peer ids travel as user names prefixed with "mobi_id_". The send
 * time is a "yyyy-MM-dd HH:mm:ss" string on the Message side and epoch milliseconds at UTC+8 on
 * the EMMessage side. Sender details and redirection fields ride along as message attributes.
 */
package com.garvefen.im

import com.garvefen.im.data.Message
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun Message.toEMMessage(): EMMessage {
    val emMessage = EMMessage.createTxtSendMessage(message, "mobi_id_$toId")
    val splitTime = time.split(" ")
    // A time without a space, such as "2021-03-05", has fewer than two parts, so both the date and
    // the time fall back to defaults. Any part beyond the second is ignored.
    val date = if(splitTime.size < 2) "2020-01-01" else splitTime[0]
    val time = if(splitTime.size < 2) "00:00:00" else splitTime[1]
    // Each part must be numeric, or toInt throws. For example, "2021-03-05 14:07:09" gives [2021,
    // 3, 5] and [14, 7, 9].
    var yyyyMMdd = date.split("-").map { it.toInt() }
    var hmsSplit = time.split(":").map { it.toInt() }
    // Fall back to defaults when the date or time part is incomplete
    if(yyyyMMdd.size < 3) yyyyMMdd = "2020-01-01".split("-").map { it.toInt() }
    if(hmsSplit.size < 3) hmsSplit = "00:00:00".split(":").map { it.toInt() }
    val localDateTime = LocalDateTime.of(yyyyMMdd[0], yyyyMMdd[1],yyyyMMdd[2], hmsSplit[0], hmsSplit[1],hmsSplit[2])
    // The wall-clock time is read as UTC+8, so "2020-01-01 00:00:00" becomes 1577808000000.
    emMessage.msgTime = localDateTime.toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
    emMessage.setAttribute("mobi_id",fromId)
    emMessage.setAttribute("nickname",nickname)
    emMessage.setAttribute("avatar",avatar)
    emMessage.setAttribute("content_color",contentColor)
    emMessage.setAttribute("redirection_text",redirectionText)
    emMessage.setAttribute("redirection_url",redirectionUrl)
    emMessage.to = "mobi_id_$toId"
    emMessage.from = "mobi_id_$fromId"
    // The message counts as received when its recipient is the current user's mobiId, with the two
    // compared as strings.
    if(MobiIM.mobiId.toString() == toId){
        emMessage.setDirection(EMMessage.Direct.RECEIVE)
    }else {
        emMessage.setDirection(EMMessage.Direct.SEND)
    }
    return emMessage
}

fun EMMessage.toMessage(): Message {
    // After the prefix is removed, fromId must be numeric or toInt throws, while toId stays a
    // String.
    val fromId = from.replace("mobi_id_","").toInt()
    val toId = to.replace("mobi_id_","")
    val content = if(body is EMTextMessageBody) (body as EMTextMessageBody).message else if(body is EMCmdMessageBody)(body as EMCmdMessageBody).action() else body.toString()
    // Formatted as UTC+8 wall-clock time "yyyy-MM-dd HH:mm:ss", the form toEMMessage reads back.
    val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(msgTime), ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val avatar = getStringAttribute("avatar","")
    // The stored colour gets a "#" prefix, so a missing attribute yields "#FFFFFF".
    val contentColor = "#${getStringAttribute("content_color","FFFFFF")}"
    val redirectionText = getStringAttribute("redirection_text",null)
    val redirectionUrl = getStringAttribute("redirection_url",null)
    return Message(fromId, toId,content, time,avatar, contentColor, redirectionText, redirectionUrl)
}
