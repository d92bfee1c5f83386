// Stand-in for the IM SDK's client options (Hyphenate IM is not served by Maven Central): the app key the app's
// IM set-up hands to EMClient.init. The in-process hub serves any key.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
