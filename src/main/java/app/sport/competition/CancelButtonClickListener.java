/*
 * Handles the dialog's cancel button by dismissing the held CompetitionDialog, allowing state
 * loss, without running any callback.
 */
package app.sport.competition;

import android.view.View;

public final class CancelButtonClickListener implements View.OnClickListener {
    public final CompetitionDialog dialog;

    public CancelButtonClickListener(CompetitionDialog competitionDialog) {
        this.dialog = competitionDialog;
    }

    @Override
    public final void onClick(View view) {
        CompetitionDialog dialog = this.dialog;
        dialog.dismissAllowingStateLoss();
    }
}
