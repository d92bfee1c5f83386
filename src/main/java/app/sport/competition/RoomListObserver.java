package app.sport.competition;

import androidx.lifecycle.Observer;

import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.jalmezo.sport.ui.competition.CreateRoomActivity;

import java.util.List;

public final class RoomListObserver implements Observer {
    public final CreateRoomActivity activity;

    public RoomListObserver(CreateRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * Precondition: the list holds at least three items. The first becomes the selected
     * competition, and only the first three are shown.
     */
    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.selectedCompetition = (CompetitionItemResponse) list.get(0);
        activity.competitionAdapter.setList(list.subList(0, 3));
    }
}
