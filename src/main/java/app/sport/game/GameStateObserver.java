/*
 * Hands each MarsSprite emission to setGameOverData with the flag true, leaving all game-over
 * handling to the activity.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import app.mars.rover.MarsSprite;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GameStateObserver implements Observer<MarsSprite> {
    public final SportGamePlayActivity activity;

    public GameStateObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(MarsSprite marsSprite) {
        activity.setGameOverData(marsSprite, true);
    }
}
