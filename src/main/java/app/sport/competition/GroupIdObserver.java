/*
 * Stores the group id from each GroupIdResponse in CompetitionRoomActivity.groupId, which
 * RoomStartObserver later sends as the groupID attribute of the start command.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.data.api.response.GroupIdResponse;
import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public final class GroupIdObserver implements Observer {
    public final CompetitionRoomActivity activity;

    public GroupIdObserver(CompetitionRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupIdResponse response = (GroupIdResponse) obj;
        activity.groupId = response.getGroup_id();
    }
}
