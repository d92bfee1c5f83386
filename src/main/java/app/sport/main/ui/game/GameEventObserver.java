package app.sport.main.ui.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

import app.mars.rover.MarsEventHitTest;

/**
 * Told of each event the rover reaches on the track: the reward events (silver, gold, diamond) play
 * their sound.
 */
public final class GameEventObserver implements Observer<MarsEventHitTest> {
    public final SportGamePlayActivity activity;

    public GameEventObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MarsEventHitTest event) {
        if (event != null) {
            activity.playBonesSound(event, true);
        }
    }
}
