// Stand-in for the IM SDK's message listener (Hyphenate IM is not served by Maven Central), with the six methods
// MobiChatManager overrides. EMChatManager calls onMessageReceived / onCmdMessageReceived on the main thread when
// the in-process IM hub delivers a message to the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
