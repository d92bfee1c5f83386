/*
 * Sends a click on the game screen's back control into the activity's onBackPressed, so it takes
 * the same path as the system back key.
 */
package app.sport.game;

import android.view.View;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GameBackClickListener implements View.OnClickListener {
    public final SportGamePlayActivity activity;

    public GameBackClickListener(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        activity.onBackPressed();
    }
}
