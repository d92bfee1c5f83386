/*
 * Injects CreateRoomActivity's dependencies through the component from the activity's
 * generatedComponent when its context becomes available.
 */
package app.sport.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.competition.CreateRoomActivity;

public class CreateRoomContextListener implements OnContextAvailableListener {
    public final CreateRoomActivityBase activity;

    public CreateRoomContextListener(CreateRoomActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        CreateRoomActivityBase activity = this.activity;
        if (!activity.injected) {
            // Setting injected before the call means later context callbacks do nothing, even if
            // this injection failed. The cast needs the activity to be a CreateRoomActivity.
            activity.injected = true;
            ((CreateRoomInjector) activity.generatedComponent()).injectCreateRoomActivity((CreateRoomActivity) activity);
        }
    }
}
