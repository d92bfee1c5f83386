/*
 * Forwards each Boolean emission, which may be null, to onGameStateChanged with the second
 * argument fixed at true.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GameBooleanObserver implements Observer<Boolean> {
    public final SportGamePlayActivity activity;

    public GameBooleanObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean bod) {
        activity.onGameStateChanged(bod, true);
    }
}
