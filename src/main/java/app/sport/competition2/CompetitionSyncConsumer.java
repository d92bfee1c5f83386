/*
 * Runs on each Long tick from an RxJava stream and builds a group-chat command message that
 * reports this user's progress in the competition room. The tick value itself is not used.
 * Progress comes from the shared MotionData singleton and is capped at the fragment's
 * totalDistance; once that distance is reached, the sport time is attached as well. The message
 * goes to the Hyphenate chat server unless the room holds exactly one real user, and it is posted
 * on the local ImBus in every case.
 */
package app.sport.competition2;

import com.garvefen.core.bus.BaseBus;
import com.garvefen.im_interface.ImBus;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.result.data.response.RoomSync;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.BaseCompetitionFragment;

import app.util.ListUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CompetitionSyncConsumer implements Consumer {
    public final BaseCompetitionFragment fragment;

    public CompetitionSyncConsumer(BaseCompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Long it = (Long) obj;
        BaseCompetitionFragment fragment = this.fragment;
        // When the stored mobi id is -1, the tick is skipped and no message is built or sent.
        if (!(ExtKt.getPreference().getMobiId() == (-1))) {
            EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
            EMCmdMessageBody cmd = ListUtils.prepareCmdBody(cmdMsg, EMMessage.ChatType.GroupChat, "match_sync", "cmd", "update");
            cmdMsg.setAttribute("mobi_id", ExtKt.getPreference().getMobiId());
            MotionData mobiData = MotionData.INSTANCE;
            // Example: with totalDistance 5000 and a distance of 5230, value is 5000 and finish
            // carries the sport time; at 4800, only value 4800 is set.
            if (mobiData.getDistance() >= fragment.totalDistance) {
                cmdMsg.setAttribute("finish", mobiData.getSportTime());
                cmdMsg.setAttribute("value", (int) fragment.totalDistance);
            } else {
                cmdMsg.setAttribute("value", (int) mobiData.getDistance());
            }
            RoomSync room = fragment.getRoom();
            if (room != null) {
                cmdMsg.setTo(room.getId());
            }
            cmdMsg.addBody(cmd);
            boolean singleRealUser = false;
            if (room != null) {
                Iterable<RoomSync.User> users = room.getUser_list();
                if (users != null) {
                    ArrayList<RoomSync.User> realUsers = new ArrayList<>();
                    for (RoomSync.User user : users) {
                        if (user.getReal() == 1) {
                            realUsers.add(user);
                        }
                    }
                    if (realUsers.size() == 1) {
                        singleRealUser = true;
                    }
                }
            }
            // Only send over the network when more than one real user is in the room
            if (!singleRealUser) {
                EMClient.getInstance().chatManager().sendMessage(cmdMsg);
            }
            // The local bus gets the message even when the network send was skipped.
            BaseBus bus = ImBus.INSTANCE;
            bus.send(cmdMsg);
        }
    }
}
