/*
 * On follow, sends a fixed greeting text message to the followed user's chat id. It then stores
 * that user's id, nickname and avatar on the resulting conversation as its extension field.
 */
package com.garvefen.im;

import com.garvefen.base.spi.IFriend;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public final class FriendImpl implements IFriend {
    @Override
    public void follow(int id, String nickname, String avatar) {
        String helle = "Hi，你好~希望以后能够多多交流，一起在健身之路上挥洒汗水！";
        // The recipient is the id with a fixed prefix; for example, id 42 is addressed as
        // "mobi_id_42".
        EMMessage message = EMMessage.createTxtSendMessage(helle, "mobi_id_" + id);
        EMChatManager manager = EMClient.getInstance().chatManager();
        manager.sendMessage(message);
        EMConversation conversation = manager.getConversation(message.conversationId());
        // Fields are joined with "::"; id 42, nickname "nick" and avatar "a.png" give
        // "42::nick::a.png". Readers must split on the same separator.
        conversation.setExtField(id + "::" + nickname + "::" + avatar);
    }
}
