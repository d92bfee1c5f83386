// Stand-in for the IM SDK's message body base (Hyphenate IM is not served by Maven Central): a message carries one
// body, a text (EMTextMessageBody) or a command (EMCmdMessageBody).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
