// Stand-in for the IM SDK's group (Hyphenate IM is not served by Maven Central): the id and name the app reads;
// members and owner stay in the in-process hub (standin.im.ImHub).
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private final String groupName;

    EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
