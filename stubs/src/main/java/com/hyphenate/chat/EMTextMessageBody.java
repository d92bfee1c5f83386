// Stand-in for the IM SDK's text body (Hyphenate IM is not served by Maven Central): the text of a chat message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
