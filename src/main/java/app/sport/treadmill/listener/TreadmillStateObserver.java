/*
 * Maps treadmill states to the start/pause button and the pause dialog for a
 * BaseTreadmillFragment. The state comes from TreadmillConstant, not from the emitted value, and
 * nothing happens until state 1 has been seen once. State 1 shows Pause and closes the dialog.
 * State 2 shows Start and opens the dialog. State 0 resets the icon and stops the sport.
 */
package app.sport.treadmill.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.mobi.device.TreadmillConstant;
import com.jalmezo.sport.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class TreadmillStateObserver implements Observer {
    public final BaseTreadmillFragment fragment;

    public TreadmillStateObserver(BaseTreadmillFragment baseTreadmillFragment) {
        this.fragment = baseTreadmillFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseTreadmillFragment baseTreadmillFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = BaseTreadmillFragment.STATE_FLAG;
        Intrinsics.checkNotNullParameter(baseTreadmillFragment, "this$0");
        // The emitted sport type only triggers this check; the branches below depend solely on
        // this state.
        int treadmillState = TreadmillConstant.INSTANCE.getTreadmillState();
        // Ignore state updates until the treadmill has reported state 1 once.
        if (!baseTreadmillFragment.treadmillStarted) {
            if (treadmillState != 1) {
                return;
            }
            // From here on, states 0 and 2 are handled too, for as long as this fragment instance
            // lives.
            baseTreadmillFragment.treadmillStarted = true;
        }
        if (treadmillState != 0) {
            if (treadmillState != 1) {
                // States outside 0, 1 and 2 leave the button and dialog unchanged.
                if (treadmillState == 2) {
                    int startPauseId = R.id.tvStartPause;
                    ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setText(baseTreadmillFragment.getString(R.string.start));
                    ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
                    // The first pause creates the dialog through showPauseDialog; later pauses
                    // reuse it and show it only when it is hidden.
                    Dialog dialog = baseTreadmillFragment.pauseDialog;
                    if (dialog == null) {
                        baseTreadmillFragment.showPauseDialog();
                    } else {
                        Intrinsics.checkNotNull(dialog);
                        if (!dialog.isShowing()) {
                            AlertDialog dialogToShow = baseTreadmillFragment.pauseDialog;
                            Intrinsics.checkNotNull(dialogToShow);
                            dialogToShow.show();
                        }
                    }
                }
            } else {
                int startPauseId = R.id.tvStartPause;
                ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setText(baseTreadmillFragment.getString(R.string.pause));
                ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_pause, 0, 0, 0);
                // A null dialog means no pause has happened yet, so there is nothing to close.
                AlertDialog dialogToDismiss = baseTreadmillFragment.pauseDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
        } else {
            ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(R.id.tvStartPause)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
            // Unlike the competition observer, state 0 calls stopSport without checking the motion
            // state machine, so it runs on every state-0 emission after the start.
            baseTreadmillFragment.stopSport();
        }
    }
}
