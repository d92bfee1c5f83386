/*
 * Runs the CompetitionRoomInjector on its activity when a context becomes available, guarded by
 * the activity's injected flag.
 */
package app.sport.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.competition.CompetitionRoomActivity;

public class RoomActivityContextListener implements OnContextAvailableListener {
    public final RoomActivityBase activity;

    public RoomActivityContextListener(RoomActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RoomActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a later callback never injects twice. The
            // activity must be a CompetitionRoomActivity for the cast to succeed.
            activity.injected = true;
            ((CompetitionRoomInjector) activity.generatedComponent()).injectCompetitionRoomActivity((CompetitionRoomActivity) activity);
        }
    }
}
