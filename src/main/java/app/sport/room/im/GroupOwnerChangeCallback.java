package app.sport.room.im;

import com.garvefen.base.util.LOG;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * Answers handing a room's IM group on to another player: the former owner then leaves the group
 * (which closes the room screen).
 */
public final class GroupOwnerChangeCallback implements EMValueCallBack<EMGroup> {
    private final String groupId;

    public GroupOwnerChangeCallback(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(EMGroup group) {
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new GroupLeaveCallback());
    }

    @Override
    public void onError(int code, String error) {
        LOG.E("GroupOwnerChangeCallback", "change owner of " + groupId + " failed " + code + " " + error);
    }
}
