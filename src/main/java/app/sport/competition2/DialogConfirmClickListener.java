/*
 * Confirm handler for the pause dialog: dismisses the fragment's pauseDialog if one exists, then
 * resumes the sport.
 */
package app.sport.competition2;

import android.view.View;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public DialogConfirmClickListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        androidx.appcompat.app.AlertDialog dialog = fragment.pauseDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Resume runs even when pauseDialog is null.
        fragment.resumeSport();
    }
}
