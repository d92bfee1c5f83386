// Stand-in for the IM SDK's conversation (Hyphenate IM is not served by Maven Central): a view of one of the
// logged-in user's conversations kept by the in-process hub (standin.im.ImHub), which plays the SDK's database.
// Only the newest messages are in memory: the last one when the view is made, plus those that arrive later;
// loadMoreMsgFromDB brings older ones in.
package com.hyphenate.chat;

import standin.im.ImHub;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final ImHub.Chat chat;
    // Index in chat.messages of the oldest message in memory.
    private int loadedFrom;

    EMConversation(ImHub.Chat chat) {
        this.chat = chat;
        this.loadedFrom = Math.max(0, chat.messages.size() - 1);
    }

    public String getExtField() {
        return chat.ext;
    }

    public void setExtField(String ext) {
        chat.ext = ext;
    }

    public EMMessage getLastMessage() {
        List<EMMessage> messages = chat.messages;
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return chat.unread;
    }

    public synchronized List<EMMessage> getAllMessages() {
        List<EMMessage> messages = chat.messages;
        return new ArrayList<>(messages.subList(Math.min(loadedFrom, messages.size()), messages.size()));
    }

    /**
     * Loads up to pageSize messages older than the one with id startMsgId (the newest ones when it is null or not
     * found) into memory and returns them, oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        List<EMMessage> messages = chat.messages;
        int end = messages.size();
        for (int i = 0; startMsgId != null && i < messages.size(); i++) {
            if (startMsgId.equals(messages.get(i).getMsgId())) {
                end = i;
                break;
            }
        }
        int start = Math.max(0, end - pageSize);
        loadedFrom = Math.min(loadedFrom, start);
        return new ArrayList<>(messages.subList(start, end));
    }

    /** Stores message in time order; one older than the messages in memory stays in the database only. */
    public synchronized void insertMessage(EMMessage message) {
        List<EMMessage> messages = chat.messages;
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) at--;
        messages.add(at, message);
        if (at < loadedFrom) loadedFrom++;
    }
}
