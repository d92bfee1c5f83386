/*
 * Handles the know button: it runs onKnowAction when it is set, then dismisses the dialog,
 * allowing state loss.
 */
package app.sport.competition;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KnowButtonClickListener implements View.OnClickListener {
    public final CompetitionDialog dialog;

    public KnowButtonClickListener(CompetitionDialog competitionDialog) {
        this.dialog = competitionDialog;
    }

    @Override
    public final void onClick(View view) {
        CompetitionDialog dialog = this.dialog;
        Function0<Unit> onKnowAction = dialog.onKnowAction;
        // A null onKnowAction leaves the click as a plain dismissal.
        if (onKnowAction != null) {
            onKnowAction.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }
}
