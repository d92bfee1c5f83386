// Stand-in for the IM SDK's group manager (Hyphenate IM is not served by Maven Central), with the members the app
// calls for competition rooms: join, leave, remove a member, hand on ownership, destroy, list members and groups. The groups live in
// the in-process hub (standin.im.ImHub), which is also their store, so there is nothing to load into memory. Async
// forms answer their callback on the main thread; blocking forms throw HyphenateException.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import standin.im.ImHub;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void loadAllGroups() {
        // The hub is both the store and the memory of the groups.
    }

    /** The groups the logged-in user owns or belongs to. */
    public List<EMGroup> getAllGroups() {
        List<EMGroup> result = new ArrayList<>();
        for (String id : ImHub.groupsOf(client.currentUser)) result.add(new EMGroup(id, ImHub.groupName(id)));
        return result;
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        EMClient.answer(callback, ImHub.joinGroup(groupId, client.currentUser));
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        EMClient.answer(callback, ImHub.leaveGroup(groupId, client.currentUser));
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        check(ImHub.leaveGroup(groupId, client.currentUser), groupId);
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        check(ImHub.destroyGroup(groupId, client.currentUser), groupId);
    }

    /** The owner takes username out of the group. */
    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        EMClient.answer(callback, ImHub.removeMember(groupId, client.currentUser, username));
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        int error = ImHub.changeOwner(groupId, client.currentUser, newOwner);
        EMGroup group = new EMGroup(groupId, ImHub.groupName(groupId));
        EMClient.post(() -> {
            if (error == EMError.EM_NO_ERROR) {
                callback.onSuccess(group);
            } else {
                callback.onError(error, "change owner of " + groupId + " failed");
            }
        });
    }

    /**
     * Up to pageSize members of the group other than its owner, from position cursor (null for the first page);
     * an owner alone in the group gets an empty page.
     */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize)
            throws HyphenateException {
        List<String> members = ImHub.members(groupId);
        if (client.currentUser == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        if (members == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        int from = Math.min(cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor), members.size());
        return new EMCursorResult<>(new ArrayList<>(members.subList(from, Math.min(members.size(), from + pageSize))));
    }

    private static void check(int error, String groupId) throws HyphenateException {
        if (error != EMError.EM_NO_ERROR) throw new HyphenateException(error, "group " + groupId);
    }
}
