/*
 * On the exit control, closes any open pause dialog and pauses the play activity by calling its
 * onPause directly. It then shows the end-exercise dialog, whose resume and end choices go to
 * ExitDialogResume and EndGameAction.
 */
package app.sport.game;

import android.view.View;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.game.EndGameAction;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;
import com.jalmezo.sport.ui.game.ExitDialogResume;

public final class GameExitClickListener implements View.OnClickListener {
    public final SportGamePlayActivity activity;

    public GameExitClickListener(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        androidx.appcompat.app.AlertDialog dialog = activity.pauseDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.onPause();
        ExtKt.showEndExerciseDialog(new ExitDialogResume(activity), new EndGameAction(activity));
    }
}
