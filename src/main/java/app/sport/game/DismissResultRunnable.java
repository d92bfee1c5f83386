/*
 * Closes the game result dialog and sets the play activity's gameState to 1, the value
 * GameStageObserver maps to the stage dialog, before invoking RestartGameAction.
 */
package app.sport.game;

import com.jalmezo.sport.ui.game.RestartGameAction;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class DismissResultRunnable implements Runnable {
    public final GameResultDialogFragment resultDialog;
    public final SportGamePlayActivity activity;

    public DismissResultRunnable(GameResultDialogFragment resultDialogFragment, SportGamePlayActivity activity) {
        this.resultDialog = resultDialogFragment;
        this.activity = activity;
    }

    @Override public final void run() {
        resultDialog.dismiss();
        activity.gameState = 1;
        new RestartGameAction(activity).invoke();
    }
}
