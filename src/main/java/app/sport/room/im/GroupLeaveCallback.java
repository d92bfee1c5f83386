package app.sport.room.im;

import com.garvefen.base.util.LOG;
import com.hyphenate.EMCallBack;

/**
 * Answers leaving a room's IM group: once left, the open room screen is closed.
 */
public final class GroupLeaveCallback implements EMCallBack {
    @Override
    public void onSuccess() {
        ListenerHolder.RoomExitListener listener = ListenerHolder.INSTANCE.getRoomExitListener();
        if (listener != null) {
            listener.exitRoom();
        }
    }

    @Override
    public void onError(int code, String error) {
        LOG.E("GroupLeaveCallback", "leave group failed " + code + " " + error);
    }
}
