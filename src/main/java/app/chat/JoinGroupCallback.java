package app.chat;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.LOG;
import com.garvefen.result.data.response.RoomSync;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

/**
 * Answers joining a room's IM group: once in, the user announces itself to the room with the
 * group command "join" (the owner then seats it and sends the room to everyone).
 */
public final class JoinGroupCallback implements EMCallBack {
    private final RoomSync.User user;
    private final String groupId;

    public JoinGroupCallback(RoomSync.User user, String groupId) {
        this.user = user;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess() {
        EMMessage msg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        msg.setChatType(EMMessage.ChatType.GroupChat);
        msg.setAttribute("cmd", "join");
        msg.setAttribute("groupID", groupId);
        msg.setAttribute("info", ExtKt.toJson(user));
        msg.setTo(groupId);
        msg.addBody(new EMCmdMessageBody("match_sync"));
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    @Override
    public void onError(int code, String error) {
        LOG.E("JoinGroupCallback", "join group " + groupId + " failed " + code + " " + error);
    }
}
