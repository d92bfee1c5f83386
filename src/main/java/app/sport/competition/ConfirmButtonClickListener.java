/*
 * Handles the confirm button: it runs the dialog's onConfirmAction, then dismisses the dialog even
 * after state has been saved.
 */
package app.sport.competition;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmButtonClickListener implements View.OnClickListener {
    public final CompetitionDialog dialog;

    public ConfirmButtonClickListener(CompetitionDialog competitionDialog) {
        this.dialog = competitionDialog;
    }

    @Override
    public final void onClick(View view) {
        CompetitionDialog dialog = this.dialog;
        Function0<Unit> onConfirmAction = dialog.onConfirmAction;
        // A null callback is allowed, and the click then only dismisses. The callback always runs
        // before the dismissal.
        if (onConfirmAction != null) {
            onConfirmAction.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }
}
