// Plain stand-in for the IM service the app's IM SDK (com.hyphenate.*) talks to: an in-process, in-memory hub that
// keeps accounts (any non-empty id logs in, since the real accounts come from the app's back end), who is online,
// each user's conversations and received messages, and groups (owner plus members). It routes text and command
// messages between users; the app's EMClient is one device on it, and a test acts as any other user through the
// public static methods here, e.g. login("mobi_id_2", "pw"), send("mobi_id_2", message), received("mobi_id_1").
// Methods answer an EMError code (EM_NO_ERROR on success).
package standin.im;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImHub {

    /** A client that logged in: the hub hands it the user's messages and tells it when the session is dropped. */
    public interface Device {
        void deliver(EMMessage message);

        void disconnected(int error);
    }

    /** One conversation of one user: the other party's id (or the group id), its messages in order, unread count. */
    public static final class Chat {
        public final String id;
        public final boolean group;
        public final List<EMMessage> messages = new CopyOnWriteArrayList<>();
        public volatile String ext = "";
        public volatile int unread;

        Chat(String id, boolean group) {
            this.id = id;
            this.group = group;
        }
    }

    private static final class Account {
        final Map<String, Chat> chats = new LinkedHashMap<>();
        final List<EMMessage> received = new ArrayList<>();
        // Messages that arrived while no device was logged in; handed over at the next device login.
        final List<EMMessage> pending = new ArrayList<>();
        boolean online;
        Device device;
    }

    private static final class Group {
        final String name;
        String owner;
        final LinkedHashSet<String> members = new LinkedHashSet<>();

        Group(String name, String owner) {
            this.name = name;
            this.owner = owner;
        }

        boolean has(String user) {
            return owner.equals(user) || members.contains(user);
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();

    private ImHub() {
    }

    private static Account account(String user) {
        return accounts.computeIfAbsent(user, u -> new Account());
    }

    /** Whether user is logged in. */
    public static synchronized boolean online(String user) {
        Account account = user == null ? null : accounts.get(user);
        return account != null && account.online;
    }

    /** Logs a test-driven user in (no device). */
    public static int login(String user, String password) {
        return login(user, password, null);
    }

    /**
     * Logs user in through device; a device already logged in as that user is dropped with
     * USER_LOGIN_ANOTHER_DEVICE, and messages that waited for a device are handed to this one.
     */
    public static synchronized int login(String user, String password, Device device) {
        if (user == null || user.isEmpty()) return EMError.INVALID_USER_NAME;
        if (password == null || password.isEmpty()) return EMError.INVALID_PASSWORD;
        Account account = account(user);
        if (account.device != null && account.device != device) {
            account.device.disconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
        account.online = true;
        account.device = device;
        if (device != null) {
            for (EMMessage message : account.pending) device.deliver(message);
            account.pending.clear();
        }
        return EMError.EM_NO_ERROR;
    }

    public static synchronized void logout(String user, Device device) {
        Account account = accounts.get(user);
        if (account != null && account.device == device) {
            account.online = false;
            account.device = null;
        }
    }

    /** Logs a test-driven user out. */
    public static void logout(String user) {
        logout(user, null);
    }

    /** Deletes the account and everything it kept; a device logged in as it is dropped with USER_REMOVED. */
    public static synchronized void removeUser(String user) {
        Account account = accounts.remove(user);
        if (account != null && account.device != null) account.device.disconnected(EMError.USER_REMOVED);
    }

    /** Forgets all accounts and groups (between tests). Devices are not told. */
    public static synchronized void reset() {
        accounts.clear();
        groups.clear();
    }

    /**
     * Sends message as user from: to the user named by getTo(), or, for ChatType.GroupChat, to every other member of
     * group getTo(). Text messages are kept in the sender's and each recipient's conversation (a recipient's unread
     * count goes up); command messages are only delivered.
     */
    public static synchronized int send(String from, EMMessage message) {
        if (!online(from)) return EMError.USER_NOT_LOGIN;
        String to = message.getTo();
        if (to == null || to.isEmpty() || message.getBody() == null) return EMError.MESSAGE_INVALID;
        boolean groupChat = message.getChatType() == EMMessage.ChatType.GroupChat;
        List<String> recipients = new ArrayList<>();
        if (groupChat) {
            Group group = groups.get(to);
            if (group == null) return EMError.GROUP_INVALID_ID;
            if (!group.has(from)) return EMError.GROUP_NOT_JOINED;
            recipients.add(group.owner);
            recipients.addAll(group.members);
            recipients.remove(from);
        } else {
            recipients.add(to);
        }
        message.setFrom(from);
        boolean stored = !(message.getBody() instanceof EMCmdMessageBody);
        if (stored) chat(from, to, groupChat, true).messages.add(message);
        for (String user : recipients) {
            Account account = account(user);
            account.received.add(message);
            if (stored) {
                Chat chat = chat(user, groupChat ? to : from, groupChat, true);
                chat.messages.add(message);
                chat.unread++;
            }
            if (account.device != null) {
                account.device.deliver(message);
            } else {
                account.pending.add(message);
            }
        }
        return EMError.EM_NO_ERROR;
    }

    /** Every message delivered to user so far, oldest first. */
    public static synchronized List<EMMessage> received(String user) {
        Account account = accounts.get(user);
        return account == null ? Collections.emptyList() : new ArrayList<>(account.received);
    }

    /** The user's conversation with id, made when create is set (a null user gets one that is not kept). */
    public static synchronized Chat chat(String user, String id, boolean group, boolean create) {
        if (user == null) return create ? new Chat(id, group) : null;
        Account account = create ? account(user) : accounts.get(user);
        if (account == null) return null;
        Chat chat = account.chats.get(id);
        if (chat == null && create) {
            chat = new Chat(id, group);
            account.chats.put(id, chat);
        }
        return chat;
    }

    public static synchronized List<Chat> chats(String user) {
        Account account = user == null ? null : accounts.get(user);
        return account == null ? Collections.emptyList() : new ArrayList<>(account.chats.values());
    }

    /** Makes group groupId owned by owner, as the back end does for a new room; an existing group is kept. */
    public static synchronized void createGroup(String groupId, String name, String owner) {
        groups.putIfAbsent(groupId, new Group(name, owner));
    }

    /** Adds user to the group; a group nobody made yet is made with user as its owner. */
    public static synchronized int joinGroup(String groupId, String user) {
        if (!online(user)) return EMError.USER_NOT_LOGIN;
        if (groupId == null || groupId.isEmpty()) return EMError.GROUP_INVALID_ID;
        Group group = groups.get(groupId);
        if (group == null) {
            groups.put(groupId, new Group(groupId, user));
        } else if (!group.has(user)) {
            group.members.add(user);
        }
        return EMError.EM_NO_ERROR;
    }

    /** A member leaves; the owner cannot (it hands the group on or destroys it). */
    public static synchronized int leaveGroup(String groupId, String user) {
        int error = check(groupId, user, false);
        if (error != EMError.EM_NO_ERROR) return error;
        Group group = groups.get(groupId);
        if (group.owner.equals(user)) return EMError.GROUP_PERMISSION_DENIED;
        group.members.remove(user);
        return EMError.EM_NO_ERROR;
    }

    public static synchronized int destroyGroup(String groupId, String user) {
        int error = check(groupId, user, true);
        if (error == EMError.EM_NO_ERROR) groups.remove(groupId);
        return error;
    }

    /** The owner takes member out of the group. */
    public static synchronized int removeMember(String groupId, String user, String member) {
        int error = check(groupId, user, true);
        if (error != EMError.EM_NO_ERROR) return error;
        return groups.get(groupId).members.remove(member) ? EMError.EM_NO_ERROR : EMError.GROUP_NOT_JOINED;
    }

    /** The owner makes member newOwner the owner and stays in the group as a member. */
    public static synchronized int changeOwner(String groupId, String user, String newOwner) {
        int error = check(groupId, user, true);
        if (error != EMError.EM_NO_ERROR) return error;
        Group group = groups.get(groupId);
        if (!group.members.remove(newOwner)) return EMError.GROUP_NOT_JOINED;
        group.members.add(group.owner);
        group.owner = newOwner;
        return EMError.EM_NO_ERROR;
    }

    private static int check(String groupId, String user, boolean ownerOnly) {
        if (!online(user)) return EMError.USER_NOT_LOGIN;
        Group group = groups.get(groupId);
        if (group == null) return EMError.GROUP_INVALID_ID;
        if (!group.has(user)) return EMError.GROUP_NOT_JOINED;
        if (ownerOnly && !group.owner.equals(user)) return EMError.GROUP_PERMISSION_DENIED;
        return EMError.EM_NO_ERROR;
    }

    /** The owner of the group, or null when there is no such group. */
    public static synchronized String owner(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : group.owner;
    }

    /** The group's members other than its owner, in joining order, or null when there is no such group. */
    public static synchronized List<String> members(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : new ArrayList<>(group.members);
    }

    public static synchronized String groupName(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : group.name;
    }

    /** Ids of the groups user owns or belongs to. */
    public static synchronized List<String> groupsOf(String user) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Group> entry : groups.entrySet()) {
            if (entry.getValue().has(user)) ids.add(entry.getKey());
        }
        return ids;
    }
}
