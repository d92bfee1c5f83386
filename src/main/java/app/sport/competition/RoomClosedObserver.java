/*
 * Finishes CompetitionRoomActivity when the observed flag is true; false emissions are ignored.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public final class RoomClosedObserver implements Observer {
    public final CompetitionRoomActivity activity;

    public RoomClosedObserver(CompetitionRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean closed = (Boolean) obj;
        // Unboxing means a null emission throws instead of being treated as false.
        if (closed) {
            activity.finish();
        }
    }
}
