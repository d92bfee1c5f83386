package app.sport.treadmill.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import c.b.a.m_2;

import com.garvefen.mobi.device.TreadmillConstant;
import com.jalmezo.sport.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import j.k.b.o_2;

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
        o_2.f(baseTreadmillFragment, "this$0");
        // The emitted value is not used; the state is re-read from TreadmillConstant on every
        // change.
        int treadmillState = TreadmillConstant.INSTANCE.getTreadmillState();
        // Ignore state updates until the treadmill has reported state 1 once.
        if (!baseTreadmillFragment.treadmillStarted) {
            if (treadmillState != 1) {
                return;
            }
            baseTreadmillFragment.treadmillStarted = true;
        }
        // State 0 stops the sport, 1 shows Pause and closes the dialog, 2 shows Start and the
        // pause dialog; other values change nothing.
        if (treadmillState != 0) {
            if (treadmillState != 1) {
                if (treadmillState == 2) {
                    int startPauseId = R.id.tvStartPause;
                    ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setText(baseTreadmillFragment.getString(R.string.start));
                    ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
                    Dialog dialog = baseTreadmillFragment.pauseDialog;
                    // With no dialog yet, showPauseDialog is called; otherwise the existing dialog
                    // is shown only if hidden, never twice.
                    if (dialog == null) {
                        baseTreadmillFragment.showPauseDialog();
                    } else {
                        o_2.c(dialog);
                        if (!dialog.isShowing()) {
                            m_2 dialogToShow = baseTreadmillFragment.pauseDialog;
                            o_2.c(dialogToShow);
                            dialogToShow.show();
                        }
                    }
                }
            } else {
                int startPauseId = R.id.tvStartPause;
                ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setText(baseTreadmillFragment.getString(R.string.pause));
                ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(startPauseId)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_pause, 0, 0, 0);
                m_2 dialogToDismiss = baseTreadmillFragment.pauseDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
        } else {
            ((QMUIRoundButton) baseTreadmillFragment._$_findCachedViewById(R.id.tvStartPause)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0);
            // stopSport runs on every state-0 update once state 1 has been seen.
            baseTreadmillFragment.stopSport();
        }
    }
}
