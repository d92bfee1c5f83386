/*
 * Pushes each non-null progress value into the play screen's CustomProgressBar and skips null
 * emissions. The bar is looked up on every change instead of being held.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;
import com.jalmezo.sport.ui.widget.CustomProgressBar;

public final class GameProgressObserver implements Observer<Integer> {
    public final SportGamePlayActivity activity;

    public GameProgressObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Integer integer) {
        if (integer != null) {
            ((CustomProgressBar) activity._$_findCachedViewById(R.id.progressBar)).setProgress(integer);
        }
    }
}
