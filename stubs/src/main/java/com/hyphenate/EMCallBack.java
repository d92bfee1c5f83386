// Stand-in for the IM SDK's operation callback (Hyphenate IM is not served by Maven Central). Written from the
// app's callers: MobiIM's login callback and the send-status / group callbacks handed to EMChatManager and
// EMGroupManager. The stand-in calls it on the main thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
