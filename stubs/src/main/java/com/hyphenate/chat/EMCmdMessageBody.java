// Stand-in for the IM SDK's command body (Hyphenate IM is not served by Maven Central): an action name such as the
// competition rooms' "match_sync"; the command itself travels in the message's attributes. Command messages are
// delivered but not kept in conversations.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
