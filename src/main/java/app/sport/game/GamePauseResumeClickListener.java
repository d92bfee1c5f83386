/*
 * Resumes a paused game from the pause dialog's continue control. It closes the dialog, restores
 * the pause icon, sets the shared motion state machine back to START, hides the gray shade and
 * calls the activity's onResume.
 */
package app.sport.game;

import android.view.View;
import android.widget.ImageView;

import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class GamePauseResumeClickListener implements View.OnClickListener {
    public final SportGamePlayActivity activity;

    public GamePauseResumeClickListener(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        androidx.appcompat.app.AlertDialog dialog = activity.pauseDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Each cached view lookup is null-checked, so a missing view skips only its own step.
        ImageView pauseView = (ImageView) activity._$_findCachedViewById(R.id.ivPause);
        if (pauseView != null) {
            pauseView.setImageResource(R.drawable.sport_ic_tr_pause);
        }
        MotionStateMachine.INSTANCE.setSportStatus(SportState.START);
        View shadeView = activity._$_findCachedViewById(R.id.grayShadeView);
        if (shadeView != null) {
            ViewExtendsKt.gone(shadeView);
        }
        activity.onResume();
    }
}
