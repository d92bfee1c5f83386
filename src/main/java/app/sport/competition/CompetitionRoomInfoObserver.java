/*
 * Rebuilds the competition room screen each time room info arrives from LiveData. When ext is not
 * blank, Gson parses it into a NewRoomBean that becomes the activity's roomBean and supplies the
 * user list, group id, title and type text. The user buttons and user adapter are then refreshed.
 * For source types 0 and 2, the local user is built from stored preferences and joins the room's
 * chat group asynchronously through the chat SDK, with JoinGroupCallback receiving the result.
 */
package app.sport.competition;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.base.ext.UIKt;
import com.garvefen.result.data.response.RoomSync;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.EMCompetitionInfo;
import com.jalmezo.sport.data.api.response.NewRoomBean;
import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

import java.util.Arrays;

import app.chat.JoinGroupCallback;
import kotlin.text.StringsKt;

public final class CompetitionRoomInfoObserver implements Observer {

    public final CompetitionRoomActivity activity;

    public CompetitionRoomInfoObserver(CompetitionRoomActivity competitionRoomActivity) {
        this.activity = competitionRoomActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CompetitionRoomActivity activity = this.activity;
        EMCompetitionInfo info = (EMCompetitionInfo) obj;
        // A blank ext leaves the screen and all activity state as they were.
        if (!StringsKt.isBlank(info.getExt())) {
            String ext = info.getExt();
            // Clearing before addAll makes userList match the latest room, with no players left
            // over from an earlier update.
            activity.userList.clear();
            activity.roomBean = new Gson().fromJson(ext, NewRoomBean.class);
            activity.userList.addAll(activity.roomBean.getUser_list());
            activity.groupId = activity.roomBean.getId();
            activity.roomBean.getNumber_of_joined();
            // Private rooms use the invite-only format and the rest use the normal one; both get
            // the distance in display units, formatted with 2, plus the unit label.
            if (activity.roomBean.is_private()) {
                TextView typeView = (TextView) activity._$_findCachedViewById(R.id.tv_competition_type);
                String typeFormat = activity.getString(R.string.sport_competition_only_invite_type);
                typeView.setText(String.format(typeFormat, Arrays.copyOf(new Object[]{
                        UIKt.format(ExtKt.toDistanceUnit(activity.roomBean.getDistance()), 2),
                        ExtKt.getDistanceUnit(activity)}, 2)));
            } else {
                TextView typeView = (TextView) activity._$_findCachedViewById(R.id.tv_competition_type);
                String typeFormat = activity.getString(R.string.sport_competition_type);
                typeView.setText(String.format(typeFormat, Arrays.copyOf(new Object[]{
                        UIKt.format(ExtKt.toDistanceUnit(activity.roomBean.getDistance()), 2),
                        ExtKt.getDistanceUnit(activity)}, 2)));
            }
            TextView titleView = (TextView) activity._$_findCachedViewById(R.id.tv_room_title);
            String titleFormat = activity.getString(R.string.sport_whose_competition);
            titleView.setText(String.format(titleFormat,
                    Arrays.copyOf(new Object[]{activity.roomBean.getCreator_name()}, 1)));
            activity.updateUserButtons(activity.roomBean.getUser_list());
            int roomMode = activity.sourceType;
            // Only source types 0 and 2 join the chat group. groupId was set from this update's
            // roomBean just above, so the join targets the current room.
            if (roomMode == 2 || roomMode == 0) {
                // join the room's chat group as the local user
                RoomSync.User user = new RoomSync.User();
                user.setMobi_id(ExtKt.getPreference().getMobiId());
                user.setNickname(ExtKt.getPreference().getNickname());
                user.setHead_img_path(ExtKt.getPreference().getAvatar());
                String groupId = activity.groupId;
                EMClient.getInstance().groupManager().asyncJoinGroup(groupId, new JoinGroupCallback(user, groupId));
            }
            GameListAdapter userAdapter = activity.userAdapter;
            // The adapter receives the creator's id and then redraws all rows with it.
            userAdapter.setCurrentUserId(activity.roomBean.getCreator_id());
            userAdapter.notifyDataSetChanged();
        }
    }
}
