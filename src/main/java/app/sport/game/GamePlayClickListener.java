/*
 * On click, pauses the game by calling the activity's onPause directly, then shows the pause
 * dialog and the paused-state view.
 */
package app.sport.game;

import android.view.View;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GamePlayClickListener implements View.OnClickListener {
    public final SportGamePlayActivity activity;

    public GamePlayClickListener(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onPause();
        activity.showPauseDialog();
        activity.showPauseState();
    }
}
