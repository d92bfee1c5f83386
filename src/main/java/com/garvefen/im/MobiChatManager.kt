/*
 * Wraps the SDK chat manager for one-to-one chat. It forwards SDK message callbacks to a
 * MessageListener, converting each EMMessage to a Message, and it lists conversations, loads
 * history, inserts local messages and sends them. Conversations are keyed as "mobi_id_<peer id>",
 * which both getMessages and insertMessage rely on. The "::"-joined extField that insertMessage
 * writes is what getAllChatConversations reads back.
 */
package com.garvefen.im

import com.garvefen.im.data.Conversation
import com.garvefen.im.data.Message
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

object MobiChatManager {

    /**
     * Resolved on first access and reused afterwards, so add, getMessages and sendMessage share
     * one instance.
     */
    private val chatManager by lazy { EMClient.getInstance().chatManager() }

    fun add(messageListener: MessageListener) {
        // Every call registers a new SDK listener with no de-duplication, so calling add twice
        // delivers each event twice.
        chatManager.addMessageListener(object : EMMessageListener {
            // For received messages, the raw SDK list goes to the onPlay callback before the
            // converted list; a null list reaches both as null.
            override fun onCmdMessageReceived(list: MutableList<EMMessage>?) {
                messageListener.onPlayCmdMessageReceived(list)
                messageListener.onCmdMessageReceived(list?.map { it.toMessage() } as ArrayList<Message>?)
            }

            override fun onMessageChanged(message: EMMessage?, change: Any?) {
                messageListener.onMessageChanged(message?.toMessage(), change)
            }

            override fun onMessageDelivered(list: MutableList<EMMessage>?) {
                messageListener.onMessageDelivered(list?.map { it.toMessage() } as ArrayList<Message>?)
            }

            override fun onMessageRead(list: MutableList<EMMessage>?) {
                messageListener.onMessageRead(list?.map { it.toMessage() } as ArrayList<Message>?)
            }

            override fun onMessageRecalled(list: MutableList<EMMessage>?) {
                messageListener.onMessageRecalled(list?.map { it.toMessage() } as ArrayList<Message>?)
            }

            override fun onMessageReceived(list: MutableList<EMMessage>?) {
                messageListener.onPlayMessageReceived(list)
                messageListener.onMessageReceived(list?.map { it.toMessage() } as ArrayList<Message>?)
            }
        })
    }

    fun getAllChatConversations(): List<Conversation> {
        return EMClient.getInstance().chatManager()
            .getConversationsByType(EMConversation.EMConversationType.Chat).map {
                val extField = it.extField
                // extField holds "id::nickname::avatar" once the conversation was created locally
                val list = extField.split("::")
                val lastMessage = it.lastMessage
                val nickname = if (list.size > 2) list[1] else lastMessage.getStringAttribute("nickname")
                Conversation(
                    conversationId = if (list.size > 2) list[0].toInt() else lastMessage.getIntAttribute(
                        "mobi_id",
                        -1
                    ),
                    lastMessageTime = lastMessage.msgTime,
                    nickname = nickname,
                    lastMessage = lastMessage.toMessage(),
                    avatar = if (list.size > 2) list[2] else lastMessage.getStringAttribute("avatar"),
                    unReadCount = it.unreadMsgCount.toString()
                )
            }.sortedByDescending { it.lastMessageTime }
    }

    fun getMessages(mobiId: Int): List<Message> {
        // With no stored conversation for this id, the result is an empty list.
        return chatManager.getConversation("mobi_id_$mobiId")?.run {
            // Pages up to 100 messages older than the earliest one in memory from the local DB, so
            // each call grows the returned history.
            loadMoreMsgFromDB(allMessages?.firstOrNull()?.msgId, 100)
            allMessages.map { it.toMessage() }
        } ?: emptyList()
    }

    fun insertMessage(message: Message) {
        // Picks the peer: if the current user is the recipient, the peer is the sender. For
        // example, with mobiId 7, toId "7" and fromId "9", the message goes to "mobi_id_9".
        val id = if (MobiIM.mobiId.toString() == message.toId) {
            message.fromId
        } else {
            message.toId
        }
        EMClient.getInstance().chatManager()
            .getConversation("mobi_id_$id", EMConversation.EMConversationType.Chat, true).apply {
                // Overwritten on every insert with this message's nickname and avatar.
                extField = "$id::${message.nickname}::${message.avatar}"
            }.insertMessage(message.toEMMessage())
    }

    fun sendMessage(message: Message) {
        chatManager.sendMessage(message.toEMMessage())
    }
}
