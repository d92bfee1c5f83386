// Stand-in for the IM SDK's chat manager (Hyphenate IM is not served by Maven Central), with the members the app
// calls: send a message, look up / make / list the logged-in user's conversations, and message listeners, which
// are called on the main thread when the in-process hub (standin.im.ImHub) delivers a message to that user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import standin.im.ImHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // The conversations in memory, by id, for the logged-in user.
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    /** Sends through the hub as the logged-in user; the message's status callback hears the outcome. */
    public void sendMessage(EMMessage message) {
        String user = client.currentUser;
        int error = user == null ? EMError.USER_NOT_LOGIN : ImHub.send(user, message);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) EMClient.answer(callback, error);
    }

    /** The conversation with id, or null when the logged-in user has none. */
    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            ImHub.Chat chat = ImHub.chat(client.currentUser, id, false, false);
            if (chat != null) {
                conversation = new EMConversation(chat);
                conversations.put(id, conversation);
            }
        }
        return conversation;
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists) {
            boolean group = type == EMConversation.EMConversationType.GroupChat;
            conversation = new EMConversation(ImHub.chat(client.currentUser, id, group, true));
            if (client.currentUser != null) conversations.put(id, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations of that type that hold messages. */
    public synchronized List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        boolean group = type == EMConversation.EMConversationType.GroupChat;
        List<EMConversation> result = new ArrayList<>();
        for (ImHub.Chat chat : ImHub.chats(client.currentUser)) {
            if (chat.group == group && !chat.messages.isEmpty()) result.add(getConversation(chat.id));
        }
        return result;
    }

    /** Makes every conversation of the logged-in user anew, with its newest message in memory. */
    public synchronized void loadAllConversations() {
        conversations.clear();
        for (ImHub.Chat chat : ImHub.chats(client.currentUser)) {
            conversations.put(chat.id, new EMConversation(chat));
        }
    }

    synchronized void clear() {
        conversations.clear();
    }

    // Runs on the main thread for each message the hub delivers to the logged-in user.
    void dispatch(EMMessage message) {
        List<EMMessage> list = new ArrayList<>();
        list.add(message);
        boolean cmd = message.getBody() instanceof EMCmdMessageBody;
        for (EMMessageListener listener : listeners) {
            if (cmd) {
                listener.onCmdMessageReceived(list);
            } else {
                listener.onMessageReceived(list);
            }
        }
    }
}
