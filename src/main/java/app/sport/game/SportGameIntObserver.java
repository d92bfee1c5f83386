/*
 * Raw Observer bound to the play activity whose onChanged is empty, so an emission of any type has
 * no effect.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class SportGameIntObserver implements Observer {
    public final SportGamePlayActivity activity;

    public SportGameIntObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        // The emitted value is ignored.
    }
}
