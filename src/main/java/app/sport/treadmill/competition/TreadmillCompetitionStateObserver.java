/*
 * Observes sport-type changes for the competition screen, but acts on the current treadmill state
 * read from TreadmillConstant rather than on the emitted value. Nothing happens until the fragment
 * has seen state 1 once. After that, state 1 shows Pause and closes any pause dialog, and state 2
 * shows Start and brings up the pause dialog. State 0 resets the button icon and stops the sport
 * unless the motion state machine is already STOP. Any other state changes nothing.
 */
package app.sport.treadmill.competition;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.mobi.device.TreadmillConstant;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class TreadmillCompetitionStateObserver implements Observer {
    public final TreadmillCompetitionFragment fragment;

    public TreadmillCompetitionStateObserver(TreadmillCompetitionFragment treadmillCompetitionFragment) {
        this.fragment = treadmillCompetitionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TreadmillCompetitionFragment treadmillCompetitionFragment = this.fragment;
        // The cast fails if a non-Integer is emitted, even though the decisions below never read
        // this value.
        Integer num = (Integer) obj;
        int i = TreadmillCompetitionFragment.DEFAULT_VALUE2;
        Intrinsics.checkNotNullParameter(treadmillCompetitionFragment, "this$0");
        int treadmillState = TreadmillConstant.INSTANCE.getTreadmillState();
        // Ignore state updates until the treadmill has reported state 1 once.
        if (!treadmillCompetitionFragment.treadmillStarted) {
            if (treadmillState != 1) {
                return;
            }
            // The flag lives on the fragment, so it persists across emissions for that fragment
            // instance. Example: states 2, 1, 2 arrive; the first 2 returns early, the 1 sets the
            // flag and shows Pause, and the second 2 opens the pause dialog.
            treadmillCompetitionFragment.treadmillStarted = true;
        }
        if (treadmillState != 0) {
            if (treadmillState != 1) {
                // States other than 0, 1 and 2 fall through here with no effect.
                if (treadmillState == 2) {
                    int startPauseId = R.id.tvStartPause;
                    ((QMUIRoundButton) treadmillCompetitionFragment._$_findCachedViewById(startPauseId)).setText(treadmillCompetitionFragment.getString(R.string.start));
                    ((QMUIRoundButton) treadmillCompetitionFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
                    // The dialog is created through showPauseDialog on the first pause and reused
                    // afterwards; the isShowing check avoids showing it twice.
                    Dialog dialog = treadmillCompetitionFragment.pauseDialog;
                    if (dialog == null) {
                        treadmillCompetitionFragment.showPauseDialog();
                    } else {
                        Intrinsics.checkNotNull(dialog);
                        if (!dialog.isShowing()) {
                            AlertDialog dialogToShow = treadmillCompetitionFragment.pauseDialog;
                            Intrinsics.checkNotNull(dialogToShow);
                            dialogToShow.show();
                        }
                    }
                }
            } else {
                int startPauseId = R.id.tvStartPause;
                ((QMUIRoundButton) treadmillCompetitionFragment._$_findCachedViewById(startPauseId)).setText(treadmillCompetitionFragment.getString(R.string.pause));
                ((QMUIRoundButton) treadmillCompetitionFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_pause, 0, 0, 0);
                // Resuming closes the pause dialog if one was ever created; a null dialog means
                // none exists yet.
                AlertDialog dialogToDismiss = treadmillCompetitionFragment.pauseDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
        } else {
            ((QMUIRoundButton) treadmillCompetitionFragment._$_findCachedViewById(R.id.tvStartPause)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
            // State 0 changes only the icon, not the text. stopSport is called only when the sport
            // is not already in the STOP state.
            if (MotionStateMachine.INSTANCE.getSportStatus() != SportState.STOP) {
                treadmillCompetitionFragment.stopSport();
            }
        }
    }
}
