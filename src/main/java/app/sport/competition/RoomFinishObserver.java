/*
 * Finishes CompetitionRoomActivity on every emission; the emitted value, even null or false, is
 * never read.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public final class RoomFinishObserver implements Observer {
    public final CompetitionRoomActivity activity;

    public RoomFinishObserver(CompetitionRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
