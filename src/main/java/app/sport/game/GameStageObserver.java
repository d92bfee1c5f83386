/*
 * Picks the play activity's next step from its gameState whenever the observed LiveData fires,
 * ignoring the Boolean itself. State 0 runs the start handler, 1 shows a GameStageDialog for the
 * current level, 2 runs the end handler, and any other value does nothing.
 */
package app.sport.game;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.data.api.response.GameItemResponse;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;
import com.jalmezo.sport.ui.game.SportGamePlayActivity$initObserver$3$1$1;
import com.jalmezo.sport.ui.game.SportGamePlayActivity$initObserver$3$1$2;
import com.jalmezo.sport.ui.widget.dialog.GameStageDialog;

public final class GameStageObserver implements Observer<Boolean> {
    public final SportGamePlayActivity activity;

    public GameStageObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Boolean bool) {
        int state = activity.gameState;
        if (state == 0) {
            activity.handleStartState();
        } else if (state == 1) {
            GameItemResponse response = activity.getGameItem();
            // Levels 8 and above get a different dialog callback from lower levels, but the dialog
            // is built the same way.
            if (response.getLevel() >= 8) {
                new GameStageDialog(activity, response.getLevel(), new SportGamePlayActivity$initObserver$3$1$1(activity)).show();
            } else {
                new GameStageDialog(activity, response.getLevel(), new SportGamePlayActivity$initObserver$3$1$2(activity)).show();
            }
        } else if (state == 2) {
            activity.handleEndState();
        }
    }
}
