/*
 * Sends the match start command when the room reports ready, once per hasStarted request. It marks
 * roomBean as started and stamps its start time. It then serializes the bean into a group CMD
 * message addressed to the room id and sends that message through both EMClient's chat manager and
 * ImBus.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import app.sport.im.MessageStatusCallback;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.im_interface.ImBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalmezo.sport.data.api.response.NewRoomBean;
import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public final class RoomStartObserver implements Observer {
    public final CompetitionRoomActivity activity;

    public RoomStartObserver(CompetitionRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean ready = (Boolean) obj;
        // hasStarted is cleared before sending, so further true emissions send nothing until it is
        // set again.
        if (ready && activity.hasStarted) {
            activity.hasStarted = false;
            NewRoomBean roomBean = activity.roomBean;
            String groupId = activity.groupId;
            // Broadcast the start command; the match begins five seconds after the message time
            EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
            cmdMsg.setChatType(EMMessage.ChatType.GroupChat);
            roomBean.setStatus(1);
            // Message time is in milliseconds and integer division gives seconds: for example,
            // 12345678 ms becomes 12345 + 5 = 12350.
            roomBean.setStart_time(cmdMsg.getMsgTime() / 1000 + 5);
            EMCmdMessageBody body = new EMCmdMessageBody("match_sync");
            cmdMsg.setAttribute("cmd", "start");
            cmdMsg.setAttribute("groupID", groupId);
            // Serialized after the status and start time are set, so receivers get the updated
            // bean.
            cmdMsg.setAttribute("info", ExtKt.toJson(roomBean));
            cmdMsg.setTo(roomBean.getId());
            cmdMsg.addBody(body);
            cmdMsg.setMessageStatusCallback(new MessageStatusCallback());
            EMClient.getInstance().chatManager().sendMessage(cmdMsg);
            ImBus.INSTANCE.send(cmdMsg);
        }
    }
}
