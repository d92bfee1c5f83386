/*
 * Forwards each Double emission, including null, to the activity's updateEnergy without conversion
 * or filtering.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GameScoreObserver implements Observer<Double> {
    public final SportGamePlayActivity activity;

    public GameScoreObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Double aDouble) {
        activity.updateEnergy(aDouble);
    }
}
