/*
 * Feeds the emitted competition list into CreateRoomActivity's selection and adapter.
 */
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
     * The first item becomes the selected competition, and at most the first three are shown.
     */
    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // An empty list keeps the previous selectedCompetition and clears the adapter with an
        // empty sublist.
        if (!list.isEmpty()) {
            activity.selectedCompetition = (CompetitionItemResponse) list.get(0);
        }
        // Example: five items give subList(0, 3), and two items give subList(0, 2). The adapter
        // receives a view backed by the emitted list.
        activity.adapter.setList(list.subList(0, Math.min(3, list.size())));
    }
}
